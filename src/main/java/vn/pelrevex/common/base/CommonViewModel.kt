/*
 * Base view model that screens extend for shared behaviour: injected use cases and repositories,
 * paging counters, and flows that screens collect for toasts, snackbars, the user profile,
 * geocoded addresses, map toggles and command results. Network calls run in launched coroutines as
 * flows whose failures go to handleAPIException, which hides loading, sorts the exception, and
 * re-invokes a caller-supplied callback as a retry for timeouts and refused connections. The
 * profile is served from the AppState memory cache when present, otherwise from the stored active
 * profile, and saveProfile writes back to both. Sending a command posts a form, then polls the
 * command detail with a bounded attempt counter and reports failure on commandSendResult. The
 * class also builds the form for a quick 300 m circle fence and assembles device and camera action
 * lists from permissions and device traits.
 */
package vn.pelrevex.common.base

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.maps.android.SphericalUtil
import com.squareup.moshi.JsonDataException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlin.math.sqrt
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.HttpException
import retrofit2.Response
import vn.pelrevex.common.R
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.app.Constants
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.broadcast.AppBroadcastFilter
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.common.usecase.CommonUseCase
import vn.pelrevex.common.utils.CameraConfigHelper
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.FenceHelper
import vn.pelrevex.common.utils.PermissionHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.data.local.LastLoginRepository
import vn.pelrevex.data.storage.NormalSharedPreferences
import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.camera.Camera
import vn.pelrevex.domain.models.camera.streamax.CameraLiveStreamMaxResponse
import vn.pelrevex.domain.models.command.CommandResponseStatus
import vn.pelrevex.domain.models.command.QuickCommand
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.fence.FenceType
import vn.pelrevex.domain.models.fence.GeoPoint
import vn.pelrevex.domain.models.geocode.GeocodeType
import vn.pelrevex.domain.models.login.LoginResponse
import vn.pelrevex.domain.models.login.SignInBody
import vn.pelrevex.domain.models.permission.GpsPermission
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.domain.repository.DataStorePreferencesRepository
import vn.pelrevex.domain.usecase.AuthUseCase
import vn.pelrevex.domain.usecase.BusinessUseCase
import vn.pelrevex.domain.usecase.CameraUseCase
import vn.pelrevex.domain.usecase.DeviceUseCase
import vn.pelrevex.domain.usecase.FenceUseCase
import vn.pelrevex.domain.usecase.ReportUseCase

/**
 * Abstract with no constructor parameters, so every dependency arrives through the lateinit fields
 * below after construction; reading any of them before injection has run throws
 * UninitializedPropertyAccessException.
 */
abstract class CommonViewModel() : BaseViewModel() {

    // In the order of the committed CommonViewModel_MembersInjector, which the view-model factories call.
    @Inject
    lateinit var commonUseCase: CommonUseCase

    /**
     * Like the other injected fields, this has no default and must not be read from an initializer
     * of this class, since property initializers run before field injection.
     */
    @Inject
    lateinit var fenceUseCase: FenceUseCase

    @Inject
    lateinit var auth: AuthUseCase

    @Inject
    lateinit var lastLoginRepository: LastLoginRepository

    @Inject
    lateinit var localStorage: NormalSharedPreferences

    @Inject
    lateinit var dataStorePrefRepository: DataStorePreferencesRepository

    @Inject
    lateinit var businessUseCase: BusinessUseCase

    @Inject
    lateinit var reportUseCase: ReportUseCase

    @Inject
    lateinit var cameraUseCase: CameraUseCase

    @Inject
    lateinit var deviceUseCase: DeviceUseCase

