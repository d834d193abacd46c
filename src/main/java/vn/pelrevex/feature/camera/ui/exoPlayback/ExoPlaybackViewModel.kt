/*
 * Loads a device's camera list, a media server session string and a playback record list, and
 * creates download tasks for a record, publishing each result through a state flow. Camera lists
 * come from the CameraConfigHelper cache when it reports the device as loaded; otherwise they come
 * from the API and are stored in the cache. Record fetching branches on the form's camera type,
 * and each path turns its response into RecordFileCommon items sorted by startTime. On failure,
 * each flow hands handleAPIException a lambda that reruns the same call with the same arguments.
 */
package vn.pelrevex.feature.camera.ui.exoPlayback

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.CameraConfigHelper
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.camera.Camera
import vn.pelrevex.domain.models.camera.CameraType
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.usecase.ScheduleDownloadUseCase
import vn.pelrevex.feature.camera.R
import vn.pelrevex.feature.camera.model.CameraLiveFormData
import vn.pelrevex.feature.camera.model.CameraPlaybackFormData
import vn.pelrevex.feature.camera.model.RecordFileCommon
import vn.pelrevex.feature.camera.ui.downloadVideo.taskDetail.DownloadTaskFormData

/**
 * ViewModel for the Exo playback screen: camera list, media server session and record list.
 */
