/*
 * Lets the user pick one day plus a start and an end time through Material date and time picker
 * dialogs, keeping the result in two Calendar fields. Clicks on the three buttons open the
 * pickers, and each positive click writes into calendarFrom and/or calendarTo and then runs
 * notifyDateRangeChanged, which refreshes the button labels and reports getCalendarRange to the
 * listener. Both calendars start null and are only assigned by setCalendarRange, so that call must
 * come first for picker choices to take effect. Dialogs appear only when a FragmentManager was
 * passed to the primary constructor.
 */
package vn.pelrevex.common.views.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import java.util.Calendar
import java.util.TimeZone
import vn.pelrevex.common.databinding.ViewFormDialogDateTimePickerBinding
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.datetime.CalendarRange

/**
 * DateTimePickerDialogFormView is a custom view that allows users to select a date range
 * by choosing a date and time range through a dialog.
 *
 * @constructor Initializes the custom view with a given context and optional attribute set.
 */
class DateTimePickerDialogFormView(
    context: Context, private val fragmentManager: FragmentManager? = null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    lateinit var binding: ViewFormDialogDateTimePickerBinding
    private var mClickListener: ClickListener? = null
    /**
     * Start and end of the range; null until setCalendarRange, and every write below goes through
     * ?. so it is skipped while they are null.
     */
    private var calendarFrom: Calendar? = null
    private var calendarTo: Calendar? = null

    init {
        binding = ViewFormDialogDateTimePickerBinding.inflate(LayoutInflater.from(context), this)
        // The buttons show "-" until updateUI has a calendar to format.
        resetUI()
        setupViewEvents()
    }

    /**
     * Passes no FragmentManager, so views built through this or the XML constructor never show a
     * picker dialog.
     */
    constructor(context: Context) : this(context, null, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, null, attrs, 0)

    private fun setupViewEvents() {
        binding.btnTimeFrom.setOnClickListener {
            openStartTimePicker()
        }
        binding.btnTimeTo.setOnClickListener {
            openEndTimePicker()
        }
        binding.btnDate.setOnClickListener {
            openDatePicker()
        }
    }

    private fun openDatePicker() {
        // The dialog opens on the end day, or on today when no range is set.
        val calendar = calendarTo ?: Calendar.getInstance()
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setSelection(calendar.timeInMillis)
            .setTitleText("Select date")
            .build()
        datePicker.addOnPositiveButtonClickListener {
            // MaterialDatePicker reports the chosen day as midnight UTC, so the fields are read in
            // UTC; read in a zone such as UTC-5 the same instant would fall at 19:00 of the
            // previous day.
            val c = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            c.timeInMillis = it
            val year = c.get(Calendar.YEAR)
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)
            // The same year, month and day go into both calendars while each keeps its own hour
            // and minute, so both calendars then share one day.
            calendarFrom?.set(Calendar.YEAR, year)
            calendarFrom?.set(Calendar.MONTH, month)
            calendarFrom?.set(Calendar.DAY_OF_MONTH, day)

            calendarTo?.set(Calendar.YEAR, year)
            calendarTo?.set(Calendar.MONTH, month)
            calendarTo?.set(Calendar.DAY_OF_MONTH, day)
            LogHelper.logDebug(javaClass, "DATE_PICKER changed ${c}")
            notifyDateRangeChanged()
        }
        if (fragmentManager != null) {
            datePicker.show(fragmentManager, "DATE_PICKER")
        }
    }

    private fun openStartTimePicker() {
        // Preselects the current start time, or 00:00 when there is no start calendar.
        val hour = calendarFrom?.get(Calendar.HOUR_OF_DAY) ?: 0
        val minute = calendarFrom?.get(Calendar.MINUTE) ?: 0
        LogHelper.logDebug(
            javaClass, "openStartTimePicker ${fragmentManager} ${hour} - ${minute}"
        )
        val timePicker = MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_24H)
            .setHour(hour).setMinute(minute).build()
        timePicker.addOnPositiveButtonClickListener {
            // Seconds are zeroed so a picked time lands exactly on the minute.
            calendarFrom?.set(Calendar.HOUR_OF_DAY, timePicker.hour)
            calendarFrom?.set(Calendar.MINUTE, timePicker.minute)
            calendarFrom?.set(Calendar.SECOND, 0)
            LogHelper.logDebug(
                javaClass, "TIME_PICKER changed ${timePicker.hour} ${timePicker.minute}"
            )
            notifyDateRangeChanged()
        }
        if (fragmentManager != null) timePicker.show(fragmentManager, "START_TIME_PICKER")
    }

    private fun openEndTimePicker() {
        // Without an end calendar the picker offers 23:59, the last minute of a day.
        val hour = calendarTo?.get(Calendar.HOUR_OF_DAY) ?: 23
        val minute = calendarTo?.get(Calendar.MINUTE) ?: 59
        val timePicker = MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_24H)
            .setHour(hour).setMinute(minute).build()
        timePicker.addOnPositiveButtonClickListener {
            calendarTo?.set(Calendar.HOUR_OF_DAY, timePicker.hour)
            calendarTo?.set(Calendar.MINUTE, timePicker.minute)
            calendarTo?.set(Calendar.SECOND, 0)
            LogHelper.logDebug(
                javaClass, "TIME_PICKER changed ${timePicker.hour} ${timePicker.minute}"
            )
            notifyDateRangeChanged()
        }
        if (fragmentManager != null) timePicker.show(fragmentManager, "END_TIME_PICKER")
    }

    private fun notifyDateRangeChanged() {
        // The range is built before the labels refresh and is null if either calendar is missing;
        // the listener is called last, after the buttons already show the new values.
        val dateRange = getCalendarRange()
        updateUI()
        mClickListener?.onDateRangeChanged(dateRange)
    }

    private fun resetUI() {
        binding.btnDate.text = "-"
        binding.btnTimeFrom.text = "-"
        binding.btnTimeTo.text = "-"
    }

    private fun updateUI() {
        calendarFrom?.time?.let {
            val formatter = DateTimeHelper.SIMPLE_HOUR_MINUTE_FORMAT_24
            binding.btnTimeFrom.text = formatter.format(it)
        }
        calendarTo?.time?.let {
            val formatter = DateTimeHelper.SIMPLE_HOUR_MINUTE_FORMAT_24
            binding.btnTimeTo.text = formatter.format(it)
        }
        // The single date button shows only calendarFrom's day, which matches calendarTo after any
        // date pick.
        calendarFrom?.time?.let {
            val formatter = DateTimeHelper.DATE_FORMAT_yyyyMMdd
            binding.btnDate.text = formatter.format(it)
        }
    }

    /**
     * Sets the calendar range for the view.
     *
     * @param range The range of dates to be set.
     */
    fun setCalendarRange(range: CalendarRange) {
        // Adopts the given start and end, which lets the picker handlers take effect, then shows
        // them and notifies the listener with the same range.
        calendarFrom = range.start
        calendarTo = range.end
        updateUI()
        mClickListener?.onDateRangeChanged(range)
    }


    /**
     * Retrieves the current calendar range selected in the view.
     *
     * @return The selected calendar range, or null if not set.
     */
    fun getCalendarRange(): CalendarRange? {
        if (calendarFrom == null) return null
        if (calendarTo == null) return null
        return CalendarRange(calendarFrom!!, calendarTo!!)
    }

    /**
     * Interface for handling click events related to date range changes.
     */
    interface ClickListener {
        /**
         * Called when the date range changes.
         *
         * @param range The new calendar range selected.
         */
        fun onDateRangeChanged(range: CalendarRange?)
    }

    /**
     * Sets the click listener for date range changes.
     *
     * @param listener The click listener to be set.
     */
    fun setClickListener(listener: ClickListener) {
        // Stores the listener without calling it; it first hears of the range on the next pick or
        // setCalendarRange.
        mClickListener = listener
    }
}
