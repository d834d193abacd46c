/*
 * Inline form view that shows a start date and an end date on two buttons, plus a search button.
 * It keeps one mutable calendarRange, which starts as today's range from DateTimeHelper. Button
 * taps are only forwarded to the listener. Dates come back in through updateStartDate,
 * updateEndDate or updateRange, and each of these writes into calendarRange, then reformats both
 * labels through updateUI.
 */
package vn.pelrevex.feature.share.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.datetime.CalendarRange
import vn.pelrevex.domain.models.datetime.DateRange
import vn.pelrevex.feature.share.databinding.FormDateRangePickerViewBinding
import java.util.Date

class FormDateRangePickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    lateinit var binding: FormDateRangePickerViewBinding

    /**
     * This is kept as one instance and changed in place, so callers holding it see every later
     * update.
     */
    val calendarRange: CalendarRange = DateTimeHelper.getCalendarRangeToday()

    private var mListener: DateRangePickerViewListener? = null

    interface DateRangePickerViewListener {
        fun onDateRangeSelected(dateRange: DateRange)
        fun onStartButtonPress()
        fun onEndButtonPress()
        fun onSearchButtonPress()
    }

    fun setListener(listener: DateRangePickerViewListener) {
        mListener = listener
    }


    /**
     * Each tap reaches mListener only if a listener is set at that moment; a tap before
     * setListener does nothing.
     */
    init {
        val inflater = LayoutInflater.from(context)
        binding = FormDateRangePickerViewBinding.inflate(inflater, this)

        this.binding.btnStartDate.setOnClickListener { mListener?.onStartButtonPress() }
        this.binding.btnEndDate.setOnClickListener { mListener?.onEndButtonPress() }
        this.binding.btnSearch.setOnClickListener { mListener?.onSearchButtonPress() }

        updateUI()
    }

    /**
     * Unlike updateRange, this method refreshes only the labels and does not call
     * onDateRangeSelected.
     */
    fun updateStartDate(date: Date) {
        LogHelper.logDebug(javaClass, "updateStartDate")
        calendarRange.start.time = date

        this.updateUI()
    }

    fun updateEndDate(date: Date) {
        LogHelper.logDebug(javaClass, "updateEndDate")
        calendarRange.end.time = date

        this.updateUI()
    }

    /**
     * With no arguments, both ends are set to the current moment. Of the three update methods,
     * only this one fires onDateRangeSelected, and it does so after the labels are refreshed.
     */
    fun updateRange(startDate: Date = Date(), endDate: Date = Date()) {
        calendarRange.start.time = startDate
        calendarRange.end.time = endDate

        this.updateUI()
        mListener?.onDateRangeSelected(DateRange(startDate, endDate))

    }

    fun updateUI() {
        val format = DateTimeHelper.SIMPLE_DATE_FORMAT
        binding.btnStartDate.text = format.format(calendarRange.start.time)
        binding.btnEndDate.text = format.format(calendarRange.end.time)
    }

}
