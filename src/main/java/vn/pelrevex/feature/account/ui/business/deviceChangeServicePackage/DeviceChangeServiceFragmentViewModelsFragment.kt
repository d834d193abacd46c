/*
 * Returns the receiver itself, typed as a Fragment.
 */
package vn.pelrevex.feature.account.ui.business.deviceChangeServicePackage

import androidx.fragment.app.Fragment

private fun DeviceChangeServiceFragment.viewModelsFragment(): Fragment {
    return this
}
