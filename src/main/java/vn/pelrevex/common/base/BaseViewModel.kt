/*
 * Base ViewModel that gives subclasses shared event streams for loading, errors, navigation,
 * response codes, last login and device type. Subclasses emit into the mutable flows, and the UI
 * collects the read-only views. Coroutine helpers run work in viewModelScope. Flow extensions wrap
 * a flow with loading signals and with retries on network failures.
 */
package vn.pelrevex.common.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import java.net.ConnectException
import java.net.UnknownHostException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.navigation.NavigationEvent
import vn.pelrevex.data.database.entity.LastLogin
import vn.pelrevex.domain.models.devicetype.DeviceType

/**
 * Base class for all ViewModels in the application.
 * This class provides common functionality for ViewModels, such as
 * - managing loading state
 * - handling errors
 * - providing a coroutine scope for launching coroutines
 * - injecting common data for all sub-classes
 *
 */
abstract class BaseViewModel : ViewModel() {

    private var loadingCount = 0

    /**
     * With no replay or buffer, emit suspends until every current collector takes the value, and a
     * value emitted while nobody collects is dropped.
     */
    private val _showLoading = MutableSharedFlow<Boolean>()
    val showLoading: SharedFlow<Boolean> = _showLoading

    val _error = MutableSharedFlow<String>()
    val error: SharedFlow<String> = _error

    protected val _navigator = MutableSharedFlow<NavigationEvent>()
    val navigator: SharedFlow<NavigationEvent> = _navigator

    protected val _responseCode = MutableSharedFlow<Int>()
    val responseCode: SharedFlow<Int> = _responseCode

    internal val _latestLogin = MutableSharedFlow<LastLogin>()
    val latestLogin: SharedFlow<LastLogin> = _latestLogin


    internal val _deviceType = MutableSharedFlow<DeviceType?>()
    val deviceType: SharedFlow<DeviceType?> = _deviceType


    suspend fun showLoading() {
        _showLoading.emit(true)
    }

    suspend fun hideLoading() {
        _showLoading.emit(false)
    }

    protected fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        job: suspend () -> Unit,
    ): Job {
        // The job is tied to viewModelScope, so it is cancelled when the ViewModel is cleared.
        return viewModelScope.launch(context) {
            job()
        }
    }

    protected suspend fun <T> async(
        context: CoroutineContext = EmptyCoroutineContext,
        job: suspend () -> Any?,
    ): T {
        // The caller suspends until the job finishes, and the job's untyped result is then cast to
        // T.
        return viewModelScope.async(context) {
            job()
        }.await() as T
    }

    fun <T> Flow<T>.injectLoading(): Flow<T> {
        return this
            .onStart {
                showLoading()
            }
            .onCompletion {
                // onCompletion also runs when the flow fails or is cancelled, so false always
                // follows the true emitted by onStart.
                hideLoading()
            }
    }

    protected fun <T> Flow<T>.withCommonRetry(maxAttempt: Int = 3, delayTime: Long = 1000): Flow<T> {
        return this.retryWhen { e, attempt ->
            LogHelper.logDebug(this.javaClass, "Retry: ${e.localizedMessage}")
            // attempt starts at 0, so the default maxAttempt of 3 allows up to three retries of
            // connection or DNS failures, each 1000 ms apart. Any other exception is rethrown at
            // once.
            return@retryWhen if (attempt < maxAttempt && (e is ConnectException || e is UnknownHostException)) {
                delay(delayTime)
                true
            } else {
                false
            }
        }
    }
}
