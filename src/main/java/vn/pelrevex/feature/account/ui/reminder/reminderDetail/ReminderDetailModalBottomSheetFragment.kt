/*
 * Shows a reminder form in a full-screen bottom sheet and sends it to ReminderDetailViewModel,
 * which creates a new reminder or updates the one given. onViewCreated wires the app bar, the
 * sheet behaviour, the click and switch handlers and the view-model flows. It then fills formData,
 * either from the reminder or with a generated name and the current start time, and draws it with
 * updateFormUI. formData is the shared state: pickers and switches write into it at once and
 * redraw only their own part, while text fields reach it only in handleSaveAction, which validates
 * the form and then calls update or create depending on isEdit. A true updateResult notifies
 * mListener and closes the sheet.
 */
package vn.pelrevex.feature.account.ui.reminder.reminderDetail

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.launch
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.toast.ToastHelper
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.remind.Reminder
import vn.pelrevex.domain.models.remind.RemindDate
import vn.pelrevex.domain.models.remind.RemindDistances
import vn.pelrevex.domain.models.remind.RemindEngineHours
import vn.pelrevex.domain.models.remind.ReminderType
import vn.pelrevex.feature.account.databinding.BottomSheetModalReminderDetailBinding
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.base.BaseBottomSheetDialogFragment
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.devicePickerSingle.DevicePickerSingleBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.reminderType.ReminderTypePickerBottomSheetFragment
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl

/**
 * Bottom sheet for creating or editing a reminder, in the same way as the document sheet: a null
 * reminder opens it in create mode, a non-null one in edit mode, and the listener hears only about
 * a successful save.
 */
