/*
 * Builds the header and cell text of a sticky trip-report table from a list of HistoryTrip
 * records. The caller passes in the records with setDataList. getRowItems then makes one row per
 * record by walking ReportFieldKey in declaration order and asking getData for each cell, so every
 * row holds one string per key. getHeaderTitles returns string resource ids in that same order,
 * which keeps headers lined up with cells.
 */
package vn.pelrevex.feature.account.ui.reports.tripList.model

import android.content.res.Resources
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.DecimalFormatHelper
import vn.pelrevex.domain.models.report.trip.HistoryTrip
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.share.views.stickyTable.StickyTableData
import vn.pelrevex.feature.share.views.stickyTable.StickyTableDataRowItem

class TripListTableData(val resources: Resources): StickyTableData() {
    /**
     * Replaced whole by setDataList. It starts empty, so getRowItems yields no rows until the list
     * is set.
     */
    private var originalDataList: List<HistoryTrip> = listOf()

    fun setDataList(list: List<HistoryTrip>) {
        originalDataList = list
    }

    override fun getHeaderTitles(): Array<Int?>
    {
        // Fourteen ids, one per ReportFieldKey entry and in the same order. Adding, removing or
        // moving a column means changing both lists together.
        return arrayOf(
            R.string.report_field_info_date,
            R.string.report_field_info_time_start,
            R.string.report_field_info_location_start,
            R.string.report_field_info_time_end,
            R.string.report_field_info_location_end,
            R.string.report_field_info_duration_movement,
            R.string.report_field_info_duration_stop,
            R.string.report_field_info_speed_max,
            R.string.report_field_info_speed_avg,
            R.string.report_field_info_fuel_start,
            R.string.report_field_info_fuel_end,
            R.string.report_field_info_fuel_consumption,
            R.string.report_field_info_distance,
            R.string.report_field_info_fuel_consumed_per_100km
        )
    }

    override fun getRowItems(): List<StickyTableDataRowItem>
    {
        val rowItems = mutableListOf<StickyTableDataRowItem>()
        originalDataList.forEach { item ->
            val data = mutableListOf<String>()
            // Entry order fixes cell order: index 0 is DATE and index 12 is DISTANCE, matching the
            // header array.
            ReportFieldKey.entries.forEach {
                val text = getData(it, item)
                data.add(text)
            }
            rowItems.add(
                StickyTableDataRowItem(
                    data = data
                )
            )
        }
        return rowItems
    }

    private fun getData(fieldType: TripListTableData.ReportFieldKey, item: HistoryTrip): String {
        // Only the first fuel record feeds the four fuel columns. With null or empty fuels they
        // all fall back to an empty string.
        val dataDetail = item.fuels?.firstOrNull()
        return when (fieldType) {
            // A total row shows the localized total label instead of a date and blanks the start
            // time. Its other columns are filled as for a normal trip.
            ReportFieldKey.DATE -> if (item.isTotal) resources.getString(R.string.common_total) else (item.from?.let { DateTimeHelper.timeUtcToYyyyMMddString(it) } ?: "-")
            ReportFieldKey.TIME_START -> if (item.isTotal) "" else (item.from?.let { DateTimeHelper.timeUtcToHHmmssString(it) } ?: "")
            ReportFieldKey.LOCATION_START -> item.startAddress ?: "-"
            ReportFieldKey.TIME_END -> item.to?.let { DateTimeHelper.timeUtcToHHmmssString(it) } ?:""
            ReportFieldKey.LOCATION_END -> item.stopAddress?: "-"
            ReportFieldKey.DURATION_MOVEMENT -> item.durationMovement?.let {DateTimeHelper.durationFromSeconds(it.toFloat(), "-")} ?: "-"
            ReportFieldKey.DURATION_STOP -> item.durationStop?.let { DateTimeHelper.durationFromSeconds(it.toFloat(), "-") }?: "-"
            // Speeds show no decimals, fuel levels one and consumption and distance two. A missing
            // number gives an empty cell, except distance, which gives a dash.
            ReportFieldKey.SPEED_MAX -> item.maxspeed?.let { DecimalFormatHelper.format0Digit(it) }?: ""
            ReportFieldKey.SPEED_AVG -> item.avgspeed?.let { DecimalFormatHelper.format0Digit(it)} ?: ""
            ReportFieldKey.FUEL_START -> dataDetail?.start?.let { DecimalFormatHelper.format1Digit(it) }?: ""
            ReportFieldKey.FUEL_END -> dataDetail?.end?.let { DecimalFormatHelper.format1Digit(it) }?: ""
            ReportFieldKey.FUEL_CONSUMED -> dataDetail?.consume?.let { DecimalFormatHelper.format2Digit(it) }?: ""
            ReportFieldKey.DISTANCE -> item.distance?.let { DecimalFormatHelper.format2Digit(it) }?: "-"
            ReportFieldKey.FUEL_CONSUMED_PER_100KM -> dataDetail?.avgConsumerDst?.let { DecimalFormatHelper.format2Digit(it) } ?: ""
        }
    }

     /**
      * Declaration order is the column order used by getRowItems.
      */
     enum class ReportFieldKey {
        DATE,
        TIME_START,
        LOCATION_START,
        TIME_END,
        LOCATION_END,
        DURATION_MOVEMENT,
        DURATION_STOP,
        SPEED_MAX,
        SPEED_AVG,
        FUEL_START,
        FUEL_END,
        FUEL_CONSUMED,
        DISTANCE,
        FUEL_CONSUMED_PER_100KM
    }

}
