/*
 * Holds a one-day time window as two Calendar fields, shows it on a date button and lets the user
 * step it a day forward or back. The constructor starts the window at today 00:00:00 to 23:59:59,
 * wires the buttons and draws the label, and every setter redraws it. Each step notifies the
 * attached ClickListener with the shifted calendars, while the date and search buttons only
 * forward the click. Getters hand out the same Calendar objects the view mutates, not copies.
 */
package vn.pelrevex.common.views.datetime

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import vn.pelrevex.common.databinding.DatetimePickerViewBinding
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.datetime.CalendarRange
import vn.pelrevex.domain.models.datetime.DateTimeRange
import java.util.Calendar
import java.util.Date

class DateTimePickerView : LinearLayout {

    var binding: DatetimePickerViewBinding
    /**
     * Start of the window; handleDate changes it in place.
     */
    private var dateFrom: Calendar
    private var dateTo: Calendar
    private var mClickListener: ClickListener? = null

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        binding = DatetimePickerViewBinding.inflate(inflater, this)
        // Must run before updateUI, which reads both fields.
        dateFrom = initDateFrom()
        dateTo = initDateTo()
        bindViewEvents()
        updateUI()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet)
            : this(context, attrs, 0)

    @JvmOverloads
    constructor(context: Context) : this(context, null, 0)

    private fun bindViewEvents() {
        binding.btnNext.setOnClickListener {
            this@DateTimePickerView.handleDate(true)
        }

        binding.btnPrevious.setOnClickListener {
            this@DateTimePickerView.handleDate(false)

        }

        binding.btnSearch.setOnClickListener {
            this@DateTimePickerView.mClickListener?.onSearchButtonClick()
        }

        binding.btnDateTime.setOnClickListener {
            this@DateTimePickerView.mClickListener?.onDateButtonClick()
        }
    }

    private fun updateUI() {
        // The date comes from dateFrom alone, followed by both times, so a window set across two
        // days still shows a single date.
        val dateStr = DateTimeHelper.DATE_FORMAT_yyyyMMdd.format(dateFrom.time)
        val timeStr = DateTimeHelper.SIMPLE_HOUR_MINUTE_FORMAT_24.format(dateFrom.time) +
                " - " +
                DateTimeHelper.SIMPLE_HOUR_MINUTE_FORMAT_24.format(dateTo.time)
        binding.btnDateTime.text = String.format("%s (%s)", dateStr, timeStr)
    }

    fun setClickListener(listener: ClickListener?) {
        this.mClickListener = listener
    }

    private fun initDateFrom(): Calendar {
        val date = Calendar.getInstance()
        date[Calendar.HOUR_OF_DAY] = 0
        date[Calendar.MINUTE] = 0
        date[Calendar.SECOND] = 0
        return date
    }

    private fun initDateTo(): Calendar {
        val date = Calendar.getInstance()
        date[Calendar.HOUR_OF_DAY] = 23
        date[Calendar.MINUTE] = 59
        date[Calendar.SECOND] = 59
        return date
    }

    /**
     * Both ends move by one day so the window keeps its length; for example 31 Dec
     * 00:00:00–23:59:59 stepped forward becomes 1 Jan 00:00:00–23:59:59 of the next year, since
     * Calendar.add carries the year. Because add changes the existing objects, any Calendar passed
     * in through setCurrentDate or returned by a getter shifts with it.
     */
    private fun handleDate(isIncrease: Boolean) {
        if (isIncrease) {
            this.dateFrom.add(Calendar.DAY_OF_YEAR, 1)
            this.dateTo.add(Calendar.DAY_OF_YEAR, 1)
        } else {
            this.dateFrom.add(Calendar.DAY_OF_YEAR, -1)
            this.dateTo.add(Calendar.DAY_OF_YEAR, -1)
        }

        updateUI()
        this.mClickListener?.onSelectedDateChange(this.dateFrom, this.dateTo)
    }

    /**
     * Builds a range from the formatted start and end strings, tagged "CUSTOM"; an end becomes an
     * empty string if formatting it throws an Error.
     */
    fun getDateTimeRange(): DateTimeRange {
        return DateTimeRange(
            timeFrom = this.getCurrentDateFromStr(),
            timeTo = this.getCurrentDateToStr(),
            dateRangeType = "CUSTOM"
        )
    }

    /**
     * Returns the live calendars, so later steps change this range too.
     */
    fun getCalendarRange(): CalendarRange {
        return CalendarRange(
            start = this.dateFrom,
            end = this.dateTo
        )
    }

    fun getDateFromCalendar(): Calendar {
        return this.dateFrom
    }

    fun getDateToCalendar(): Calendar {
        return this.dateTo
    }

    /**
     * Stores the given calendars themselves and does not check that from precedes to.
     */
    fun setCurrentDate(from: Calendar, to: Calendar) {
        this.dateFrom = from
        this.dateTo = to

        updateUI()
    }

    fun setDateFrom(from: Calendar) {
        this.dateFrom = from
        updateUI()
    }

    /**
     * Copies the Date into a fresh Calendar in the default time zone, so the caller's Date is not
     * shared.
     */
    fun setDateFrom(from: Date) {
        val date = Calendar.getInstance()
        date.time = from
        this.dateFrom = date
        updateUI()
    }

    fun setDateTo(to: Calendar) {
        this.dateTo = to
        updateUI()
    }

    fun setDateTo(to: Date) {
        val date = Calendar.getInstance()
        date.time = to
        this.dateTo = date
        updateUI()
    }

    fun getCurrentDateFromStr(): String =
        try {
            DateTimeHelper.SIMPLE_DATETIME_FORMAT.format(this.dateFrom.time) ?: ""
        } catch (ex: Error) {
            SentryHelper.capture(ex)
            ""
        }

    fun getCurrentDateToStr(): String =
        try {
            DateTimeHelper.SIMPLE_DATETIME_FORMAT.format(this.dateTo.time) ?: ""
        } catch (ex: Error) {
            SentryHelper.capture(ex)
            ""
        }

    /**
     * The host implements this; only onSelectedDateChange carries data, and it fires after each
     * next or previous step.
     */
    interface ClickListener {
        fun onDateButtonClick()

        fun onSearchButtonClick()

        fun onSelectedDateChange(dateFrom: Calendar, dateTo: Calendar)
    }
}
