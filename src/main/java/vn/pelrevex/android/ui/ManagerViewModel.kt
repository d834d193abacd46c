/*
 * Holds two pieces of launch state: whether this is the first app launch, read from stored
 * preferences, and whether a timed delay has finished. Each is exposed as a read-only StateFlow
 * backed by a private mutable one. Callers start them with loadIsFirstTimeLaunch and
 * delaySplashScreen.
 */
package vn.pelrevex.android.ui

import androidx.lifecycle.asLiveData
import androidx.lifecycle.LiveData
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.usecase.DataStoreUseCase

class ManagerViewModel @Inject constructor(
    private val prefUseCase: DataStoreUseCase,
) : CommonViewModel() {

    private val _isDelayEnd = MutableStateFlow(false)
    val isDelayEnd: StateFlow<Boolean> = _isDelayEnd

    /**
     * Null means the preference has not been read yet; it stays null until the flow emits a value
     * or fails.
     */
    private val _isFirstTime = MutableStateFlow<Boolean?>(null)
    val isFirstTime: StateFlow<Boolean?> = _isFirstTime

    fun loadIsFirstTimeLaunch() {
        launch {
            prefUseCase.isFirstTimeLaunch()
                .catch {
                    // Only Exception errors are reported, but any failure still sets false, so
                    // observers are never left waiting on null.
                    if (it is Exception) {
                        SentryHelper.capture(it)

                    }

                    _isFirstTime.emit(false)
                }
                .collect {
                    _isFirstTime.emit(it)
                }
        }
    }

    fun delaySplashScreen(durationMillis: Long) {
        LogHelper.logDebug(
            this.javaClass,
            "delay $durationMillis"
        )
        launch {
            delay(durationMillis)
            _isDelayEnd.emit(true)
        }
    }

    /**
     * Each call builds a new LiveData from a fresh preference read and leaves isFirstTime
     * unchanged.
     */
    fun isFirstTimeLaunch(): LiveData<Boolean> = prefUseCase.isFirstTimeLaunch().asLiveData()

}
