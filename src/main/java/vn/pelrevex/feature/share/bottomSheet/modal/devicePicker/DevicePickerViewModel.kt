/*
 * Holds a device picker's search state: a filter request body, a map of selected devices keyed by
 * id, and a flow of fetched devices. Callers set filter options with updateRequestBody, then
 * performSearch stores the text and picks which user id to query by the sub-account flag.
 * fetchDeviceList runs the use case in a coroutine, shows and hides loading, retries, routes
 * errors to handleAPIException, and emits the result list into devices. Selection is kept apart
 * from the fetched list, so fetching new results leaves it unchanged.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.devicePicker

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.device.filter.DeviceFilterBody
import vn.pelrevex.domain.models.device.filter.DeviceFilterParameter
import vn.pelrevex.domain.usecase.DeviceUseCase

class DevicePickerViewModel @Inject constructor(private val useCase: DeviceUseCase) :
    CommonViewModel() {
    private val _devices = MutableStateFlow<List<DeviceDetail>>(emptyList())
    val devices: StateFlow<List<DeviceDetail>> get() = _devices

    /**
     * Keyed by device id, so adding the same device twice keeps one entry, the last one passed.
     */
    private val selectedDeviceIds: MutableMap<Int, DeviceDetail> = mutableMapOf()
    private val requestBody = DeviceFilterBody(
        userId = AppState.instance.getCurrentUserId() ?: "",
        subAccount = false,
        fullTextSearch = "",
        filterOptions = DeviceFilterParameter()
    )


    fun updateRequestBody(includeSubAccount: Boolean, parameter: DeviceFilterParameter){
        requestBody.subAccount = includeSubAccount
        requestBody.filterOptions = parameter
    }

    /**
     * Replaces the whole selection; only devices whose isSelected is true are kept, so passing
     * three with one selected leaves one entry.
     */
    fun updateCurrentSelectedDevices(devices: List<DeviceDetail>){
        selectedDeviceIds.clear()
        devices.forEach {
            addOrRemoveSelectedDevice(it)
        }
    }

    fun addOrRemoveSelectedDevice(device: DeviceDetail){
        if(device.isSelected){
            selectedDeviceIds[device.id] = device
        }else{
            selectedDeviceIds.remove(device.id)
        }
    }
    fun getSelectedDevices(): List<DeviceDetail>{
        return selectedDeviceIds.values.toList()
    }

    fun getSelectedDeviceIds(): List<Int>{
        return selectedDeviceIds.keys.toList()
    }

    fun hasSelectedItems(): Boolean{
        return selectedDeviceIds.isNotEmpty()
    }

    fun performSearch(text: String){
        requestBody.fullTextSearch = text
        // With subAccount true the query uses the profile id instead of the current user id, and
        // the other fields are copied from requestBody.
        if (requestBody.subAccount) {
            fetchDeviceListProfileUser()
        } else {
            fetchDeviceListCurrentUser()
        }
    }

    private fun fetchDeviceListProfileUser() {
        LogHelper.logDebug(javaClass, "fetchDeviceListProfileUser")
        fetchDeviceList(form = requestBody.copy(userId = AppState.instance.getProfile()?.id ?: ""))
    }

    fun fetchDeviceListCurrentUser() {
        LogHelper.logDebug(javaClass, "fetchDeviceListCurrentUser")
        // Forces subAccount to false in the copy while keeping the search text and filter options.
        fetchDeviceList(
            form = requestBody.copy(
                userId = AppState.instance.getCurrentUserId() ?: "",
                subAccount = false
            )
        )
    }

    private fun fetchDeviceList(form: DeviceFilterBody, isRefresh: Boolean = true) {

        this.launch {
            useCase.filterDevices(form)
                .onStart {
                    if (isRefresh) showLoading()
                }
                .onCompletion { hideLoading() }.withCommonRetry()
                .catch { handleAPIException(it as? Exception) {} }
                .collect { response ->
                    val devices = response?.result?.toMutableList() ?: mutableListOf()
                    _devices.emit(devices)
                }
        }
    }
}