    //region PAGING SUBSECTION
    var isFirstLoad = true
    /**
     * Page numbers start at 1, not 0.
     */
    var currentPageNo = 1
    /**
     * Paging flag, false until set from outside this class.
     */
    var isAllRecordsLoaded = false
    /** Set while a next page is on its way, so a second load-more waits for it. */
    var isLoadingMore = false
    /**
     * Starts at 0 so observers see a number before any count arrives.
     */
    var totalRecord: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 0 }
    /**
     * Default page size of 20 records.
     */
    var basePageSize = 20

    //endregion

    //region Login Logout
    internal var numberOfAttemptAutoLogin = 0
    /**
     * Counts command-detail polls; sendCommand sets it to 1 and getCommandDetail raises it before
     * each fetch.
     */
    internal var numberOfAttemptGetCommand = 0
    /**
     * Once the counter exceeds this value, getCommandDetail stops polling and reports failure.
     */
    internal val GET_COMMAND_MAX_ATTEMPTS = 5
    /**
     * Delay in milliseconds before each command-detail fetch started from sendCommand.
     */
    private val GET_COMMAND_INTERVAL = 1000L
    /**
     * The last command passed to sendCommand, kept after the call returns.
     */
    var commandSend: QuickCommand? = null
    /**
     * No replay, so a result emitted while no collector is active is lost, and emit suspends until
     * current collectors take the value.
     */
    internal val _commandSendResult = MutableSharedFlow<CommandResponseStatus>()
    val commandSendResult: SharedFlow<CommandResponseStatus> = _commandSendResult
    //endregion


    //region USER PROFILE SUBSECTION
    val _userProfile: MutableStateFlow<UserProfile?> = MutableStateFlow(null)
    /**
     * Starts as null until a profile is loaded; resetUserProfiles sets it back to null.
     */
    val userProfile: StateFlow<UserProfile?> = _userProfile


    //endregion

    //region APP SHARED VARIABLES SUBSECTION
    val _updateResult: MutableSharedFlow<Boolean> = MutableSharedFlow()
    /**
     * Hot flow with no replay; a screen only sees results emitted while it collects.
     */
    val updateResult: SharedFlow<Boolean> = _updateResult

    //endregion

    //region VIEW ACTIONS SHARED SUBSECTION
    private val _mapShowTraffic = MutableStateFlow(false)
    /**
     * Traffic overlay is off at start; toggleMapTraffic flips it.
     */
    val mapShowTraffic: StateFlow<Boolean> = _mapShowTraffic

    /**
     * Holds a GoogleMap map-type constant and starts as the normal map.
     */
    private val _mapLayer = MutableStateFlow(GoogleMap.MAP_TYPE_NORMAL)
    val mapLayer: StateFlow<Int> = _mapLayer

    /**
     * Carries only non-null addresses from successful geocoding; failures go to _error instead.
     */
    private val _geocodeAddress: MutableSharedFlow<String> = MutableSharedFlow()
    val geocodeAddress: SharedFlow<String> = _geocodeAddress

    /**
     * Emitting on a SharedFlow suspends, so the call is wrapped in launch to let non-suspending
     * code post a toast.
     */
    fun showToastMessage(messageId: Int) {
        launch {
            _toastMessageId.emit(messageId)
        }
    }

    /**
     * Snackbar text as string resource ids, used here for the offline and command-failure
     * messages.
     */
    val _snackbarMessageId: MutableSharedFlow<Int> = MutableSharedFlow()
    val snackbarMessageId: SharedFlow<Int> = _snackbarMessageId

    /**
     * Toast text as string resource ids, fed by showToastMessage.
     */
    val _toastMessageId: MutableSharedFlow<Int> = MutableSharedFlow()
    val toastMessageId: SharedFlow<Int> = _toastMessageId

    /**
     * Reads the public view and writes the private state, so each call flips the current value.
     */
    fun toggleMapTraffic() {
        _mapShowTraffic.value = !mapShowTraffic.value
    }

    /**
     * Only two states are used: normal switches to hybrid, and any other value goes back to
     * normal.
     */
    fun toggleMapLayer() {
        if (mapLayer.value == GoogleMap.MAP_TYPE_NORMAL) {
            _mapLayer.value = GoogleMap.MAP_TYPE_HYBRID
        } else {
            _mapLayer.value = GoogleMap.MAP_TYPE_NORMAL
        }
    }

    //endregion
    suspend fun handleAPIException(exception: Exception?, callback: (() -> Unit)? = null): Int? {
        // handle your other error codes as you want
        LogHelper.logDebug(javaClass, "handleApiException $exception")
        // Only HTTP errors carry a status code; for every other exception errorCode stays null.
        val httpException = exception as? HttpException
        val errorCode = httpException?.code()
        // Loading is hidden before any branch, so callers need not hide it themselves on failure.
        hideLoading()

        // The checks run in this order and each returns null; only timeouts and refused
        // connections invoke the callback, so those two are the only retried cases.
        if (exception is JsonDataException) {
            LogHelper.logDebug(javaClass, "Exception: JsonDataException")
            return null
        }

        // Callers pass a lambda that calls their own method again, so a timeout restarts the whole
        // request, including any delay it has.
        if (exception is SocketTimeoutException) {
            LogHelper.logDebug(javaClass, "Exception: SocketTimeoutException")
            callback?.invoke()
            return null
        }

        if (exception is UnknownHostException) {
            LogHelper.logDebug(javaClass, "Exception: UnknownHostException")
            return null
        }

        // A refused connection is treated like a timeout: the callback re-runs the request.
        if (exception is ConnectException) {
            LogHelper.logDebug(javaClass, "Exception: ConnectException => retry call back")
            callback?.invoke()
            return null
        }
        // log error
        if (isLostInternet(exception)) {
            _snackbarMessageId.emit(R.string.error_internet_unavailable)
        } else {
            when (errorCode) {
                // A 401 broadcasts the sign-out action through the application context and returns
                // null, so callers never receive 401 as a result.
                401 -> {
                    LogHelper.logDebug(javaClass, "Session Expired: need to re-login ..")
                    val broadcastIntent = Intent(AppBroadcastFilter.SIGN_OUT.action)
                    AppState.getInstance().appContext.sendBroadcast(broadcastIntent)
                }

                // A 500 is reported to Sentry and the method returns null.
                500 -> {
                    httpException?.let {
                        SentryHelper.capture(it)
                    }
                }

                else -> {
                    // Any other exception is reported, and its HTTP code, or null for non-HTTP
                    // failures, is returned; only this branch gives callers a code to branch on,
                    // as handleAutoProfile does.
                    exception?.let {
                        SentryHelper.capture(it)
                    }
                    return errorCode
                }
            }

        }
        // Reached after the offline snackbar, the 401 broadcast or the 500 capture.
        return null
    }

    private fun isLostInternet(exception: Exception?): Boolean =
        exception is UnknownHostException

    private fun isTimeOutException(exception: Exception?): Boolean =
        exception is SocketTimeoutException

    /**
     * With a profile cached in AppState, it is emitted into _userProfile from a coroutine; without
     * one, loading falls back to loadProfileFromLocalAndRemote, which fills the state flow
     * asynchronously.
     */
    fun getCachedProfile(): UserProfile? {
        LogHelper.logDebug(javaClass, "loadProfile ....")
        var profile: UserProfile? = null
        AppState.getInstance().getProfile()?.let { inMemoryProfile ->
            LogHelper.logDebug(javaClass, "loadProfile from Memory OK")
            launch {
                profile = inMemoryProfile
                //Update StateFlow
                _userProfile.emit(inMemoryProfile)
            }
        } ?: run {
            loadProfileFromLocalAndRemote()
        }
        return profile
    }

    /**
     * Collects the stored active profile with LoadProfileCollector; the empty catch swallows
     * storage errors, leaving _userProfile unchanged.
     */
    private fun loadProfileFromLocalAndRemote() {
        LogHelper.logDebug(javaClass, "loadProfile from LOCAL & REMOTE")
        launch {
            //local Loader
            dataStorePrefRepository.getActiveProfile()
                .catch { }
                .collect(LoadProfileCollector(this@CommonViewModel))
        }
    }

    /**
     * Fetches the profile from the server after a 100 ms delay and hands results to
     * AutoProfileCollector along with the optional callback.
     */
    fun handleAutoProfile(callback: ((UserProfile?) -> Unit)? = null) {
        LogHelper.logDebug(javaClass, "loadProfile from REMOTE => (auto retry) ")
        launch {
            delay(100)
            commonUseCase.getProfile()
                .catch {
                    // The retry callback calls handleAutoProfile again with the same callback, so
                    // a timeout repeats the delay and the fetch; the returned code picks a log
                    // line for 403 and 401.
                    when (handleAPIException(it as Exception) { handleAutoProfile(callback) }) {
                        403 -> {
                            LogHelper.logDebug(
                                javaClass,
                                "It seems Token Expired: Try auto login."
                            )
                        }

                        401 -> {
                            LogHelper.logDebug(
                                javaClass,
                                "It seems Token Expired: Try auto login."
                            )
                        }

                        else -> {
                        }
                    }
                }
                .collect(AutoProfileCollector(callback, this@CommonViewModel))
        }
    }

    /**
     * The memory cache is updated synchronously, so AppState.getProfile sees the new profile at
     * once, while the DataStore write finishes later in its own coroutine.
     */
    internal fun saveProfile(userProfile: UserProfile) {
        LogHelper.logDebug("save Profile to AppState and DataStorePreference")
        //Update memory cache
        AppState.getInstance().saveProfileOnMemory(userProfile)
        //save Profile to Preference
        launch {
            dataStorePrefRepository.saveProfile(userProfile)
        }
    }

    private fun handleAutoLogin(callback: (() -> Unit)? = null) {
        LogHelper.logDebug(javaClass, "try auto login")
        launch {
            lastLoginRepository.getLastLogins()
                .catch { }
                .collect { lastLogins ->
                    val lastLogin =
                        lastLogins.firstOrNull { it.autoLogin }
                            ?: lastLogins.lastOrNull { it.remember }
                    lastLogin?.let { login ->
                        val lastUser = login.username
                        val lastPass = login.password
                        attemptAutoLogin(lastUser, lastPass, callback)
                    }

                }
        }
    }

    /**
     * Signs in with the given account and stores the session token; on success the callback runs,
     * while a response with a null result does nothing.
     */
    internal fun attemptAutoLogin(
        account: String,
        password: String,
        callback: (() -> Unit)? = null
    ) {
        // Raised before the coroutine starts, and each retry from the catch below calls this
        // method again, so retries count toward the limit.
        numberOfAttemptAutoLogin += 1
        LogHelper.logDebug(
            javaClass,
            "attemptAutoLogin at $numberOfAttemptAutoLogin"
        )
        val body = getSignInBody(account, password)
        launch {
            // Only the first three attempts send a request; from the fourth call on the coroutine
            // does nothing and no callback runs.
            if (numberOfAttemptAutoLogin <= 3) {
                commonUseCase.signIn(body)
                    .catch {
                        handleAPIException(it as Exception) {
                            attemptAutoLogin(account, password, callback)
                        }
                    }
                    .collect { response ->
                        response.takeIf { it.result != null }?.also { loginBaseAPIResponse ->
                            val loginResponse = loginBaseAPIResponse as? LoginResponse
                            saveLoginToken(loginResponse)
                            callback?.invoke()
                        } ?: run {
                            //autoLogin failed.
                            //stop and let app stay on Login page and no more action.

                        }
                    }
            }

        }
    }

    /**
     * Stores the token and server datetime only when both the response and its result are
     * non-null; otherwise AppState is left as it was.
     */
    protected fun saveLoginToken(
        loginResponse: LoginResponse?
    ) {
        loginResponse?.let {
            it.result?.let { sessionResponse ->
                val datetime = it.datetime
                val token = sessionResponse.token
                AppState.getInstance().setAccessToken(token)
                AppState.getInstance().setServerDate(datetime)
            }
        }

    }

    /**
     * Builds the sign-in body with the Firebase token kept in AppState.
     */
    private fun getSignInBody(
        username: String,
        password: String
    ) = SignInBody(
        username,
        password,
        "",
        AppState.getInstance().tokenFireBase(),
        1,
        1,
        1
    )


    /**
     * Both numeric overloads end in the String version: a LatLng becomes two doubles, then two
     * strings.
     */
    fun getAddress(lat: Double, lng: Double) {
        getAddress(lat.toString(), lng.toString())
    }

    fun getAddress(location: LatLng) {
        getAddress(location.latitude, location.longitude)
    }

    fun getAddress(lat: String, lng: String) {
        launch {
            // Geocodes with the Google geocode type; a timeout or refused connection calls this
            // overload again with the same strings.
            commonUseCase.getAddress(
                lat,
                lng,
                GeocodeType.GOOGLE.type
            ).catch { handleAPIException(it as Exception) { getAddress(lat, lng) } }
                .collect { remoteAddressResponse ->
                    remoteAddressResponse.takeIf { it.result != null }?.also {
                        it.result?.address?.let { address ->
                            _geocodeAddress.emit(address)
                        }
                    } ?: _error.emit(remoteAddressResponse.message ?: "")

                }
        }
    }

    /**
     * Collects the saved login list with LastLoginCollector; load errors are swallowed by the
     * empty catch.
     */
    protected fun loadLastLogin() {
        launch {
            commonUseCase.getLastLoginList()
                .catch { }
                .collect(LastLoginCollector(this@CommonViewModel))
        }
    }

    /**
     * Fetches a device type; the flow goes through withCommonRetry before errors are handled, and
     * handleAPIException gets no callback, so it does not retry here.
     */
    fun getDeviceType(typeId: String) {
        launch {
            commonUseCase.getDeviceType(typeId)
                .withCommonRetry()
                .catch {
                    handleAPIException(it as Exception)
                }
                .collect(DeviceTypeCollector(this@CommonViewModel))
        }
    }


    /**
     * Polls one command; since sendCommand sets the counter to 1, its first poll is attempt 2, so
     * unless the counter is changed elsewhere at most four fetches run before a call sees 6 and
     * reports failure.
     */
    internal fun getCommandDetail(id: String, delayMillis: Long) {
        numberOfAttemptGetCommand++
        if (numberOfAttemptGetCommand > GET_COMMAND_MAX_ATTEMPTS) {
            LogHelper.logDebug(this.javaClass, "over numberOfAttempt GetCommand")
            notifySendCommandFailed()
            return
        }
        // Loading stays shown across the delay and the fetch; CommandDetailCollector receives the
        // id and delay so it can poll again.
        launch {
            showLoading()
            delay(delayMillis)
            commonUseCase.getCommand(id)
                .catch {
                    // Timeouts and refused connections call getCommandDetail again, which raises
                    // the counter, so error retries are bounded by the same limit.
                    hideLoading()
                    handleAPIException(it as Exception) { getCommandDetail(id, delayMillis) }
                }
                .collect(CommandDetailCollector(this@CommonViewModel, id, delayMillis))

        }
    }

    /**
     * Hides loading, then shows the failure snackbar before emitting SENT_FAILED, all in one
     * coroutine.
     */
    internal fun notifySendCommandFailed() {
        LogHelper.logDebug(javaClass, "notifySendCommandFailed")
        launch {
            hideLoading()
            _snackbarMessageId.emit(R.string.command_send_failed)
            _commandSendResult.emit(CommandResponseStatus.SENT_FAILED)
        }
    }

    /**
     * Sends one command to one device as a multipart form whose commandName and commandText are
     * both the command content; polling starts only if the reply has a 2xx status and a first
     * result with a non-null id.
     */
    fun sendCommand(deviceId: String, quickCommand: QuickCommand) {
        commandSend = quickCommand
        val content = quickCommand.content
        val command = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "commandName",
                content
            )
            .addFormDataPart(
                "commandText",
                content
            )
            .addFormDataPart(
                "ids",
                deviceId
            )
            .build()
        // Resets polling for this command; getCommandDetail compares the raised counter with
        // GET_COMMAND_MAX_ATTEMPTS.
        numberOfAttemptGetCommand = 1
        launch {
            showLoading()
            commonUseCase.createCommand(command)
                .catch {
                    hideLoading()
                    // The empty callback means a timeout or refused connection does not resend the
                    // command.
                    handleAPIException(it as Exception) {}
                }
                .collect { remoteResponse ->
                    remoteResponse.takeIf { it.status in 200..299 }?.also {
                        // The first result's id is the one polled; a 2xx reply with no results or
                        // a null id ends as SENT_FAILED without polling.
                        if (it.result.firstOrNull()?.id != null) {
                            getCommandDetail(it.result.first().id.toString(), GET_COMMAND_INTERVAL)
                        } else {
                            hideLoading()
                            _commandSendResult.emit(CommandResponseStatus.SENT_FAILED)
                        }

                    } ?: run {
                        // A status outside 200..299 reaches this branch.
                        notifySendCommandFailed()
                        _commandSendResult.emit(CommandResponseStatus.SENT_FAILED)
                    }
                }

        }
    }

    /**
     * Reads the HTTP error body and parses it with Gson as a BaseAPIResponse; returns null when
     * there is no exception, no response or no error body.
     */
    fun parseBaseAPIResponse(exception: HttpException?): BaseAPIResponse? {
        val response: Response<*>? = exception?.response()
        response?.let {
            response.errorBody()?.let {
                try {
                    val adapter = Gson().getAdapter(BaseAPIResponse::class.java)
                    // OkHttp's ResponseBody.string reads the body to the end and it can only be
                    // consumed once, so a second parse of the same exception gets nothing to read.
                    return adapter.fromJson(it.string())
                } catch (ex: Exception) {
                    // Parse failures are reported to Sentry and fall through to null.
                    SentryHelper.capture(ex)
                }


            }
        }
        return null
    }

    /**
     * Same steps as parseBaseAPIResponse with the StreamMax live response type, except a parse
     * failure is only logged.
     */
    fun parseStreamMaxLiveAPIResponse(exception: HttpException?): CameraLiveStreamMaxResponse? {
        val response: Response<*>? = exception?.response()
        response?.let {
            response.errorBody()?.let {
                try {
                    val adapter = Gson().getAdapter(CameraLiveStreamMaxResponse::class.java)
                    return adapter.fromJson(it.string())
                } catch (ex: Exception) {
                    LogHelper.logDebug(javaClass, "found exception: $ex")

                }


            }
        }
        return null
    }


    /**
     * Keeps the tail of a point list when it is longer than max; shorter or equal lists are
     * returned as the same list object.
     */
    fun filterTailPoints(pointList: List<LatLng>, max: Int = 20): List<LatLng> {
        var validPoints = pointList
        val size = pointList.size
        // Points are kept only where index > over, so the first over + 1 points are dropped: with
        // 25 points and max 20, over is 5 and indices 6 to 24 remain, 19 points.
        val over = size - max
        if (over > 0) {
            val buffer = mutableListOf<LatLng>()
            pointList.forEachIndexed { index, latLng ->
                if (index > over) {
                    buffer.add(latLng)
                }
            }
            validPoints = buffer.toMutableList()
        }
        return validPoints
    }

    fun createQuickCircleFence(center: LatLng, device: Device?) {
        // A center equal to Constants.MAP_LOCATION_ZERO returns without creating a fence.
        if (center == Constants.MAP_LOCATION_ZERO) return
        // The body, including its timestamped name, is built before the coroutine, and each retry
        // through the catch below builds a new one.
        val fenceRequestBody = getFenceRequestBody(center, device?.userId)
        launch {
            // Waits 500 ms, then sends through injectLoading; success shows a toast, a null result
            // emits the message or an empty string to _error.
            delay(500L)
            fenceUseCase.createFence(fenceRequestBody)
                .injectLoading()
                .catch { handleAPIException(it as Exception) { createQuickCircleFence(center, device) } }
                .collect { remoteFenceResponse ->
                    remoteFenceResponse.takeIf { it.result != null }?.also {
                        LogHelper.logDebug("createQuickCircleFence Done!")
                        showToastMessage(R.string.createQuickCircleFence_ok)
                    } ?: _error.emit(remoteFenceResponse.message ?: "")
                }
        }
    }

    /**
     * Builds the form for a circle fence of radius 300 centered on the given point, with a
     * one-point list as JSON and as an encoded polyline, plus two bounding corners.
     */
    private fun getFenceRequestBody(center: LatLng, userId: String?): RequestBody {
        val fenceType = FenceType.CIRCLE
        val autoFenceName =
            "AutoFence-${DateTimeHelper.getCompactTodayDateTimeString()}"
        val desc = ""
        // Sent as a string form field, matching the 300 m used for the corner distance below.
        val radius = "300"
        val points = listOf(GeoPoint(center.latitude, center.longitude))
        val pointsJson = Gson().toJson(points)
        val encodedPath = FenceHelper.encodedPolyline(points)
        // half diagonal of the square around the circle, radius 300 m
        val distance = sqrt(2.0) * 300.0
        // At 300 × √2 ≈ 424.26 m on bearing 45°, this is the north-east corner of the 600 m square
        // that encloses the circle.
        val neLatLng = SphericalUtil.computeOffset(
            center,
            distance, 45.0
        )
        // Bearing 225° at the same distance gives the opposite, south-west corner, so neLat/neLng
        // and swLat/swLng bound the circle.
        val swLatLng = SphericalUtil.computeOffset(
            center,
            distance, 225.0
        )

        // A null userId is sent as an empty string rather than leaving the field out.
        val fenceRequestBody =
            MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("userId", userId ?: "")
                .addFormDataPart("name", autoFenceName)
                .addFormDataPart("type", fenceType.typeName)
                .addFormDataPart("active", "1")
                .addFormDataPart("description", desc)
                .addFormDataPart("radius", radius)
                .addFormDataPart("points", pointsJson)
                .addFormDataPart("encodedPoints", encodedPath)
                .addFormDataPart(
                    "neLat",
                    neLatLng.latitude.toString()
                )
                .addFormDataPart(
                    "neLng",
                    neLatLng.longitude.toString()
                )
                .addFormDataPart(
                    "swLat",
                    swLatLng.latitude.toString()
                )
                .addFormDataPart(
                    "swLng",
                    swLatLng.longitude.toString()
                )
                .build()
        // A new body is returned on each call; createQuickCircleFence uses it for a single
        // request.
        return fenceRequestBody
    }

    /**
     * Emitting null on a StateFlow sets its value at once, so both logged reads show null.
     */
    suspend fun resetUserProfiles() {
        _userProfile.emit(null)
        LogHelper.logDebug("useer profile iin viewModel : ${_userProfile.value}")
        LogHelper.logDebug("useer profile iin viewModel : ${userProfile.value}")
    }

    /**
     * Order of the result: tracking action (advanced or professional variant, by app theme) when
     * withTracking is set, then playback, routes and info, then optional defence, then direction,
     * street view and create fence, then notification and command when permitted.
     */
    fun getDefaultActions(device: Device, withTracking: Boolean) = mutableListOf<DeviceActionType>().apply {
        // With withTracking false and no defence or permissions, the list is playback, routes,
        // info, direction, street view, create fence: six entries.
        if (withTracking) {
            if (ThemeHelper.isAdvancedApp()) {
                addAll(
                    mutableListOf(
                        DeviceActionType.TRACKING_ADVANCED,
                        DeviceActionType.PLAYBACK_ADVANCED,
                        DeviceActionType.ROUTES,
                        DeviceActionType.INFO
                    )
                )
            } else {
                addAll(
                    mutableListOf(
                        DeviceActionType.TRACKING_PROFESSIONAL,
                        DeviceActionType.PLAYBACK_ADVANCED,
                        DeviceActionType.ROUTES,
                        DeviceActionType.INFO
                    )
                )
            }
        } else {
            // Without tracking only the three shared entries are added, with no tracking variant.
            addAll(
                mutableListOf(
                    DeviceActionType.PLAYBACK_ADVANCED,
                    DeviceActionType.ROUTES,
                    DeviceActionType.INFO
                )
            )

        }


        //add extras option
        //set defence
        if (device.hasDefenceFeature()) {
            // Turn-on and turn-off defence are always added as a pair.
            add(DeviceActionType.TURN_ON_DEFENCE)
            add(DeviceActionType.TURN_OFF_DEFENCE)
        }
        // These three entries are added for every device.
        add(DeviceActionType.DIRECTION)
        add(DeviceActionType.STREET_VIEW)
        add(DeviceActionType.CREATE_FENCE)
        // Notification and command each depend on their own permission check and are added in this
        // order.
        if (PermissionHelper.canViewNotification()) {
            add(DeviceActionType.NOTIFICATION)
        }
        if (PermissionHelper.canSendCommand()) {
            add(DeviceActionType.COMMAND)
        }
    }
    /**
     * Returns at most three actions in this order: photo history, one livestream and one video
     * history, each gated by its own permission.
     */
    fun getCameraActions(
        cameras: List<Camera>
    ): List<DeviceActionType> {
        LogHelper.logDebug(javaClass,"updateCameraActions ${cameras.size}")
        LogHelper.logDebug(javaClass,"updateCameraActions ${cameras.size}")
        // An empty camera list returns no actions before any permission check.
        if (cameras.isEmpty()) {
            return emptyList()
        }
        val cameraActions = mutableListOf<DeviceActionType>()
        // Photo history depends only on permission, not on camera vendor.
        if (PermissionHelper.hasPermission(GpsPermission.role_manage_camera_photo)) {
            cameraActions.add(DeviceActionType.PHOTO_HISTORY)
        } else {
            LogHelper.logDebug(javaClass,"No photo history permission.")
        }
        if (PermissionHelper.hasPermission(GpsPermission.role_map_live_camera)) {
            // Vendor checks run CMSV, then StreamMax, then JIMI, and the first match wins, so only
            // one livestream variant is added.
            if (CameraConfigHelper.isCMSVCamera(cameras)) {
                cameraActions.add(DeviceActionType.LIVESTREAM_CMSV)
            } else if (CameraConfigHelper.isSTREAMAXCamera(cameras)) {
                cameraActions.add(DeviceActionType.LIVESTREAM_STREAMAX)
            } else if (CameraConfigHelper.isJIMICamera(cameras)) {
                cameraActions.add(DeviceActionType.LIVESTREAM_JIMI)
            } else {
                LogHelper.logDebug(javaClass,"No video camera found.")
            }
        } else {
            LogHelper.logDebug(javaClass,"No video livestream permission.")
        }
        // The playback section uses the same vendor order as livestream, so both actions refer to
        // the same vendor.
        if (PermissionHelper.hasPermission(GpsPermission.role_manage_camera_playback)) {
            if (CameraConfigHelper.isCMSVCamera(cameras)) {
                cameraActions.add(DeviceActionType.VIDEO_HISTORY_CMSV)
            } else if (CameraConfigHelper.isSTREAMAXCamera(cameras)) {
                cameraActions.add(DeviceActionType.VIDEO_HISTORY_STREAMAX)
            } else if (CameraConfigHelper.isJIMICamera(cameras)) {
                cameraActions.add(DeviceActionType.VIDEO_HISTORY_JIMI)
            } else {
                LogHelper.logDebug(javaClass,"No video camera found.")
            }
        } else {
            LogHelper.logDebug(javaClass,"No video playback permission.")
        }
        // Permissions without a matching vendor only log, leaving those actions out.
        return cameraActions
    }
}
