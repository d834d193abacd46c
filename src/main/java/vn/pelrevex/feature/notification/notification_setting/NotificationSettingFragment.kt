/*
 * Shows and edits the user's notification preferences: whether notifications are received, whether
 * all day or only within a weekly time window, which events alert, and a separate reminder
 * checkbox. The ViewModel loads the setting from initViewModel, and each userSetting emission
 * redraws the switches, time buttons and checkbox. Clicks on switches, time pickers and the two
 * bottom sheets first adjust the visible fields here and then send a UserSettingUIEvent to the
 * ViewModel, whose current schedule, event list and weekdays seed each picker. Times are handled
 * as seconds after midnight, and saving is triggered only from the top bar's save item.
 */
package vn.pelrevex.feature.notification.notification_setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.notification.NotificationEvent
import vn.pelrevex.domain.models.notification.NotificationSetting
import vn.pelrevex.domain.models.notification.ScheduleWeekdaySelect
import vn.pelrevex.feature.notification.R
import vn.pelrevex.feature.notification.databinding.FragmentNotificationSettingBinding
import vn.pelrevex.feature.notification.delegate.UserSettingHandler
import vn.pelrevex.feature.notification.delegate.UserSettingHandlerImpl
import vn.pelrevex.feature.notification.eventOptionPicker.EventOptionPickerBottomSheetFragment
import vn.pelrevex.feature.notification.weekDayPicker.WeekDayPickerBottomSheetFragment

/**
 * Besides being a Hilt entry point, the class implements both bottom-sheet listener interfaces,
 * which is why the click handlers can pass `this` as the listener.
 */
