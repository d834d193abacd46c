/*
 * Keeps a nullable device state flow that starts empty, and sets the inherited page size to ten on
 * creation.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.management

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.device.Device

class DownloadVideoViewModel @Inject constructor() : CommonViewModel() {
    private val _device = MutableStateFlow<Device?>(null)
    /**
     * Typed as StateFlow so outside callers can read the device but not change it.
     */
    val device: StateFlow<Device?> = _device

    init {
        basePageSize = 10
    }
}
