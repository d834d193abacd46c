/*
 * Forwards one address string to the fragment's address view for display.
 */
package vn.pelrevex.feature.camera.ui.vlcLive

internal fun VlcLiveFragment.updateAddressUI(address: String) {
    binding.addressView.updateAddressUI(address)
}
