/*
 * Keeps the command screen's state: a device detail stream, the command list built up page by
 * page, and one-shot streams for a created or looked-up command. loadCommandList and
 * loadCommandListMore both end in loadCommandPage. That method shares the base class's page
 * counter, end flag and total with a local in-flight flag. createCommand puts its new command at
 * the head of the same list.
 */
package vn.pelrevex.feature.device.device_command

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import okhttp3.MultipartBody
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.command.Command
import vn.pelrevex.domain.models.device.DeviceDetail

/**
 * Sends free-text commands to one device and pages through the commands already sent to it
 * (newest first).
 */
@HiltViewModel
class CommandSendViewModel @Inject constructor() : CommonViewModel() {

    private val _detail = MutableSharedFlow<DeviceDetail>()
    val detail: SharedFlow<DeviceDetail> = _detail

    /** The commands loaded so far, page after page; a new first page replaces them. */
    private val _commandList = MutableStateFlow<List<Command>>(emptyList())
    val commandList: StateFlow<List<Command>> = _commandList

    /** The command just created. */
    private val _commandCreate = MutableSharedFlow<Command>()
    val commandCreate: SharedFlow<Command> = _commandCreate

    /** The latest state of a command looked up by id. */
    private val _commandDetail = MutableSharedFlow<Command>()
    val commandDetail: SharedFlow<Command> = _commandDetail

    /** A page request is in flight; further scroll events don't start another one. */
    private var isLoadingPage = false

    fun loadDeviceDetail(deviceId: String) {
        launch {
            // A null response or result emits nothing; the retry block repeats the load for the
            // same device id.
            commonUseCase.loadDetail(deviceId)
                .injectLoading()
                .catch { handleAPIException(it as? Exception) { loadDeviceDetail(deviceId) } }
                .collect { response -> response?.result?.let { _detail.emit(it) } }
        }
    }

    fun clearCommandList() {
        _commandList.value = emptyList()
    }

    /**
     * Sets the list as given. Paging state is untouched, so later pages are appended to it.
     */
    fun updateCommandList(list: List<Command>) {
        _commandList.value = list
    }

    /** Loads the first page again and scrolls to the newest command when it arrives. */
    fun loadCommandList(userId: String, imei: String) {
        currentPageNo = 1
        isAllRecordsLoaded = false
        isFirstLoad = true
        loadCommandPage(userId, imei)
    }

    /** Loads the next page, unless every command is loaded or a page is on its way. */
    fun loadCommandListMore(userId: String, imei: String) {
        // This check runs before the counter moves, so a blocked call leaves currentPageNo as it
        // was.
        if (isAllRecordsLoaded || isLoadingPage) return
        currentPageNo += 1
        loadCommandPage(userId, imei)
    }

    private fun loadCommandPage(userId: String, imei: String) {
        // Copied so the callbacks below keep this request's page number even if currentPageNo
        // changes meanwhile.
        val pageNo = currentPageNo
        isLoadingPage = true
        launch {
            commonUseCase.getCommandList(userId, imei, pageNo, basePageSize)
                .injectLoading()
                .catch {
                    isLoadingPage = false
                    // The failed page is asked for again on the next scroll.
                    if (pageNo > 1) currentPageNo = pageNo - 1
                    handleAPIException(it as? Exception) {
                        // Restores the failed page number, which the rollback above lowered,
                        // before asking for the page again.
                        currentPageNo = pageNo
                        loadCommandPage(userId, imei)
                    }
                }
                .collect { response ->
                    isLoadingPage = false
                    val page = response?.result?.content.orEmpty()
                    // Page 1 replaces the list; any later page is appended to what is already
                    // loaded.
                    val list = if (pageNo == 1) page else _commandList.value + page
                    val total = response?.result?.totalRecord ?: 0
                    totalRecord.postValue(total)
                    // Example with page size 20 and 45 records: pages 1 and 2 bring 20 each (list
                    // 40), then page 3 brings 5, which is below 20, so paging stops. A missing
                    // total counts as 0 and ends paging at once.
                    isAllRecordsLoaded = page.size < basePageSize || list.size >= total
                    _commandList.value = list
                }
        }
    }

    /**
     * The text goes out as both the name and the text of the command, to the device [deviceId].
     * The created command is put at the top of the list.
     */
    fun createCommand(deviceId: String, commandText: String) {
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("commandName", commandText)
            .addFormDataPart("commandText", commandText)
            .addFormDataPart("ids", deviceId)
            .build()
        launch {
            // No retry block is given, so a failed send is not repeated.
            commonUseCase.createCommand(body)
                .injectLoading()
                .catch { handleAPIException(it as? Exception) }
                .collect { response ->
                    val created = response?.result?.firstOrNull()
                    // Only the first command in the result is used. Without one, the list stays
                    // unchanged and nothing is emitted.
                    if (created == null) {
                        LogHelper.logDebug(javaClass, "createCommand: no command in response")
                        return@collect
                    }
                    // Any row with the same id is removed first, so the command appears once, at
                    // index 0.
                    _commandList.value = listOf(created) + _commandList.value.filter { it.id != created.id }
                    _commandCreate.emit(created)
                }
        }
    }

    fun getCommandDetail(id: String, userId: String) {
        launch {
            // Unlike the other requests here, this one is not wrapped with injectLoading. Only the
            // first item of the result content is emitted, and an empty result emits nothing.
            commonUseCase.getCommand(id, userId)
                .catch { handleAPIException(it as? Exception) }
                .collect { response ->
                    response?.result?.content?.firstOrNull()?.let { _commandDetail.emit(it) }
                }
        }
    }
}
