/*
 * Applies one traffic-enabled value to the traffic icon first, then to updateMapTrafficUI.
 */
package vn.pelrevex.feature.camera.ui.vlcLive

internal fun VlcLiveFragment.handleTrafficFlow(isTrafficEnabled: Boolean) {
    binding.mapLayerView.toggleTrafficIcon(
        isTrafficEnabled,
    )
    updateMapTrafficUI(isTrafficEnabled)
}
