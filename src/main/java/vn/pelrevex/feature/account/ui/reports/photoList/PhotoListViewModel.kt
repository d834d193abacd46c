/*
 * Turns report form events into a single-device photo query, fetches one page of photos and
 * publishes them grouped by hour for the UI. handleBaseUiEvents updates the form StateFlow and
 * then calls loadData, which checks the form. If the check passes, fetchReportData queries the
 * camera use case and passes the results to summaryByHour, newest first. summaryByHour rebuilds
 * originalPhotoSummaryMap and emits one group per time range. A separate flag switches the display
 * between grid and list.
 */
package vn.pelrevex.feature.account.ui.reports.photoList

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.BaseReportViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.reports.BaseReportFormData
import vn.pelrevex.common.models.reports.BaseReportUiEvent
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.custom.AppReport
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.photo.Photo

@HiltViewModel
class PhotoListViewModel @Inject constructor() : BaseReportViewModel() {
    
    /**
     * Holds the current device and date range; loadData always reads its latest value.
     */
    private val _formData = MutableStateFlow(BaseReportFormData())
    val formData: StateFlow<BaseReportFormData> = _formData
    //if isGridLayout is false, we will use List layout
    private var _isGridLayout = MutableStateFlow(true)
    var isGridLayout: StateFlow<Boolean> = _isGridLayout
    /**
     * Keyed by the text from DateTimeHelper.getTimeRangeHourByHour. Each set drops photos that are
     * equal to one already in it. mutableMapOf keeps insertion order, so groups come out in the
     * order their first photo appeared.
     */
    private val originalPhotoSummaryMap = mutableMapOf<String, MutableSet<Photo>>()
    private val _photosSummaryByHour = MutableStateFlow<List<PhotoListGroupByHour>>(emptyList())
    val photoSummaryByHour: StateFlow<List<PhotoListGroupByHour>> = _photosSummaryByHour

    override fun getReportType() = AppReport.PHOTO_LIST

    override fun handleBaseUiEvents(event: BaseReportUiEvent) {
        launch {
            when (event) {
                is BaseReportUiEvent.Refresh -> {
                    // Do not auto refresh
                }
                
                is BaseReportUiEvent.OnSingleDeviceSelected -> {
                    // MutableStateFlow.emit sets the value before it returns, so loadData on the
                    // next line sees the new device.
                    _formData.emit(
                        _formData.value.copy(
                            devices = listOf(event.device)
                        )
                    )
                    loadData()
                }
                
                is BaseReportUiEvent.OnDateFromSelected,
                is BaseReportUiEvent.OnDateToSelected -> {
                    // Ngày sẽ được cập nhật qua OnDateRangeSelected
                }
                
                is BaseReportUiEvent.OnDateRangeSelected -> {
                    // The range is stored whole and loaded at once; the single From and To events
                    // above do nothing.
                    _formData.emit(
                        _formData.value.copy(
                            dateFrom = event.dateFrom,
                            dateTo = event.dateTo
                        )
                    )
                    loadData()
                }
                
                is BaseReportUiEvent.OnSearchClicked -> {
                    loadData()
                }

                is BaseReportUiEvent.ViewDidLoaded -> {
                    // Only report types that auto-select a device fetch the device list here; the
                    // device found is handled by handleFirstDeviceFound.
                    if (getReportType().isAutoSelectDevice()) {
                        loadDeviceListForAutoSelectDevice()
                    }
                }
            }
        }
    }

    /**
     * Stores the auto-selected device without calling loadData, so nothing is fetched until a
     * later event loads.
     */
    override fun handleFirstDeviceFound(device: DeviceDetail) {
        launch {
            _formData.emit(
                _formData.value.copy(
                    devices = listOf(device)
                )
            )
        }
    }

    fun handleExtraUiEvent(event: PhotoListUiEvent) {
        when (event) {
            is PhotoListUiEvent.ChangeGridLayout -> {
                changeLayout()
            }
        }
    }

    private fun changeLayout(){
        launch {
            // Each call flips the current value: true becomes false, then true again.
            _isGridLayout.emit(!isGridLayout.value)
        }
    }

    private fun loadData() {
        val data = _formData.value
        // A non-null result is treated as the message to show; the toast is shown and no request
        // is made.
        validateBaseFormData(data)?.let {
            showToastMessage(it)
            return
        }

        fetchReportData(data)
    }

    private fun fetchReportData(form: BaseReportFormData) {
        launch {
            val fromDateStr = form.dateFromString ?: ""
            val toDateStr = form.dateToString ?: ""

            // An empty string stands in for a missing device id or date, and only PAGE_SIZE items
            // are requested. Errors go to handleAPIException with the exception, or null if it is
            // not an Exception.
            cameraUseCase.getPhotoList(
                form.singleDeviceId ?: "",
                fromDateStr,
                toDateStr,
                -1,
                PAGE_SIZE
            ).injectLoading().withCommonRetry()
            .catch { e -> handleAPIException(e as? Exception) {} }
            .collect { response ->
                val responseList = response?.result ?: emptyList()
                LogHelper.logDebug("total photo report size: ${responseList.size}")
                // Ascending sort then reversal gives descending order: times 08:10, 09:05, 08:40
                // become 09:05, 08:40, 08:10.
                val sortedList = responseList.sortedBy { it.updatetimeUTC }.reversed()
                summaryByHour(sortedList)
            }
        }
    }

    private fun summaryByHour(photos: List<Photo>) {
        launch {
            // Clearing first means groups from an earlier query never mix with the new ones.
            originalPhotoSummaryMap.clear()
            // Nhóm danh sách ban đầu vào Map để dễ dàng truy xuất theo Hour
            val groupedByTimeRange = photos.groupBy { photo ->
                DateTimeHelper.getTimeRangeHourByHour(photo.updatetimeUTC)
            }

            // Chuyển đổi Map<String, List<Photo>> thành MutableMap<String, MutableSet<Photo>>
            groupedByTimeRange.forEach { (timeRange, photoList) ->
                originalPhotoSummaryMap[timeRange] = photoList.toMutableSet()
            }

            // --- B. TẠO DANH SÁCH HIỂN THỊ BAN ĐẦU VÀ ĐẨY LÊN UI STATEFLOW ---            
            val initialSummaryList = mutableListOf<PhotoListGroupByHour>()
            
            // Đảm bảo hiển thị đúng nhóm (Group) cho mọi Hour
            originalPhotoSummaryMap.forEach { (timeRange, initialSet) ->
                initialSummaryList.add(
                    PhotoListGroupByHour(
                        timeToSummary = timeRange,
                        listPhoto = initialSet.toList() // Hiển thị trạng thái ban đầu của các Set
                    )
                )
            }
            
            // Đẩy danh sách lên StateFlow
            _photosSummaryByHour.emit(initialSummaryList)

            // The loading state is hidden only after the grouped list has been emitted.
            hideLoading()
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }

}
