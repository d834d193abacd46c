/*
 * Loads the devices for a profile and exposes them as a state flow, filtered by a search key.
 * fetchDeviceList resolves a profile id, stores the fetched list in originalDevices, then calls
 * handleDeviceList. handleDeviceList filters that list and emits the result to devices. Setting
 * searchKey reruns the filter on the last fetched list without fetching again.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.qcvnAlertDevices

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch

import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.alertGov.GovDevice
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.domain.usecase.DeviceUseCase

@HiltViewModel
class GovAlertDeviceViewModel @Inject constructor(private val useCase: DeviceUseCase) : CommonViewModel(){
    private var originalDevices: List<GovDevice> = emptyList()
    private val _devices = MutableStateFlow<List<GovDevice>>(emptyList())
    val devices: StateFlow<List<GovDevice>> = _devices

    /**
     * Each assignment refilters at once; for example, "abc" keeps devices whose name, plate or
     * IMEI contains "abc" in any letter case.
     */
    var searchKey: String = ""
        set(value) { field = value; handleDeviceList() }

    // Filters a copy of the original devices by name, number plate or IMEI
    private suspend fun performSearch() =
        async<List<GovDevice>> { originalDevices.toList()
                        .let { list ->
                                if (searchKey.isNotEmpty()) {
                                    list.filter { it.name?.contains(searchKey, true) == true || it.numberPlate?.contains(searchKey, true) == true || it.imei?.contains(searchKey, true) == true }
                                } else list
                        }
        }

    fun fetchDeviceList() { launch {
        showLoading()
        // Without a profile id nothing is fetched and the shown list stays as it was; a null fetch
        // result becomes an empty list.
        getProfileId()?.let { originalDevices = fetchDeviceList(it) ?: emptyList(); handleDeviceList() }
        hideLoading()
    } }

    fun handleDeviceList() { launch {
        performSearch()?.let { updateUI(it) } ?:LogHelper.logDebug(javaClass,"handleDeviceList: no result")
    } }

    /**
     * Prefers the profile held by this view model and falls back to the app-wide profile.
     */
    private fun getProfileId() = (((_userProfile.value as UserProfile?)?.id) ?:AppState.instance.profile?.id)

    private suspend fun fetchDeviceList(profileId:String) = async<List<GovDevice>> {
            var fetch: List<GovDevice> = emptyList()
            // Keeps only the last emitted result; after an error, fetch holds whatever was
            // collected before it, or stays empty.
            commonUseCase.getAlertSendGov(profileId).injectLoading().withCommonRetry()
                .catch { handleAPIException(it as? Exception) {} }.collect {
                    fetch = it?.result?.toMutableList() ?: emptyList()
                }
            return@async fetch
        }

    private fun updateUI(result: List<GovDevice>) { launch {
        _devices.emit(result.toList())
    } }
}
