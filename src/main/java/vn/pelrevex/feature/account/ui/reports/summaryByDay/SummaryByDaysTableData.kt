/*
 * Turns a list of per-day summary records into the rows and column headers of a sticky table, one
 * row per record with ten text cells. setDataList stores the records, and getRowItems later reads
 * whatever list is stored at that moment, so setDataList has to run first for new data to show.
 * getRowItems asks getData for each cell in header order, and getData turns each nullable field
 * into display text, using "-" wherever a value is missing.
 */
package vn.pelrevex.feature.account.ui.reports.summaryByDay

import android.content.res.Resources
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.DecimalFormatHelper
import vn.pelrevex.common.utils.SafeType
import vn.pelrevex.domain.models.report.summary.SummaryByDay
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.share.views.stickyTable.StickyTableData
import vn.pelrevex.feature.share.views.stickyTable.StickyTableDataRowItem

class SummaryByDaysTableData(
    val resources: Resources
) : StickyTableData() {
    private var originalDataList: List<SummaryByDay> = listOf()

    fun setDataList(list: List<SummaryByDay>) {
        originalDataList = list
    }

    /**
     * Ten column titles; getRowItems builds exactly ten cells per row in this same order, so a new
     * column needs an entry at the same position in both places.
     */
    override fun getHeaderTitles(): Array<Int?> {
        return arrayOf(
            R.string.report_field_info_date,
            R.string.report_field_info_distance,
            R.string.report_field_info_total_engine_on,
            R.string.report_field_info_stop_engine_on,
            R.string.report_field_info_speed_max,
            R.string.report_field_info_speed_avg,
            R.string.report_field_info_fuel_sensor,
            R.string.report_field_info_fuel_consumed,
            R.string.report_field_info_fuel_filled,
            R.string.report_field_info_fuel_drained,
        )
    }

    /**
     * Declaration order here does not set column order; the list in getRowItems does.
     */
    enum class ReportFieldKey {
        DATE,
        DISTANCE,
        ENGINE_ON_DURATION,
        ENGINE_ON_STOP_DURATION,
        SPEED_MAX,
        SPEED_AVG,
        FUEL_SENSOR_NAME,
        FUEL_SENSOR_CONSUMED,
        FUEL_SENSOR_FILLED,
        FUEL_SENSOR_DRAINED,
    }

    /**
     * Formats the stored records afresh on each call; an empty stored list yields no rows.
     */
    override fun getRowItems(): List<StickyTableDataRowItem> {
        return originalDataList.map { item ->
            val rowItems = listOf(
                getData(ReportFieldKey.DATE, item),
                getData(ReportFieldKey.DISTANCE, item),
                getData(ReportFieldKey.ENGINE_ON_DURATION, item),
                getData(ReportFieldKey.ENGINE_ON_STOP_DURATION, item),
                getData(ReportFieldKey.SPEED_MAX, item),
                getData(ReportFieldKey.SPEED_AVG, item),
                getData(ReportFieldKey.FUEL_SENSOR_NAME, item),
                getData(ReportFieldKey.FUEL_SENSOR_CONSUMED, item),
                getData(ReportFieldKey.FUEL_SENSOR_FILLED, item),
                getData(ReportFieldKey.FUEL_SENSOR_DRAINED, item),
            )
            StickyTableDataRowItem(rowItems)
        }.toList()
    }

    /**
     * Every branch returns a String, using "-" when the source value is null; a null or empty fuel
     * list leaves fuelDay null, so all four fuel cells read "-".
     */
    private fun getData(fieldType: ReportFieldKey, item: SummaryByDay): String {
        // Only the first fuel sensor is shown in the table
        val fuelDay = item.fuel?.firstOrNull()
        return when (fieldType) {
            // A total row shows the localized total label instead of its date.
            ReportFieldKey.DATE -> if (item.isTotal) {
                resources.getString(R.string.common_total)
            } else {
                SafeType.safeString(item.date, "-")
            }

            ReportFieldKey.DISTANCE -> item.distance?.let {
                DecimalFormatHelper.format2Digit(it)
            } ?: "-"

            // Seconds are converted to Float first, and "-" is passed to the helper as well as
            // being used when the field itself is null.
            ReportFieldKey.ENGINE_ON_DURATION -> item.totalEngineOnTime?.let {
                DateTimeHelper.durationFromSeconds(it.toFloat(), "-")
            } ?: "-"

            ReportFieldKey.ENGINE_ON_STOP_DURATION -> item.stopEngineOntime?.let {
                DateTimeHelper.durationFromSeconds(it.toFloat(), "-")
            } ?: "-"

            ReportFieldKey.SPEED_MAX -> item.maxspeed?.let { DecimalFormatHelper.format1Digit(it) } ?: "-"
            ReportFieldKey.SPEED_AVG -> item.avgspeed?.let { DecimalFormatHelper.format1Digit(it) } ?: "-"

            ReportFieldKey.FUEL_SENSOR_NAME -> fuelDay?.name ?: "-"
            ReportFieldKey.FUEL_SENSOR_CONSUMED -> fuelDay?.consume?.let { DecimalFormatHelper.format2Digit(it) } ?: "-"
            ReportFieldKey.FUEL_SENSOR_FILLED -> fuelDay?.add?.let { DecimalFormatHelper.format2Digit(it) } ?: "-"
            ReportFieldKey.FUEL_SENSOR_DRAINED -> fuelDay?.remove?.let { DecimalFormatHelper.format2Digit(it) } ?: "-"
        }
    }
}