@HiltViewModel
class ExoPlaybackViewModel @Inject constructor(
    private val downloadUseCase: ScheduleDownloadUseCase
) : CommonViewModel() {

    /**
     * Holds an empty string until a response is collected, and a response without a session also
     * emits an empty string, so observers cannot tell "not fetched" apart from "no session".
     */
    private val _cmsvSession = MutableStateFlow("")
    val cmsvSession: StateFlow<String> = _cmsvSession

    private val _device = MutableStateFlow<Device?>(null)
    val device: StateFlow<Device?> = _device

    private val _cameras = MutableStateFlow<List<Camera>>(emptyList())
    val cameras: StateFlow<List<Camera>> = _cameras

    /**
     * Null means no record fetch has completed yet, while an empty list means a fetch finished and
     * found no files.
     */
    private val _records = MutableStateFlow<List<RecordFileCommon>?>(null)
    val records: StateFlow<List<RecordFileCommon>?> = _records

    init {
        basePageSize = 10
    }

    fun fetchCmsvSession(form: CameraLiveFormData) {
        launch {
            (
                cameraUseCase.fetchMediaServerSession(form.serverId).withCommonRetry()
            ).injectLoading().collect { response ->
                val result = response?.result?.session ?: ""
                _cmsvSession.emit(result)
            }
        }
    }

    fun loadCameraList(deviceId: String) {
        // On a cache hit no request is made, but the list is still sorted by extensions.channel;
        // sortedBy puts cameras with a null channel first.
        if (CameraConfigHelper.isLoaded(deviceId)) {
            launch {
                val list = CameraConfigHelper.getCameraList(deviceId)
                    .sortedBy { it.extensions?.channel }
                _cameras.emit(list)
            }
        } else {
            fetchCameraList(deviceId)
        }
    }

    private fun fetchCameraList(deviceId: String) {
        launch {
            cameraUseCase.getCamaraList(deviceId, -1, 10)
                .catch {
                    // The retry lambda calls fetchCameraList again with the same deviceId; a
                    // Throwable that is not an Exception reaches handleAPIException as null.
                    handleAPIException(it as? Exception) { fetchCameraList(deviceId) }
                }.collect { response ->
                    val device = response?.result ?: emptyList()
                    // The list is sorted before it is appended to the cache, so the cache and the
                    // emitted value hold the same order.
                    val list = device.sortedBy { it.extensions?.channel }
                    CameraConfigHelper.append(deviceId, list)
                    _cameras.emit(list)
                }
        }
    }

    // --- Record list fetch ---

    fun fetchRecordList(form: CameraPlaybackFormData) {
        LogHelper.logDebug(
            javaClass,
            "fetchRecordList: Camera Type: ${form.cameraType}"
        )
        // A null cameraType returns before anything is launched, so records keeps its previous
        // value. MDVR uses the Babel endpoint, while JIMI and both STREAMAX types share the media
        // record endpoint.
        when (form.cameraType ?: return) {
            CameraType.MDVR -> fetchRecordListBabel(form)
            CameraType.JIMI, CameraType.STREAMAX, CameraType.STREAMAX_2 -> fetchMediaRecordList(form)
            else -> LogHelper.logDebug(javaClass, "fetchRecordList: unknown Camera Type")
        }
    }

    private fun fetchRecordListBabel(form: CameraPlaybackFormData) {
        // When the form cannot produce a Babel parameter, nothing is launched and no value is
        // emitted.
        val param = form.getPlaybackBabelApiParameter() ?: return
        LogHelper.logDebug(javaClass, "fetchRecordListBabel param: $param")
        launch {
            cameraUseCase.babelPlaybackGetRecordList(param).injectLoading()
                .catch {
                    handleAPIException(it as? Exception) { fetchRecordListBabel(form) }
                }.collect { response ->
                    val babelRecords = response?.result?.data?.files ?: emptyList()
                    val recordList = mutableListOf<RecordFileCommon>()
                    babelRecords.forEach {
                        // A single Babel file entry can expand into several records, and all of
                        // them are flattened into one list before sorting.
                        recordList.addAll(RecordFileCommon.extractFromCompressFileBabel(it))
                    }
                    // Sorting ascending and then reversing gives newest first; start times 10, 30,
                    // 20 are emitted as 30, 20, 10.
                    _records.emit(
                        recordList.sortedBy { it.startTime }.reversed()
                    )
                }
        }
    }

    private fun fetchRecordListStreamMax(form: CameraPlaybackFormData) {
        launch {
            (
                cameraUseCase.streamMaxPlaybackGetRecordList(form.getPlaybackApiParameter())
            ).injectLoading().catch {
                handleAPIException(it as? Exception) { fetchRecordListStreamMax(form) }
            }.collect { response ->
                val records = response?.result?.data?.data ?: emptyList()
                LogHelper.logDebug(
                    javaClass,
                    "found record list: ${records.size}"
                )
                // mapNotNull drops any entry that initFromRecordStreamMax cannot convert.
                val recordList = records.mapNotNull {
                    RecordFileCommon.initFromRecordStreamMax(it)
                }
                // Unlike the other paths, this list is emitted oldest first because it is not
                // reversed.
                _records.emit(recordList.sortedBy { it.startTime })
            }
        }
    }

    private fun fetchRecordListJimi(form: CameraPlaybackFormData) {
        launch {
            (
                cameraUseCase.jimiVideoGetRecordList(form.getPlaybackApiParameter())
            ).injectLoading().catch {
                handleAPIException(it as? Exception) { fetchRecordListJimi(form) }
            }.collect { response ->
                val records = response?.result?.data ?: emptyList()
                val recordList = records.mapNotNull {
                    RecordFileCommon.initFromRecordJimi(it)
                }
                _records.emit(recordList.sortedBy { it.startTime }.reversed())
            }
        }
    }

    private fun fetchMediaRecordList(form: CameraPlaybackFormData) {
        launch {
            (
                cameraUseCase.fetchMediaRecordList(form.getMediaRequestInfoForRecordList())
            ).injectLoading().catch {
                handleAPIException(it as? Exception) { fetchMediaRecordList(form) }
            }.collect { response ->
                val records = response?.result ?: emptyList()
                val recordList = records.mapNotNull {
                    // Entries that initFromMediaRecord turns into null are dropped, and the
                    // remaining records are emitted newest first.
                    RecordFileCommon.initFromMediaRecord(it)
                }
                _records.emit(recordList.sortedBy { it.startTime }.reversed())
            }
        }
    }

    // --- Download task creation ---

    fun createDownloadTask(deviceId: String, file: RecordFileCommon) {
        val formData = DownloadTaskFormData()
        val createDate = DateTimeHelper.getCompactTodayDateTimeString()
        // The task name is "Task_File_" followed by the compact current date-time string. A retry
        // reruns this method, so it builds a new name and a new body.
        formData.name = "Task_File_%s".format(createDate)

        val multiReqBody = formData.buildRequestBodyWithExtension(deviceId, file)
        launch {
            downloadUseCase.createTask(multiReqBody).injectLoading()
                .catch {
                    handleAPIException(it as? Exception) { createDownloadTask(deviceId, file) }
                }.collect { response ->
                    if (response?.status != 201) {
                        _toastMessageId.emit(R.string.common_failed)
                        return@collect
                    }
                    // Waits 500 ms after a 201 response before emitting true to _updateResult.
                    delay(500L)
                    _updateResult.emit(true)
                }
        }
    }

}
