package vn.pelrevex.common.base

import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.R
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.reports.BaseReportFormData
import vn.pelrevex.common.models.reports.BaseReportUiEvent
import vn.pelrevex.domain.custom.AppReport
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.device.filter.DeviceFilterBody
import vn.pelrevex.domain.models.device.filter.DeviceFilterParameter

/**
 * Base ViewModel for all report types.
 *
 * Provides shared functionality for:
 * - Base form validation
 * - Device filter building
 */
abstract class BaseReportViewModel : CommonViewModel() {

    /**
     * Returns the report type of this view model.
     */
    abstract fun getReportType(): AppReport

    /**
     * Validates common base form fields (device, date range).
     *
     * @param formData The base form data to validate
     * @return Error string resource ID, or null if valid
     */
    protected fun validateBaseFormData(formData: BaseReportFormData): Int? {
        // Checks run in order and only the first failure is reported: device, then start date,
        // then end date.
        return when {
            formData.devices.isEmpty() -> R.string.error_device_not_selected
            // A null or empty date string gives the same message, whichever end is missing.
            formData.dateFromString.isNullOrEmpty() -> R.string.common_select_date
            formData.dateToString.isNullOrEmpty() -> R.string.common_select_date
            else -> null
        }
    }

    /**
     * Builds the device filter parameter for API calls.
     */
    fun getDeviceFilterParameter(): DeviceFilterParameter {
        // Only the report's filter options are returned. The user id and other body fields are
        // dropped.
        return buildDeviceFilterBody().filterOptions
    }

    /**
     * Builds the device filter body for the current user.
     */
    private fun buildDeviceFilterBody(): DeviceFilterBody {
        // With no current user, an empty id is still sent instead of skipping the request.
        val userId = AppState.instance.currentUserId ?: ""
        return DeviceFilterBody(
            userId = userId,
            filterOptions = getReportType().getDeviceFilter()
        )
    }

    /**
     * Loads the first device matching the report filter and calls the handler.
     * Used for auto-selecting a device on report load.
     */
    fun loadDeviceListForAutoSelectDevice() {
        // The body is built before launching, so it uses the user id from the time of the call.
        val filterBody = buildDeviceFilterBody()
        LogHelper.logDebug(javaClass, "loadDeviceListForAutoSelectDevice: $filterBody")
        launch {
            // Failures go to handleAPIException with a no-op handler. A non-Exception throwable is
            // passed as null.
            deviceUseCase.filterDevices(filterBody).injectLoading().withCommonRetry()
                .catch { e ->
                    handleAPIException(e as? Exception) {}
                }
                .collect { response ->
                    val devices = response?.result?.toMutableList() ?: mutableListOf()
                    // Only the first match is used. An empty or null result leaves the handler
                    // uncalled.
                    val device = devices.firstOrNull()
                    if (device != null) {
                        handleFirstDeviceFound(device)
                    }
                }
        }
    }

    /**
     * Called when the first device matching the filter is found.
     */
    abstract fun handleFirstDeviceFound(device: DeviceDetail)

    /**
     * Handles common report UI events.
     */
    abstract fun handleBaseUiEvents(event: BaseReportUiEvent)
}
