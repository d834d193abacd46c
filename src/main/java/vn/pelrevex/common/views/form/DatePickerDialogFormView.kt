package vn.pelrevex.common.views.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar
import java.util.TimeZone
import vn.pelrevex.common.databinding.ViewFormDialogDatePickerBinding
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.datetime.CalendarRange
import vn.pelrevex.domain.models.datetime.DateTimeRange

/**
 * `DatePickerDialogFormView` is a custom view that allows users to select a date range
 * using a date picker dialog.
 *
 * @constructor Creates a DatePickerDialogFormView with context and attrs.
 */
class DatePickerDialogFormView(
    context: Context, private val fragmentManager: FragmentManager? = null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    lateinit var binding: ViewFormDialogDatePickerBinding
    private var mClickListener: ClickListener? = null
    private var calendarFrom: Calendar? = null
    private var calendarTo: Calendar? = null

    init {
        binding = ViewFormDialogDatePickerBinding.inflate(LayoutInflater.from(context), this)
        resetUI()
        setupViewEvents()

        // Both calendars start on today, with from at 00:00:00 and to at 23:59:59, so the first
        // range covers one whole day.
        calendarFrom = calendarFrom ?: Calendar.getInstance()
        calendarTo = calendarTo ?: Calendar.getInstance()

        calendarFrom?.set(Calendar.HOUR_OF_DAY, 0)
        calendarFrom?.set(Calendar.MINUTE, 0)
        calendarFrom?.set(Calendar.SECOND, 0)

        calendarTo?.set(Calendar.HOUR_OF_DAY, 23)
        calendarTo?.set(Calendar.MINUTE, 59)
        calendarTo?.set(Calendar.SECOND, 59)
        // This overwrites the "-" placeholders from resetUI, because both calendars are non-null
        // by now.
        updateUI()
    }

    constructor(context: Context) : this(context, null, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, null, attrs, 0)

    private fun setupViewEvents() {
        binding.btnDateTo.setOnClickListener {
            openDatePicker(binding.btnDateTo.id)
        }
        binding.btnDateFrom.setOnClickListener {
            openDatePicker(binding.btnDateFrom.id)
        }
    }

    private fun openDatePicker(viewId: Int) {
        val calendar = calendarTo ?: Calendar.getInstance()
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setSelection(calendar.timeInMillis)
            .setTitleText("Select date")
            .build()
        // Only year, month and day are copied from the selection. Each calendar keeps its own time
        // of day, such as 00:00:00 for from and 23:59:59 for to.
        datePicker.addOnPositiveButtonClickListener {
            val c = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            c.timeInMillis = it
            val year = c.get(Calendar.YEAR)
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)
            // Only the calendar for the tapped button changes. The other one keeps its date.
            when (viewId) {
                binding.btnDateFrom.id -> {
                    calendarFrom?.set(Calendar.YEAR, year)
                    calendarFrom?.set(Calendar.MONTH, month)
                    calendarFrom?.set(Calendar.DAY_OF_MONTH, day)
                }

                binding.btnDateTo.id -> {
                    calendarTo?.set(Calendar.YEAR, year)
                    calendarTo?.set(Calendar.MONTH, month)
                    calendarTo?.set(Calendar.DAY_OF_MONTH, day)
                }
            }
            updateUI()
            LogHelper.logDebug(javaClass, "DATE_PICKER changed ${c}")
            notifyDateRangeChanged()
        }
        // The one- and two-argument constructors pass no FragmentManager. With those, tapping a
        // button builds the dialog but never shows it.
        if (fragmentManager != null) {
            datePicker.show(fragmentManager, "DATE_PICKER")
        }
    }

    private fun notifyDateRangeChanged() {
        mClickListener?.onDateRangeChanged(getCalendarRange())
        updateUI()
    }

    private fun resetUI() {
        binding.btnDateTo.text = "-"
        binding.btnDateFrom.text = "-"
    }

    private fun updateUI() {
        val dateFormatter = DateTimeHelper.REPORT_DATE_FORMAT_SDF
        calendarFrom?.let {
            binding.btnDateFrom.text = dateFormatter.format(it.time)
        }
        calendarTo?.let {
            binding.btnDateTo.text = dateFormatter.format(it.time)
        }
    }

    /**
     * Sets the date range for the view.
     *
     * @param range The `CalendarRange` object containing the start and end dates.
     */
    fun setCalendarRange(range: CalendarRange) {
        // The caller's Calendar objects are stored as they are. Later picks change them in place,
        // so the caller's range changes too.
        calendarFrom = range.start
        calendarTo = range.end
        updateUI()
    }

    /**
     * Returns the button labels, not the calendars. The dates are formatted with
     * REPORT_DATE_FORMAT_SDF, and the type is always "CUSTOM".
     */
    fun getDateRange() : DateTimeRange {
        return DateTimeRange(
            binding.btnDateFrom.text.toString(),
            binding.btnDateTo.text.toString(),
            "CUSTOM"
        )
    }

    /**
     * Retrieves the currently selected date range.
     *
     * @return The `CalendarRange` object containing the start and end dates, or `null` if not set.
     */
    fun getCalendarRange(): CalendarRange? {
        if (calendarFrom == null) return null
        if (calendarTo == null) return null
        return CalendarRange(calendarFrom!!, calendarTo!!)
    }

    /**
     * Interface for handling click events related to the date range.
     */
    interface ClickListener {
        /**
         * Called when the date range is changed.
         *
         * @param range The updated `CalendarRange` after the change.
         */
        fun onDateRangeChanged(range: CalendarRange?)
    }

    /**
     * Sets the click listener for the view.
     *
     * @param listener The `ClickListener` to handle click events.
     */
    fun setClickListener(listener: ClickListener) {
        mClickListener = listener
        // Reports the current range right away, so the listener starts in step without waiting for
        // a pick.
        mClickListener?.onDateRangeChanged(getCalendarRange())
    }
}
