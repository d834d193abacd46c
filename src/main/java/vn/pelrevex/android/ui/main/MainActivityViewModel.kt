package vn.pelrevex.android.ui.main

import android.content.Context

import javax.inject.Inject
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

import vn.pelrevex.android.R
import vn.pelrevex.android.util.SceneUtility
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.DeviceHelper
import vn.pelrevex.common.utils.RegexHelper
import vn.pelrevex.data.database.entity.LastNotice
import vn.pelrevex.data.local.LastNoticeRepository
import vn.pelrevex.domain.models.alertGov.GovDevice
import vn.pelrevex.domain.models.device.DeviceExpireStatus
import vn.pelrevex.domain.models.notice.Notice
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.domain.models.utils.DeviceServiceNoticeSetting
import vn.pelrevex.domain.models.utils.GovAlertSetting
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.domain.usecase.DataStoreUseCase

class MainActivityViewModel @Inject constructor(
    private val accountUseCase: AccountUseCase,
    internal val lastNoticeRepository: LastNoticeRepository,
    private val dataStoreUseCase: DataStoreUseCase
) : CommonViewModel() {

    private var currentTab: BottomBarTab? = null

    /**
     * StateFlow skips equal values, so clearing to null when it is already null does not notify
     * collectors again.
     */
    private val _notice = MutableStateFlow<Notice?>(null) // Initial state
    val notice: StateFlow<Notice?> = _notice

    private val _needAuthorizeAgain = MutableStateFlow(false)
    val needAuthorizeAgain: StateFlow<Boolean> = _needAuthorizeAgain

    private val _isCheckActiveNoticeCompleted = MutableStateFlow(false)
    val isCheckActiveNoticeCompleted: StateFlow<Boolean> = _isCheckActiveNoticeCompleted

    internal val _profileIsValid = MutableStateFlow(true)
    val profileIsValid: StateFlow<Boolean> = _profileIsValid

    internal val _isCheckProfileCompleted = MutableStateFlow(false)
    val isCheckProfileCompleted: StateFlow<Boolean> = _isCheckProfileCompleted

    /**
     * This has no replay, so a count emitted while nothing is collecting is dropped.
     */
    val alertSendGov = MutableSharedFlow<Int>()

    internal val _isCheckServiceWarningCompleted = MutableStateFlow(false)
    val isCheckServiceWarningCompleted: StateFlow<Boolean> = _isCheckServiceWarningCompleted

    /** The latest one-off UI state for the screen (a BaseUiState, ...); cleared once shown. */
    private val _uiState = MutableStateFlow<Any?>(null)
    val uiState: StateFlow<Any?> = _uiState

    fun clearUiState() {
        _uiState.value = null
    }

    /** Seconds the session-ended dialog counts down before returning to login. */
    val countdownDefaultLimit = 10

    // store popup status
    internal var markAsReadNoticeList: List<LastNotice> = emptyList()
    internal var activeNoticeList: List<Notice> = emptyList()
    internal var deviceServiceNoticeSetting: DeviceServiceNoticeSetting? = null
    internal var deviceServiceNoticeCheckTs: Long = 0L
    internal var isAlreadyShownNotice: Boolean = false
    internal var totalDeviceExpired: Int = 0
    internal var totalDeviceExpiredSoon: Int = 0
    internal var govSetting: GovAlertSetting? = null

    init {
        loadCurrentDeviceServiceSetting()
    }

    private fun loadCurrentDeviceServiceSetting() {
        launch {
            // This collects for the lifetime of the view model and always keeps the latest saved
            // setting for shouldShowDeviceServiceNotice.
            dataStoreUseCase.getDeviceServiceNotice().collect {
                deviceServiceNoticeSetting = it
            }
        }
    }

    fun handleEvent(event: MainActivityUIEvent) {
        when(event) {
            MainActivityUIEvent.NeedAuthorizedAgain -> {
                launch {
                    _needAuthorizeAgain.emit(true)
                }
            }
            else -> {}
        }
    }

    val currentSelectedTab: BottomBarTab get() {
        // This stays null until a tab is chosen, so the default tab is reported until then.
        return currentTab ?: SceneUtility.getDefaultBottomBarTab()
    }

    fun handleNewTabSelected(newTab: BottomBarTab) {
        currentTab = newTab
        LogHelper.logDebug(javaClass, "handleNewTabSelected: $newTab")
    }

    fun loadProfileForVerify() {
        LogHelper.logDebug(javaClass, "loadProfileForVerify ...")
        launch {
            commonUseCase.getProfile().collect {
                _profileIsValid.value = it.result?.let(::profileIsValid) ?: false
                _isCheckProfileCompleted.value = true
            }
        }
    }

    internal fun profileIsValid(profile: UserProfile): Boolean {
        val phoneNumber = profile.phone?.trim() ?: ""
        val isValid = RegexHelper.isValidPhoneNumber(phoneNumber)

        return phoneNumber.isNotEmpty() && isValid
    }

    fun loadActivePopupNotice() {
        LogHelper.logDebug(javaClass, "loadActivePopupNotice")
        // Without a cached profile id, no read list or active notices are loaded.
        getCachedProfile()?.id?.let {
            loadAllReadNoticeFromDatabase(it)
        }
    }

    // Function to load all read notices
    private fun loadAllReadNoticeFromDatabase(userId: String) {
        LogHelper.logDebug(javaClass, "loadAllReadNoticeFromDatabase")
        launch {
            // A failed read counts as "nothing read yet", so the active notices are still fetched.
            // Each new emission of the read list starts another fetch.
            lastNoticeRepository.getReadNoticeList(userId).catch {
                emit(emptyList())
            }
                .collect {
                    markAsReadNoticeList = it
                fetchActiveNotice()
            }

        }
    }

    // Function to fetch active notices from API
    internal fun fetchActiveNotice() {
        LogHelper.logDebug(javaClass, "fetchActiveNotice")
        launch {
            delay(1000L)
            // On failure the list is cleared and the check is marked complete, so no popup
            // appears.
            accountUseCase.fetchNoticeActiveList("vi").withCommonRetry().catch {
                activeNoticeList = emptyList()
                _isCheckActiveNoticeCompleted.emit(true)
            }.collect {
                activeNoticeList = it.result ?: emptyList()
                handleShowPopup()
            }
        }
    }

    internal fun handleShowPopup() {
        getCachedProfile()?.id?.let {
            LogHelper.logDebug(javaClass, "handleShowPopup for userId: $it")
            launch {
                if (markAsReadNoticeList.isEmpty()) {
                    // Read list is empty, show the first active notice if available
                    activeNoticeList.firstOrNull()?.let {
                        _notice.emit(it)
                    } ?: run {
                        // No active notice
                        _isCheckActiveNoticeCompleted.emit(true)
                    }
                } else {
                    // Filter active notices that haven't been read
                    val notice = activeNoticeList.filter { notice ->
                        !checkIsRead(notice, it)
                    }

                    // Only one notice is offered at a time. The completion flag is raised only
                    // when there is nothing left to show.
                    notice.firstOrNull()?.let {
                        _notice.emit(it)
                    } ?: run {
                        _isCheckActiveNoticeCompleted.emit(true)
                    }
                }
            }
        }
    }

    private fun checkIsRead(notice: Notice, userId: String): Boolean {
        return markAsReadNoticeList.any {
            // Read records store the notice id as a string, so the id is compared in that form.
            it.noticeId == notice.id.toString() && it.userId == userId
        }
    }

    // Function to mark notice as closed without marking it as read
    fun markNoticeWithoutRead() {
        LogHelper.logDebug(javaClass, "markNoticeClosedWithoutRead")
        launch {
            _notice.emit(null)
        }
    }

    // Function to mark notice as read
    fun markNoticeAsRead(item: Notice?) {
        LogHelper.logDebug(javaClass, "markNoticeAsRead")
        launch {
            // The popup is cleared right away, whether or not the read record can be saved.
            _notice.emit(null)
        }
        item?.let {
            saveLastNoticeOnRoomDB(it)
        }
    }

    // Save to database asynchronously
    private fun saveLastNoticeOnRoomDB(item: Notice) {
        // With no cached profile id, nothing is saved, and the notice can be offered again.
        val userId = getCachedProfile()?.id ?: return
        launch {
            val lastNotice = LastNotice(
                noticeId = item.id.toString(),
                userId = userId,
                isRead = true
            )

            lastNoticeRepository.saveReadNotice(lastNotice)

            // Add to read notices list
            markAsReadNoticeList += lastNotice
        }
    }

    fun verifyServiceNotice(userId: String) {
        LogHelper.logDebug(javaClass, "start load devices list ")
        // The counters are reset before each load, so message and saved setting reflect only this
        // check.
        totalDeviceExpired = 0
        totalDeviceExpiredSoon = 0

        launch {
            deviceUseCase.getDeviceList(-1, basePageSize, userId, false)
                .injectLoading()
                .catch {
                    _isCheckServiceWarningCompleted.emit(true)
                }
                .collect { devices ->
                    LogHelper.logDebug(javaClass, "handleLoadVehicleSuccess size: ${devices.result?.size}")
                    // timestamp in seconds, compared against the saved setting
                    deviceServiceNoticeCheckTs = System.currentTimeMillis() / 1000

                    // Each device lands in at most one bucket. A negative day count means expired
                    // and is never also counted as expiring soon.
                    devices.result?.forEach { d ->
                        val expireStatus = DeviceHelper.getStatusExpireDevice(d)
                        if (expireStatus == DeviceExpireStatus.EXPIRED) {
                            totalDeviceExpired += 1
                        } else if (expireStatus == DeviceExpireStatus.ALMOST_EXPIRED) {
                            totalDeviceExpiredSoon += 1
                        }
                    }

                    if (shouldShowDeviceServiceNotice(totalDeviceExpired, totalDeviceExpiredSoon)) {
                        LogHelper.logDebug(javaClass, "isCheckServiceWarningCompleted emit")
                        launch {
                            _isCheckServiceWarningCompleted.emit(true)
                        }
                    } else {
                        launch {
                            _isCheckServiceWarningCompleted.emit(true)
                        }
                    }
                }
        }
    }

    fun getDeviceServiceNoticeMessage(context: Context): String? {
        LogHelper.logDebug(javaClass, "getDeviceServiceNoticeMessage expired: $totalDeviceExpired vs soon: $totalDeviceExpiredSoon")
        // The combined message must be tested first, or a case with both counts set would fall
        // into the expired-only branch.
        return when {
            totalDeviceExpired > 0 && totalDeviceExpiredSoon > 0 -> {
                String.format(
                    context.getString(R.string.renewal_remind_message_expired_both),
                    totalDeviceExpired.toString(),
                    totalDeviceExpiredSoon.toString()
                )
            }

            totalDeviceExpired > 0 -> {
                String.format(
                    context.getString(R.string.renewal_remind_message_expired),
                    totalDeviceExpired.toString()
                )
            }

            totalDeviceExpiredSoon > 0 -> {
                String.format(
                    context.getString(R.string.renewal_remind_message_expired_soon),
                    totalDeviceExpiredSoon.toString()
                )
            }

            else -> null
        }
    }

    fun handleShowLaterServiceNotice() {
        val userId = AppState.instance.getProfile()?.id ?: return

        launch {
            // The current counts and check time are stored so that a later check with the same
            // counts stays quiet for 3 days.
            val setting = DeviceServiceNoticeSetting(
                userId,
                totalDeviceExpired,
                totalDeviceExpiredSoon,
                deviceServiceNoticeCheckTs
            )
            dataStoreUseCase.saveDeviceServiceNotice(setting)
        }
    }

    internal fun shouldShowDeviceServiceNotice(
        newTotalDeviceExpired: Int,
        newTotalDeviceExpiredSoon: Int
    ): Boolean {
        LogHelper.logDebug(javaClass, "current setting: $deviceServiceNoticeSetting")
        // The notice is suppressed only while all three hold: within 3 days of the saved check,
        // and both counts unchanged. With no saved setting it always shows.
        return deviceServiceNoticeSetting?.let {
            when {
                // Timestamps here are in seconds, so 259200 is 3 days (3 × 24 × 3600). A check at
                // 1,000,300,000 against a setting saved at 1,000,000,000 differs by 300,000 and
                // shows the notice again.
                deviceServiceNoticeCheckTs - it.updatedAtTimestamp > 259200L -> true
                newTotalDeviceExpired != it.totalDeviceExpired -> true
                newTotalDeviceExpiredSoon != it.totalDeviceExpiredSoon -> true
                else -> false
            }
        } ?: run {
            true
        }
    }

    fun alertToUserSendGov(userId: String) {
        launch(Dispatchers.IO) {
            fetchAlertSendGov(userId, false)?.let {
                if (it.isNotEmpty()) {
                    govSetting?.let { gov ->
                        shouldShowGovAlert(gov) {
                            launch {
                                alertSendGov.emit(it.count())
                            }
                        }
                    }

                }
            }
        }

    }


    private suspend fun fetchAlertSendGov(userId: String, sunAccount: Boolean) = async<List<GovDevice>> {
        val data = Ref.ObjectRef<List<GovDevice>>().apply { element = emptyList() }
        // On failure the flow waits 500 ms and ends, leaving the empty list. Otherwise the last
        // emitted list is returned, and govSetting is taken from the answer.
        commonUseCase.getAlertSendGov(userId, sunAccount).injectLoading().withCommonRetry().catch {
            delay(500)
        }.collect(GovAlertSettingCollector(this@MainActivityViewModel, userId, data))

        data.element
    }

    fun getAlertSendGovMessage(context: Context, totalDevice: Int): String {
        return String.format(
            context.getString(R.string.alert_sent_gov_alert_content),
            totalDevice.toString()
        )

    }

    fun handleSaveGovAlertSetting() {
        launch {
            govSetting?.let {
                dataStoreUseCase.saveSavableSetting(it, GovAlertSetting::class.java)
            }
        }
    }

    private fun shouldShowGovAlert(govAlertSetting: GovAlertSetting, callBack: () -> Unit) {
        launch {
            // A failed read emits null, which leads to the alert being shown.
            dataStoreUseCase.getSavableSetting(GovAlertSetting::class.java)
                .catch { emit(null) }
                .onCompletion { }
                .collect {
                    LogHelper.logDebug(
                        javaClass,
                        "shouldShowGovAlert: ${it?.toString()} vs current: $govAlertSetting"
                    )
                    // Any stored value that is not a GovAlertSetting is treated as no setting.
                    govSetting = (it as? GovAlertSetting)
                    // Only an explicit granted == true suppresses the alert. A null setting, a
                    // null flag or false all trigger it.
                    if (listOf(null, false).contains(govSetting?.granted)) {
                        callBack()
                    }
                }
        }
    }
}
