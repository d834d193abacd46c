/*
 * Keeps one user's notification settings for a settings screen. loadUserSetting fetches the
 * current profile's setting, fills in any missing notification, schedule and weekly parts, and
 * stores the object both in a private field and in a state flow the screen observes. UI events
 * then edit that same object in place. SaveSetting sends its notification part as JSON in a
 * multipart form, together with the user id and the reminder flag. Events that arrive before a
 * load has set the field have no effect, and the save result is reported as a snackbar message id.
 */
package vn.pelrevex.feature.notification.notification_setting

import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import okhttp3.MultipartBody
import retrofit2.HttpException
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.NotificationHelper
import vn.pelrevex.domain.models.notification.NotificationEvent
import vn.pelrevex.domain.models.notification.NotificationSchedule
import vn.pelrevex.domain.models.notification.NotificationScheduleWeek
import vn.pelrevex.domain.models.notification.NotificationSetting
import vn.pelrevex.domain.models.notification.ScheduleWeekdaySelect
import vn.pelrevex.domain.models.user.UserSetting
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.notification.R

@HiltViewModel
class NotificationSettingViewModel @Inject constructor(
    private val accountUseCase: AccountUseCase,
): CommonViewModel() {

    /**
     * Working copy that every handler mutates. The same instance is emitted to _userSetting, so
     * the flow's value reflects these edits, but the flow does not emit again when they happen.
     */
    private var accountSetting: UserSetting? = null
    private val _userSetting = MutableStateFlow<UserSetting?>(null)
    val userSetting: StateFlow<UserSetting?> = _userSetting


    val currentScheduleWeekly: NotificationScheduleWeek get() {
        return accountSetting?.notification?.schedule?.weekly?:NotificationScheduleWeek()

    }

    /**
     * Starts from the helper's default list and enables each entry whose weekday value equals a
     * stored day after toInt. For example, stored days 2 and 4 flag the entries with values 2 and
     * 4, and all other entries keep their default state.
     */
    val currentScheduleWeekDays: List<ScheduleWeekdaySelect> get() {
        val currentScheduleWeekDays = NotificationHelper.getDefaultScheduleWeekdaySelectList()
        (accountSetting?.notification?.schedule?.weekly?.day?: NotificationScheduleWeek().day)?.forEach { day ->
            currentScheduleWeekDays.find { it.weekday.value == day.toInt() }?.isEnabled = true
        }
        return currentScheduleWeekDays

    }



    val currentEventList: List<NotificationEvent> get() {
        return accountSetting?.notification?.events?: emptyList()

    }

    fun handleUIEvent(event: UserSettingUIEvent) {
        LogHelper.logDebug(this::class.java, "handleUIEvent $event")
        when(event) {
            is UserSettingUIEvent.DidChangeIsReceived -> {
                accountSetting?.notification?.active = event.isReceived
            }
            is UserSettingUIEvent.DidChangeEventOptions -> {
                accountSetting?.notification?.events = event.eventList
            }
            is UserSettingUIEvent.ReceivedAllDay -> {
                // The flag is inverted: receiving all day is stored as periodActive false.
                accountSetting?.notification?.schedule?.periodActive = !event.isReceivedAllDay
            }
            is UserSettingUIEvent.DidChangeWeeklyTimeStart -> {
                accountSetting?.notification?.schedule?.weekly?.timeStart = event.timeStart
            }
            UserSettingUIEvent.SaveSetting -> {
                saveUserSetting()
            }

            is UserSettingUIEvent.DidChangeWeeklyTimeEnd -> {
                accountSetting?.notification?.schedule?.weekly?.timeEnd = event.timeEnd
            }
            is UserSettingUIEvent.DidChangeWeeklyDays -> {
                // Keeps only the values of enabled entries. For example, entries with values 2 and
                // 4 enabled and all others disabled give [2, 4].
                val enabledDayList = event.weekDays.filter { it.isEnabled }.map { it.weekday.value }
                LogHelper.logDebug(this::class.java, "enabledDayList: $enabledDayList")
                accountSetting?.notification?.schedule?.weekly?.day = enabledDayList
            }
            is UserSettingUIEvent.DidChangeRemindSendGov -> {
                // The boolean is stored as 1 or 0.
                accountSetting?.remindSendGov = if (event.isRemind) 1 else 0
            }
        }
    }



    fun loadUserSetting() {
        // Load the notification setting of the current profile
        val userId = AppState.instance.profile?.id?.toIntOrNull()

        if (userId != null) {
            launch {
                accountUseCase.getUserSettingById(userId.toString()).injectLoading()
                    .catch { e ->
                        (e as? HttpException).let {
                            // The error is cast to HttpException, or null for other errors, and
                            // handed over with a retry that reruns the whole load.
                            handleAPIException(it) { loadUserSetting() }
                        }
                    }
                    .collect { userSettingResponse ->
                        val result = userSettingResponse?.result ?: UserSetting(
                            userId = userId, createdAt = null, updatedAt = null,
                            remindSendGov = 1,
                            notification = NotificationSetting()
                        )

                        // A null response result has already fallen back to a default with
                        // remindSendGov 1. These fills ensure the handlers' safe-call chains reach
                        // the weekly object; without them, time and day edits would be silently
                        // dropped.
                        if (result.notification == null) {
                            result.notification = NotificationSetting()
                        }
                        if (result.notification?.schedule == null) {
                            result.notification?.schedule = NotificationSchedule()
                        }
                        if (result.notification?.schedule?.weekly == null) {
                            result.notification?.schedule?.weekly = NotificationScheduleWeek()
                        }

                        accountSetting = result
                        _userSetting.emit(result)
                    }
            }
        }

    }


    private fun saveUserSetting() {
        // Saving needs a loaded notification and a user id; otherwise it returns without a
        // request.
        accountSetting?.notification?: return
        val userId = accountSetting?.userId?: return
        // Create MultipartBody
        val notificationJson = Gson().toJson(accountSetting?.notification)
        // The reminder flag is sent as 1 when it is unset.
        val remindSendGov = accountSetting?.remindSendGov?: 1
        val multiPart = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("userId", userId.toString())
            .addFormDataPart("notification", notificationJson)
            .addFormDataPart("remindSendGov", remindSendGov.toString())
            .build()


        launch {
            accountUseCase.updateUserSettingNotification(multiPart).injectLoading()
                .catch { e ->
                    (e as? HttpException).let {
                        // The retry rebuilds the form from the current state, so edits made in
                        // between are included.
                        handleAPIException(it) { saveUserSetting() }
                    }
                }
                .collect { response ->
                    if (response?.result?.notification != null) {
                        _snackbarMessageId.emit(R.string.common_ok)
                    } else {
                        _snackbarMessageId.emit(R.string.common_failed)
                    }
                }
        }


    }
}
