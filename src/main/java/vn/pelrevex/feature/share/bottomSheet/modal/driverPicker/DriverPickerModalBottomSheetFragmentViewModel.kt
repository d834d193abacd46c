/*
 * Loads a user's vehicle drivers through commonUseCase and publishes them as a StateFlow,
 * alongside a separate loading flag. Keyword filtering works on a locally kept copy of every
 * driver loaded so far, not on the list currently shown. Each load adds its drivers to that copy
 * but replaces the shown list with just the latest result. Both operations run in coroutines
 * started with launch.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.driverPicker

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.driver.VehicleDriver

/**
 * This class uses to handle all business logics for handle driver picker modal bottom sheet fragment
 */
class DriverPickerModalBottomSheetFragmentViewModel @Inject constructor() : CommonViewModel() {
    /**
     * Has no replay, so only collectors already subscribed see each loading value.
     */
    private val _isLoading = MutableSharedFlow<Boolean>()

    /**
     * Shared flow to observe the loading state.
     */
    val isLoading: SharedFlow<Boolean> = _isLoading

    /**
     * Every successful load appends here and nothing in this class clears it. Filtering reads from
     * this list.
     */
    private val originVehicleDriverList = arrayListOf<VehicleDriver>()

    private val _vehicleDriverList = MutableStateFlow<List<VehicleDriver>>(listOf())

    /**
     * State flow to observe list of vehicle drivers
     */
    val vehicleDriverList: StateFlow<List<VehicleDriver>> = _vehicleDriverList

    /**
     * Get list of vehicle driver
     */
    fun getVehicleDriverList(
        userId: String,
        pageNo: Int = -1,
        pageSize: Int = 10
    ) {
        launch {
            _isLoading.emit(true)

            commonUseCase.getVehicleDriverList(
                userId = userId,
                pageNo = pageNo,
                pageSize = pageSize
            ).injectLoading()
                .catch { e ->
                    LogHelper.logDebug(this::class.java, "err load driver list ${e as? Exception}")
                    // Clears the loading flag on failure. The shown driver list keeps its previous
                    // value.
                    _isLoading.emit(false)

                }.collect {
                    // A null response or a null result becomes an empty list.
                    val vehicleDriverList = it?.result ?: listOf()

                    originVehicleDriverList.addAll(vehicleDriverList)
                    _vehicleDriverList.emit(vehicleDriverList)
                    _isLoading.emit(false)
                }
        }
    }

    /**
     * Filter vehicle drivers by keyword, matching name or license number
     */
    fun performFilterByKeyword(keyword: String) {
        launch {
            if (keyword.isEmpty()) {
                // An empty keyword restores the full accumulated list. For example, after two
                // loads of 10 drivers each, all 20 show again.
                _vehicleDriverList.emit(originVehicleDriverList)
            } else {
                val filteredList = originVehicleDriverList.filter {
                    // Matches either field, ignoring case. For example, "an" matches the name
                    // "Anh". A driver whose name and licenseNumber are both null never matches.
                    it.name?.contains(keyword, ignoreCase = true) ?: false || it.licenseNumber?.contains(keyword, ignoreCase = true) ?: false
                }
                LogHelper.logDebug("filteredList: $filteredList, keyword: $keyword, vehicle")
                _vehicleDriverList.emit(filteredList)
            }
        }
    }
}