@AndroidEntryPoint
class NotificationSettingFragment :
    Hilt_NotificationSettingFragment<FragmentNotificationSettingBinding>(),
    UserSettingHandler by UserSettingHandlerImpl(),
    EventOptionPickerBottomSheetFragment.EventOptionPickerDialogListener,
    WeekDayPickerBottomSheetFragment.WeekDayPickerDialogListener {

    /**
     * The fragment-scoped ViewModel is the only receiver of UI events and the source of the
     * current values each picker opens with.
     */
    private val viewModel: NotificationSettingViewModel by OverridableLazy(viewModels<NotificationSettingViewModel>())

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotificationSettingBinding
        get() = FragmentNotificationSettingBinding::inflate

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bottom navigation stays hidden after returning from another
        // screen.
        hideBottomNavigation()
    }

    override fun initViewModel() {
        super.initViewModel()

        // Only requests the load; the result arrives through the userSetting stream bound in
        // bindViewModel.
        viewModel.loadUserSetting()
    }

    override fun setupView() {
        super.setupView()

        // Snackbar messages from the ViewModel attach to this view.
        snackbarParentView = binding.contextView

        setupTopAppBarMenu()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        binding.fieldIsReceived.setCallbackOnClickListener {
            // The checkbox state after the click is applied locally first, then forwarded, so the
            // field updates without waiting for the ViewModel.
            val isReceived = binding.fieldIsReceived.isChecked()
            updateUIIsReceived(isReceived)
            viewModel.handleUIEvent(
                UserSettingUIEvent.DidChangeIsReceived(isReceived)
            )
        }

        binding.fieldIsReceivedAllDay.setCallbackOnClickListener {
            // The receive switch is read too, because the time and weekday fields depend on both
            // switches.
            val isReceived = binding.fieldIsReceived.isChecked()
            val isReceivedAllDay = binding.fieldIsReceivedAllDay.isChecked()
            updateUIIsReceivedAllDay(
                isReceived,
                isReceivedAllDay,
            )
            viewModel.handleUIEvent(
                UserSettingUIEvent.ReceivedAllDay(
                    isReceivedAllDay
                )
            )
        }

        binding.fieldStartTime.setOnButtonClickListener { openStartTimePicker() }

        binding.fieldEndTime.setOnButtonClickListener { openEndTimePicker() }

        binding.alertOptions.setOnClickListener {
            // The sheet opens with the ViewModel's current events and reports changes back through
            // onChangeEventOptionList.
            showSelectEventOptionBottomSheet(requireActivity(),
                viewModel.currentEventList,
                this)
        }

        binding.fieldWeekday.setOnClickListener {
            // The sheet opens with the current weekdays and reports changes back through
            // onWeekDayListChanged.
            showSelectWeekDayBottomSheet(requireActivity(),
                viewModel.currentScheduleWeekDays,
                this)
        }

        binding.remindSendGov.setCallbackOnClickListener {
            val isRemind = binding.remindSendGov.isChecked()
            viewModel.handleUIEvent(
                UserSettingUIEvent.DidChangeRemindSendGov(isRemind)
            )
        }
    }

    override fun bindViewModel() {
        // Each ViewModel stream is tied to one UI handler; errors go to the toaster.
        viewModel.error.bindTo(toaster::display)

        viewModel.showLoading.bindTo(::showLoading)

        viewModel.snackbarMessageId.bindTo(::displaySnackbarMessage)

        viewModel.userSetting.bindTo {
            // A null setting is ignored, and each part is applied only when present, so a missing
            // part leaves its fields unchanged.
            it?.let { setting ->
                setting.notification?.let { notificationSetting -> updateUINotificationSetting(notificationSetting) }
                // The reminder is stored as a number; only the value 1 checks the box.
                setting.remindSendGov?.let {remindSendGov -> binding.remindSendGov.updateUICheckBox(remindSendGov == 1) }
            }
        }
    }

    /*
    * Picker
    * */
    private fun openStartTimePicker(){
        val minute = viewModel.currentScheduleWeekly.timeStart / 60
        // Stored times are seconds after midnight; for example, a timeStart of 30600 gives hour 8.
        val hour = viewModel.currentScheduleWeekly.timeStart / 3600

        LogHelper.logDebug(javaClass,"openStartTimePicker $hour - $minute")
        val picker =
            MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_24H)
                .setHour(hour)
                .setMinute(minute)
                .setTitleText(activity?.resources?.getString(R.string.notification_setting_start_time))
                .build()
        picker.addOnPositiveButtonClickListener {
            // The chosen time is converted back to seconds after midnight, e.g. 08:30 gives 8 *
            // 3600 + 30 * 60 = 30600, and the button text is updated before the ViewModel is told.
            val newTime = picker.hour * 3600 + picker.minute * 60
            binding.fieldStartTime.buttonText = DateTimeHelper.toHourMinuteString(newTime)
            viewModel.handleUIEvent(UserSettingUIEvent.DidChangeWeeklyTimeStart(newTime))
        }

        // Shown in the child fragment manager under its own tag, separate from the end-time
        // picker.
        picker.show(childFragmentManager, "START_TIME_PICKER")
    }

    private fun openEndTimePicker() {
        val minute = viewModel.currentScheduleWeekly.timeEnd / 60
        // Same conversion as the start picker, reading timeEnd instead.
        val hour = viewModel.currentScheduleWeekly.timeEnd / 3600

        LogHelper.logDebug(javaClass,"openEndTimePicker $hour - $minute")
        val picker =
            MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_24H)
                .setHour(hour)
                .setMinute(minute)
                .setTitleText(activity?.resources?.getString(R.string.notification_setting_end_time))
                .build()
        picker.addOnPositiveButtonClickListener {
            val newTime = picker.hour * 3600 + picker.minute * 60
            binding.fieldEndTime.buttonText = DateTimeHelper.toHourMinuteString(newTime)
            viewModel.handleUIEvent(
                UserSettingUIEvent.DidChangeWeeklyTimeEnd(
                    newTime
                )
            )
        }

        picker.show(childFragmentManager, "END_TIME_PICKER")
    }

    /*
    * Bind UI
    * */
    private fun setupTopAppBarMenu() {
        // The navigation icon falls back to the activity's back handling.
        binding.topAppBar.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.topAppBar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_save -> {
                    // Saving happens only here; returning true marks the item as handled.
                    viewModel.handleUIEvent(UserSettingUIEvent.SaveSetting)
                    true
                }
                else -> {
                    LogHelper.logDebug(javaClass, "unknown MenuItem")
                    // Returning false leaves unknown items unhandled.
                    false
                }
            }
        }
    }

    private fun showLoading(isLoading: Boolean) {
        LogHelper.logDebug(javaClass, "showLoading $isLoading")
        // The layout reacts to this binding variable.
        binding.isLoading = isLoading
    }

    private fun updateUINotificationSetting(currentSetting: NotificationSetting) {
        LogHelper.logDebug(javaClass, "updateUINotificationSetting $currentSetting")

        val isReceived = currentSetting.active
        // All-day is the inverse of the schedule's period flag; a missing schedule or flag counts
        // as false, so the setting shows as all-day.
        val isReceivedAllDay =
            !(currentSetting.schedule?.periodActive ?: false)

        updateUIIsReceived(isReceived)
        updateUIIsReceivedAllDay(isReceived, isReceivedAllDay)

        val startTime = currentSetting.schedule?.weekly?.timeStart ?: 0
        // Missing times fall back to the whole day: 0 is midnight and 86400 seconds is 24 hours.
        val endTime =  currentSetting.schedule?.weekly?.timeEnd ?: 86400

        binding.fieldStartTime.buttonText = DateTimeHelper.toHourMinuteString(startTime)

        binding.fieldEndTime.buttonText = DateTimeHelper.toHourMinuteString(endTime)
    }

    private fun updateUIIsReceived(isEnable: Boolean){
        LogHelper.logDebug(javaClass,"handleIsReceived $isEnable")
        binding.fieldIsReceived.updateUICheckBox(isEnable)
    }

    private fun updateUIIsReceivedAllDay(isReceived: Boolean, isEnable: Boolean){
        LogHelper.logDebug(javaClass,"handleIsReceivedAllDay $isEnable")

        binding.fieldIsReceivedAllDay.updateUICheckBox(isEnable)

        // Time fields show only when receiving is on and all-day is off; receiving true with
        // all-day false shows them, any other pair hides them.
        binding.fieldStartTime.isVisible = !isEnable && isReceived
        binding.fieldEndTime.isVisible = !isEnable && isReceived
        // Same condition as the two lines above, written in negated form.
        binding.fieldWeekday.isVisible = !(isEnable || !isReceived)
    }

    override fun onChangeEventOptionList(eventList: List<NotificationEvent>){
        // The event list from the sheet is forwarded unchanged; no field is redrawn here.
        viewModel.handleUIEvent(UserSettingUIEvent.DidChangeEventOptions(eventList))
    }

    override fun onWeekDayListChanged(weekDays: List<ScheduleWeekdaySelect>) {
        LogHelper.logDebug(javaClass,"onWeekDayListChanged $weekDays")
        // The new weekday list goes straight to the ViewModel, which supplies it the next time the
        // weekday sheet opens.
        viewModel.handleUIEvent(UserSettingUIEvent.DidChangeWeeklyDays(weekDays))
    }
}
