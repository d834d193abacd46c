/*
 * Loads a user's vehicle drivers, rewrites their begin and expire dates, keeps the full list, and
 * publishes a keyword-filtered view through a state flow. It also deletes a driver, with loading
 * and toast feedback. getVehicleDriverList stores the full list in originVehicleDriverList and
 * then refilters. Setting keyword refilters that same stored list, so filtering always works on
 * the most recently loaded data. Each of these steps runs inside launch.
 */
package vn.pelrevex.android.ui.account.driver_manager.view.fragment

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.android.R
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.driver.VehicleDriver

class DriverListFragmentViewModel @Inject constructor(
) : CommonViewModel() {
    /**
     * Unfiltered source for every filter pass; it is replaced as a whole on each successful load.
     */
    internal var originVehicleDriverList: List<VehicleDriver> = emptyList()
    private val _vehicleDriverList = MutableStateFlow<List<VehicleDriver>>(emptyList())
    val vehicleDriverList: StateFlow<List<VehicleDriver>> = _vehicleDriverList
    /**
     * Any assignment, even of the same value, triggers a refilter.
     */
    var keyword: String = ""
        set(value) {
            field = value
            performFilterByKeyword()
        }

    fun getVehicleDriverList(userId: String, pageNo: Int = -1, pageSize: Int = 10) {
        launch {
            commonUseCase.getVehicleDriverList(userId, pageNo, pageSize).injectLoading()
                .catch {
                    LogHelper.logDebug(
                        this::class.java,
                        "load driver list err ${it as? Exception}"
                    )
                }
                .collect {
                    // A null response becomes an empty list, so the shown list is cleared rather
                    // than kept.
                    val result = it?.result ?: emptyList()
                    LogHelper.logDebug(
                        this@DriverListFragmentViewModel::class.java,
                        "load driver list success: $result"
                    )
                    val fromFormat = DateTimeHelper.REPORT_DATE_FORMAT_SDF
                    val toFormat = DateTimeHelper.DATE_FORMAT_yyyyMMdd
                    // Dates are rewritten in place on the loaded objects before storing, from the
                    // report format to the yyyyMMdd format.
                    result.forEach { driver ->
                        driver.beginDate = DateTimeHelper.reFormatTime(
                            time = driver.beginDate,
                            fromSdf = fromFormat,
                            toSdf = toFormat
                        )
                        driver.expireDate = DateTimeHelper.reFormatTime(
                            time = driver.expireDate,
                            fromSdf = fromFormat,
                            toSdf = toFormat
                        )
                    }
                    originVehicleDriverList = result
                    // Reapplies the current keyword to the freshly loaded data.
                    performFilterByKeyword()
                }
        }
    }

    internal fun performFilterByKeyword() {
        launch {
            // An empty keyword shows the full list. Otherwise a driver matches on a
            // case-insensitive substring of its name or license number, and a null field counts as
            // no match; for example, "ab" matches the name "Abc".
            if (keyword.isEmpty()) {
                _vehicleDriverList.emit(originVehicleDriverList)
            } else {
                val resultList = originVehicleDriverList.filter {
                    (it.name?.contains(keyword, true) == true)
                            ||
                            (it.licenseNumber?.contains(keyword, true) == true)
                }
                _vehicleDriverList.emit(resultList)
            }
        }
    }

    fun deleteDriver(selectedDriver: VehicleDriver, callback: () -> Unit) {
        launch {
            showLoading()
            LogHelper.logDebug("delete driver: $selectedDriver")
            // Without an id there is nothing to delete, so loading is hidden and no toast is
            // shown.
            if (selectedDriver.id == null) {
                hideLoading()
                return@launch
            }
            commonUseCase.deleteDriver(selectedDriver.id!!).injectLoading().catch {
                LogHelper.logDebug(
                    this::class.java,
                    "err delete driver ${it as? Exception}"
                )
                // On error only the loading indicator is cleared; no toast is emitted.
                hideLoading()
            }.collect {
                // Only status 200 counts as success and runs the callback; this method does not
                // reload the list.
                if (it?.status == 200) {
                    _toastMessageId.emit(R.string.common_success)
                    callback()
                } else {
                    _toastMessageId.emit(R.string.common_failed)
                }
                hideLoading()
            }
        }
    }
}
