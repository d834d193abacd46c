/*
 * Loads one device's tracking record and a date-ranged list of its photos, and exposes each as a
 * nullable StateFlow that stays null until its first result arrives. Each fetch runs in a
 * coroutine started by the base view model. On failure, handleAPIException receives a callback
 * that reruns the same fetch with the same arguments.
 */
package vn.pelrevex.feature.camera.ui.photoHistory

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.models.reports.ReportForSingleFormData
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.photo.Photo
import vn.pelrevex.foundation.extension.formatTo

@HiltViewModel
class PhotoHistoryViewModel @Inject constructor(
) : CommonViewModel() {

    private val _device: MutableStateFlow<Device?> = MutableStateFlow(null)
    val device: StateFlow<Device?> = _device
    private val _photos = MutableStateFlow<List<Photo>?>(null)
    val photos: StateFlow<List<Photo>?> = _photos

    init {
        // fetchPhotoList passes its own page size of 20 rather than this value.
        basePageSize = 10
    }

    fun fetchTrackingOne(deviceId: String) {
        launch {
            commonUseCase.trackingOne(deviceId = deviceId)
                .catch {
                    handleAPIException(it as? Exception) {
                        fetchTrackingOne(deviceId)
                    }
                }
                .collect {
                    // A null response or null result emits nothing, so device keeps its previous
                    // value.
                    it?.result?.let { device -> _device.emit(device) }
                }
        }
    }

    fun fetchPhotoList(
        form: ReportForSingleFormData,
    ) {
        val page = -1
        val pageSize = 20
        val deviceId = form.device?.id.toString()
        val fromDate = form.dateFrom
            ?.formatTo(DateTimeHelper.REPORT_DATE_FORMAT)
            .orEmpty()
        val toDate = form.dateTo
            ?.formatTo(DateTimeHelper.REPORT_DATE_FORMAT)
            .orEmpty()
        launch {
            cameraUseCase.getPhotoList(
                deviceId, fromDate, toDate, page, pageSize
            ).injectLoading()
                .catch {
                    handleAPIException(it as? Exception) {
                        fetchPhotoList(form)
                    }
                }
                .collect { data ->
                    val photoList = data?.result.orEmpty().sortedBy { it.timestampUTC }.reversed()
                    _photos.emit(photoList)
                }
        }
    }
}
