/*
 * Keeps the full device list and publishes a filtered view of it through devices. Call updateList
 * first, because searchDevices only filters the list that updateList stored.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.deviceMarkerPicker

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import vn.pelrevex.common.base.BaseViewModel
import vn.pelrevex.domain.models.device.Device

@HiltViewModel
class DeviceMarketPickerViewModel @Inject constructor() : BaseViewModel() {
    private val originalDevices = mutableListOf<Device>()

    private val _devices = MutableStateFlow<List<Device>>(emptyList())
    val devices: StateFlow<List<Device>> = _devices

    fun updateList(list: List<Device>) {
        originalDevices.clear()
        originalDevices.addAll(list)
        _devices.value = list
    }

    /**
     * An empty query republishes the full list. Otherwise a device matches when its plate or name
     * contains the query, ignoring case, so "ab" matches plate "XAB-1"; null fields never match.
     */
    fun searchDevices(query: String) {
        launch {
            val filtered = if (query.isEmpty()) {
                originalDevices
            } else {
                originalDevices.filter {
                    it.numberPlate?.contains(query, ignoreCase = true) == true ||
                            it.name?.contains(query, ignoreCase = true) == true
                }
            }
            _devices.emit(filtered)
        }
    }
}