@AndroidEntryPoint
class ReminderDetailModalBottomSheetFragment(
    reminder: Reminder? = null,
    listener: EventListener? = null
) : Hilt_ReminderDetailModalBottomSheetFragment(), BaseReportHandler by BaseReportHandlerImpl(),
    DevicePickerSingleBottomSheetFragment.DevicePickerSingleListener,
    ReminderTypePickerBottomSheetFragment.ReminderTypePickerDialogListener {

    /**
     * Set in setupViews from the sheet's container view.
     */
    private lateinit var behavior: BottomSheetBehavior<View>
    /**
     * Assigned in onCreateView; when that returns a null view the fragment framework does not call
     * onViewCreated, so no later code runs against an unassigned binding.
     */
    internal lateinit var binding: BottomSheetModalReminderDetailBinding
    internal var formData = ReminderFormData()
    /**
     * Taken only from the constructor. All constructor parameters have defaults, so a framework
     * re-creation goes through the no-argument constructor and leaves this null, which
     * onCreateView uses as its signal to dismiss.
     */
    internal var mListener: EventListener? = listener
    private val reminder: Reminder? = reminder
    /**
     * Fixed at construction: a non-null reminder means edit mode for the title, the form filling
     * and the save call.
     */
    private val isEdit: Boolean = reminder != null
    /**
     * The reminder's id as text, for example 42 becomes "42"; it is only passed to updateReminder,
     * which runs only in edit mode.
     */
    private val reminderId: String = reminder?.id?.toString() ?: ""

    private val viewModel: ReminderDetailViewModel by provideViewModels()

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Made again by the system, the sheet has lost the reminder and listener it was given, so
        // it closes without a view.
        if (mListener == null) {
            dismiss()
            return null
        }
        binding = BottomSheetModalReminderDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The order matters: the listeners and collectors are set up before the form is filled, and
     * updateFormUI runs last so every field and visibility reflects the filled formData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTopAppBarMenu()
        setupViews(view)
        bindViewEvents()
        bindViewModel()

        // Edit mode copies the reminder into the form; create mode starts with a default name
        // ("R_" plus a compact timestamp) and today as the start date.
        if (isEdit) {
            reminder?.let { formData.updateContent(it) }
        } else {
            formData.name = String.format("R_%s", DateTimeHelper.getCompactTodayDateTimeString())
            // Milliseconds are turned into the seconds formData keeps, for example
            // 1_700_000_000_123 ms gives 1_700_000_000.
            formData.startDate = Date().time / 1000
        }
        // A new reminder belongs to the signed-in user; an edited one keeps its own user.
        (viewModel.getCachedProfile() ?: AppState.instance.profile)?.let {
            // Only an empty or null userId is filled, so an edited reminder's own user is kept; a
            // profile without an id leaves it empty.
            if (formData.userId.isNullOrEmpty()) formData.userId = it.id ?: ""
        }
        updateFormUI()
    }

    private fun setupViews(view: View) {
        // These are data-binding variables; isLoading starts false and is afterwards driven by
        // viewModel.showLoading.
        binding.hasItems = true
        binding.isLoading = false
        binding.topAppBar.title =
            resources.getString(if (isEdit) R.string.reminder_edit else R.string.reminder_add)
        // The sheet container is this view's parent; it opens expanded over the whole screen and
        // closes only through the navigation icon or after a successful save.
        behavior = BottomSheetBehavior.from(view.parent as View).apply {
            isHideable = true
            isDraggable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        // The whole display height from the system resources is set as the minimum, so the form
        // fills the screen even when its content is short.
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
    }

    private fun setupTopAppBarMenu() {
        // Closing through the navigation icon does not notify mListener; only a successful save
        // does.
        binding.topAppBar.setNavigationOnClickListener { dismiss() }
        // Returns true only for the save item, so any other item is left unhandled.
        binding.topAppBar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_save -> {
                    handleSaveAction()
                    true
                }

                else -> false
            }
        }
    }

    private fun bindViewEvents() {
        // The chosen values come back through onDevicePickerSingleSelected and
        // onSelectReminderType, with this fragment passed as the listener.
        binding.device.setOnClickListener { showDevicePickerSingle(requireActivity(), this) }
        binding.reminderType.setOnClickListener { openReminderTypePicker(requireActivity(), this) }

        // formData keeps dates in seconds, the picker works in milliseconds.
        binding.startDate.setOnClickListener {
            pickDate(R.string.form_field_select_date_start, formData.startDate) { formData.startDate = it }
        }
        binding.endDate.setOnClickListener {
            pickDate(R.string.form_field_select_date_end, formData.endDate) { formData.endDate = it }
        }
        binding.previousDate.setOnClickListener {
            // The previous and next dates are stored as yyyy-MM-dd strings, so they pass through
            // toSeconds before the picker opens and through timeUtcToYyyyMMddString after a pick.
            pickDate(R.string.form_field_select_date, remindDate().dateOld.toSeconds()) {
                remindDate().dateOld = DateTimeHelper.timeUtcToYyyyMMddString(it)
            }
        }
        binding.nextDate.setOnClickListener {
            pickDate(R.string.form_field_select_date, remindDate().dateAfter.toSeconds()) {
                remindDate().dateAfter = DateTimeHelper.timeUtcToYyyyMMddString(it)
            }
        }

        // The switches write straight into the form; the fields they govern show or hide.
        binding.isNotify.setCallbackOnClickListener { formData.pushSetting.pushNotifi = it }
        // Repeating changes whether the three "previous" fields show, so visibility is recomputed.
        binding.isAutoRepeat.setCallbackOnClickListener {
            formData.param.isRepeatReminder = it
            updateVisibility()
        }
        binding.isRemindDate.setCallbackOnClickListener {
            remindDate().isDate = it
            updateVisibility()
        }
        binding.isRemindDistance.setCallbackOnClickListener {
            remindDistances().isDistance = it
            updateVisibility()
        }
        binding.isRemindEngineHours.setCallbackOnClickListener {
            remindEngineHours().isEngineHours = it
            updateVisibility()
        }
    }

    private fun bindViewModel() {
        // Each collector runs while the view is at least STARTED and restarts when it returns
        // there. All three are tied to the view's lifecycle, so they stop when the view is
        // destroyed.
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.toastMessageId.collect {
                        ToastHelper.showToastMessageCenter(requireContext(), it)
                    }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect { binding.isLoading = it }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.updateResult.collect {
                        // The listener is told before the sheet closes.
                        if (it) {
                            mListener?.onDismissedWithSuccessUpdate()
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    private fun pickDate(titleId: Int, seconds: Long?, onPicked: (Long) -> Unit) {
        // A null time opens the picker on the current moment; otherwise seconds are turned into
        // milliseconds, for example 1_700_000_000 gives 1_700_000_000_000. The picked millis pass
        // through toPickedDayMillis before being divided back into seconds, and only the picker
        // fields are redrawn afterwards.
        openDatePicker(requireActivity(), titleId, seconds?.times(1000) ?: Date().time) { millis ->
            onPicked(DateTimeHelper.toPickedDayMillis(millis) / 1000)
            updateSelectedValues()
        }
    }

    /**
     * Get-or-create: the first call stores a new RemindDate in formData.param, so later calls see
     * the same object and never return null.
     */
    private fun remindDate(): RemindDate = formData.param.remindDate ?: RemindDate().also { formData.param.remindDate = it }

    private fun remindDistances(): RemindDistances =
        formData.param.remindDistances ?: RemindDistances().also { formData.param.remindDistances = it }

    private fun remindEngineHours(): RemindEngineHours =
        formData.param.remindEngineHours ?: RemindEngineHours().also { formData.param.remindEngineHours = it }

    /** A stored "yyyy-MM-dd" date in seconds, null when unset or unreadable. */
    private fun String?.toSeconds(): Long? =
        this?.let { DateTimeHelper.timeStringToUtc(it) / 1000 }?.takeIf { it > 0 }

    /**
     * Text fields are copied into formData only on save, so validation sees what is typed now.
     * Empty or non-numeric numbers become null (the value is then reported as missing).
     */
    private fun handleSaveAction() {
        // The keyboard is hidden before the text is read, and every text field is copied before
        // validation runs.
        hideKeyBoard()
        formData.name = binding.name.inputText
        formData.description = binding.description.inputText
        // The "before" amounts fall back to 0 when empty or non-numeric, while the previous and
        // next amounts become null. For example, "abc" gives distanceBefore 0 but distanceOld
        // null.
        remindDate().dayBefore = binding.remindBeforeDays.inputText.toIntOrNull() ?: 0
        remindDistances().apply {
            distanceOld = binding.previousDistance.inputText.toIntOrNull()
            distanceAfter = binding.nextDistance.inputText.toIntOrNull()
            distanceBefore = binding.distanceBefore.inputText.toIntOrNull() ?: 0
        }
        remindEngineHours().apply {
            engineHoursOld = binding.previousEngineHours.inputText.toIntOrNull()
            engineHoursAfter = binding.nextEngineHours.inputText.toIntOrNull()
            engineHoursBefore = binding.engineHoursBefore.inputText.toIntOrNull() ?: 0
        }

        // Any message id stops the save before the view model is called; formData keeps the values
        // copied above.
        formData.errorMessageId()?.let {
            displayToast(it)
            return
        }
        if (isEdit) {
            viewModel.updateReminder(reminderId, formData)
        } else {
            viewModel.createNewReminder(formData)
        }
    }

    /**
     * Rewrites every field from formData. Pickers and switches refresh only their own parts, so
     * text typed but not yet saved stays in place.
     */
    internal fun updateFormUI() {
        // These three calls also create any missing parameter object, so after the first draw all
        // three exist in formData.param and are sent with the save even when their switch is off.
        val date = remindDate()
        val distances = remindDistances()
        val engineHours = remindEngineHours()

        binding.name.inputText = formData.name
        binding.description.inputText = formData.description
        binding.isNotify.updateUICheckBox(formData.isNotify)
        binding.isAutoRepeat.updateUICheckBox(formData.isAutoRepeat)

        binding.isRemindDate.updateUICheckBox(date.isDate == true)
        // A null "before" amount shows as "0", while a null previous or next amount shows as an
        // empty field.
        binding.remindBeforeDays.inputText = (date.dayBefore ?: 0).toString()

        binding.isRemindDistance.updateUICheckBox(distances.isDistance == true)
        binding.previousDistance.inputText = distances.distanceOld?.toString() ?: ""
        binding.nextDistance.inputText = distances.distanceAfter?.toString() ?: ""
        binding.distanceBefore.inputText = (distances.distanceBefore ?: 0).toString()

        binding.isRemindEngineHours.updateUICheckBox(engineHours.isEngineHours == true)
        binding.previousEngineHours.inputText = engineHours.engineHoursOld?.toString() ?: ""
        binding.nextEngineHours.inputText = engineHours.engineHoursAfter?.toString() ?: ""
        binding.engineHoursBefore.inputText = (engineHours.engineHoursBefore ?: 0).toString()

        // Visibility is computed last because it reads the switch values written into formData.
        updateSelectedValues()
        updateVisibility()
    }

    /** The picker fields: device, type and the dates. */
    private fun updateSelectedValues() {
        binding.device.valueText = formData.deviceName
        binding.reminderType.setValueText(formData.getTypeNameId())
        binding.startDate.valueText = formData.getStartDate()
        binding.endDate.valueText = formData.getEndDate()
        binding.previousDate.valueText = remindDate().dateOld ?: ""
        binding.nextDate.valueText = remindDate().dateAfter ?: ""
    }

    /**
     * The value fields of a switched-off reminder kind are hidden; the previous values only
     * matter for repeating reminders.
     */
    private fun updateVisibility() {
        // For example, with date reminders on and repeating off, nextDate and remindBeforeDays
        // show while previousDate is GONE.
        val repeat = formData.isAutoRepeat
        val byDate = remindDate().isDate == true
        val byDistance = remindDistances().isDistance == true
        val byEngineHours = remindEngineHours().isEngineHours == true

        binding.previousDate.visibility = visibleIf(byDate && repeat)
        binding.nextDate.visibility = visibleIf(byDate)
        binding.remindBeforeDays.visibility = visibleIf(byDate)
        binding.previousDistance.visibility = visibleIf(byDistance && repeat)
        binding.nextDistance.visibility = visibleIf(byDistance)
        binding.distanceBefore.visibility = visibleIf(byDistance)
        binding.previousEngineHours.visibility = visibleIf(byEngineHours && repeat)
        binding.nextEngineHours.visibility = visibleIf(byEngineHours)
        binding.engineHoursBefore.visibility = visibleIf(byEngineHours)
    }

    /**
     * GONE rather than INVISIBLE, so hidden fields take no space in the form.
     */
    private fun visibleIf(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE

    /**
     * Only a result with the device key is applied; a selection with any other key is just logged.
     */
    override fun onDevicePickerSingleSelected(item: DeviceDetail, resultKey: String?) {
        LogHelper.logDebug(javaClass, "onSelectDevice key $resultKey for item: $item")
        if (resultKey == BaseReportHandlerImpl.FormFieldKey.REPORT_DEVICE.name) {
            formData.updateSelectedDevice(item)
            updateSelectedValues()
        }
    }

    override fun onSelectReminderType(item: ReminderType, resultKey: String) {
        LogHelper.logDebug(javaClass, "onSelectReminderType key $resultKey for item: $item")
        if (resultKey == BaseReportHandlerImpl.FormFieldKey.FORM_REMINDER_TYPE.name) {
            formData.updateSelectedReminderType(item)
            updateSelectedValues()
        }
    }

    /**
     * Called only after the view model reports a successful save, just before the sheet dismisses
     * itself.
     */
    interface EventListener {
        fun onDismissedWithSuccessUpdate()
    }

    companion object {
        const val TAG = "ReminderDetailModalBottomSheetFragment"
    }
}
