/*
 * Collects a Boolean flow and pops the back stack on every value, true or false alike.
 */
package vn.pelrevex.feature.account.ui.business.deviceChangeServicePackage

import kotlinx.coroutines.flow.Flow

internal suspend fun DeviceChangeServiceFragment.collectAndPop(flow: Flow<Boolean>) {
    flow.collect(popBackStackCollector())
}
