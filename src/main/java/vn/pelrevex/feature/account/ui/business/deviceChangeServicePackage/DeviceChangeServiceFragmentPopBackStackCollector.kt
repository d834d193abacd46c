/*
 * Builds a collector that ignores the emitted Boolean and pops the activity's fragment back stack.
 */
package vn.pelrevex.feature.account.ui.business.deviceChangeServicePackage

import kotlinx.coroutines.flow.FlowCollector

internal fun DeviceChangeServiceFragment.popBackStackCollector() =
    FlowCollector<Boolean> { requireActivity().supportFragmentManager.popBackStack() }
