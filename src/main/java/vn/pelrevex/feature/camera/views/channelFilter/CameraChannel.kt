/*
 * Immutable model for one channel-filter row: its id, labels and selection state.
 */
package vn.pelrevex.feature.camera.views.channelFilter

data class CameraChannel(
    val channelId: Int,
    val channelName: String = "",
    val channelNameSetting: String = "",
    val isSelected: Boolean = false
)
