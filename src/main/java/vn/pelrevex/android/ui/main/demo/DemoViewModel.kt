/*
 * Loads a user's device list, counts expired and almost-expired devices, and signals completion
 * through a shared flow; it also clears the stored login data. getDeviceList resets both counters,
 * counts each response from the use case's flow, then emits true, or emits false on error.
 * Observers should read the counters after a true arrives.
 */
package vn.pelrevex.android.ui.main.demo

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch

import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.DeviceHelper
import vn.pelrevex.domain.models.device.DeviceExpireStatus

@HiltViewModel
class DemoViewModel @Inject constructor() : CommonViewModel() {

    /**
     * No replay is set, so a value emitted while nothing collects isLoadDone is lost.
     */
    private val _isLoadDone = MutableSharedFlow<Boolean>()
    val isLoadDone: SharedFlow<Boolean> = _isLoadDone
    var expireCounter: Int = 0
    var almostExpireCounter: Int = 0
    var isShow: Boolean = false

    fun getDeviceList(
        pageNo: Int = -1,
        pageSize: Int = 10,
        userId: String,
        subAccount: Boolean = false
    ) {
        LogHelper.logDebug(
            this::class.java,
            "start load devices list "
        )
        launch {

            // Reset inside the coroutine, so each call starts from zero; several responses within
            // one call add to the same totals.
            expireCounter = 0
            almostExpireCounter = 0

            deviceUseCase
                .getDeviceList(
                    pageNo = pageNo,
                    pageSize = pageSize,
                    userId = userId,
                    subAccount = subAccount
                )
                .injectLoading()
                .catch { err: Throwable ->
                    (err as? Exception).let {
                        // Because let is used without a safe call, this runs for any Throwable; a
                        // non-Exception error logs as null.
                        LogHelper.logDebug(
                            this::class.java,
                            "err load deviceList $it"
                        )
                        _isLoadDone.emit(false)
                    }
                }
                .collect { response ->
                    val deviceList = response?.result ?: emptyList()
                    LogHelper.logDebug(
                        this::class.java,
                        "Device list: $deviceList"
                    )
                    // Example: two EXPIRED and one ALMOST_EXPIRED device give expireCounter 2 and
                    // almostExpireCounter 1; other statuses are ignored.
                    deviceList.forEachIndexed { _, deviceDetail ->
                        when (DeviceHelper.getStatusExpireDevice(deviceDetail)) {
                            DeviceExpireStatus.EXPIRED -> {
                                expireCounter++
                            }

                            DeviceExpireStatus.ALMOST_EXPIRED -> {
                                almostExpireCounter++
                            }

                            else -> {

                            }
                        }
                    }
                    _isLoadDone.emit(true)
                }
        }
    }

    fun clearData(callback: () -> Unit) {
        launch {
            // Auto-login is switched off only when a profile with a username exists, keyed by the
            // lowercased name.
            AppState.getInstance().profile?.username?.lowercase()?.let {
                lastLoginRepository.updateAutoLogin(
                    it, false
                )
            }
            dataStorePrefRepository.clearProfile()
            dataStorePrefRepository.clearSession()
            delay(200)
            AppState.getInstance().clearMemoryData()
            // Runs only after the stored and in-memory data are cleared.
            callback()
        }
    }
}
