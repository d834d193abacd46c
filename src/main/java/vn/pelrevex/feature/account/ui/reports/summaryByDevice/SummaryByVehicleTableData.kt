/*
 * Turns per-device summary records into rows and headers for a sticky table, one row per record
 * with fifteen text cells, where a total row is labeled by a localized string. setDataList stores
 * the records, and getRowItems formats whatever is stored when it is called, asking getData for
 * each cell in header order. getData maps each field to display text and uses "-" for most missing
 * values.
 */
package vn.pelrevex.feature.account.ui.reports.summaryByDevice

import android.content.res.Resources
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.DecimalFormatHelper
import vn.pelrevex.common.utils.SafeType
import vn.pelrevex.domain.models.report.summary.SummaryByDevice
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.share.views.stickyTable.StickyTableData
import vn.pelrevex.feature.share.views.stickyTable.StickyTableDataRowItem

class SummaryByVehicleTableData(
    val resources: Resources
) : StickyTableData() {
    private var originalDataList: List<SummaryByDevice> = listOf()

    fun setDataList(list: List<SummaryByDevice>) {
        originalDataList = list
    }

    /**
     * Fifteen column titles; the device name comes first here and in getRowItems, even though
     * DEVICE is third in ReportFieldKey.
     */
    override fun getHeaderTitles(): Array<Int?> {
        return arrayOf(
            R.string.report_field_info_device,
            R.string.report_field_info_time_start,
            R.string.report_field_info_time_end,
            R.string.report_field_info_distance,
            R.string.report_field_info_total_engine_on,
            R.string.report_field_info_stop_engine_on,
            R.string.report_field_info_lost_signal_number,
            R.string.report_field_info_lost_signal_duration,
            R.string.report_field_info_history_transfer_number,
            R.string.report_field_info_speed_max,
            R.string.report_field_info_speed_avg,
            R.string.report_field_info_fuel_sensor,
            R.string.report_field_info_fuel_consumed,
            R.string.report_field_info_fuel_filled,
            R.string.report_field_info_fuel_drained,
        )
    }

    /**
     * Enum order is not column order; getRowItems fixes the sequence, so reorder columns there and
     * in getHeaderTitles together.
     */
    enum class ReportFieldKey {
        START_TIME,
        END_TIME,
        DEVICE,
        DISTANCE,
        ENGINE_ON_DURATION,
        ENGINE_ON_STOP_DURATION,
        LOST_SIGNAL_NUMBER,
        LOST_SIGNAL_DURATION,
        SEND_HISTORY_NUMBER,
        SPEED_MAX,
        SPEED_AVG,
        FUEL_SENSOR_NAME,
        FUEL_SENSOR_CONSUMED,
        FUEL_SENSOR_FILLED,
        FUEL_SENSOR_DRAINED,
    }

    /**
     * Each call formats the stored list anew, and an empty list gives no rows. The cell list must
     * keep the same length and order as the header titles: fifteen entries.
     */
    override fun getRowItems(): List<StickyTableDataRowItem> {
        return originalDataList.map { item ->
            val rowItems = listOf(
                getData(ReportFieldKey.DEVICE, item),
                getData(ReportFieldKey.START_TIME, item),
                getData(ReportFieldKey.END_TIME, item),
                getData(ReportFieldKey.DISTANCE, item),
                getData(ReportFieldKey.ENGINE_ON_DURATION, item),
                getData(ReportFieldKey.ENGINE_ON_STOP_DURATION, item),
                getData(ReportFieldKey.LOST_SIGNAL_NUMBER, item),
                getData(ReportFieldKey.LOST_SIGNAL_DURATION, item),
                getData(ReportFieldKey.SEND_HISTORY_NUMBER, item),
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
     * Builds one cell's text. A null or empty fuel list leaves fuelDevice null, so the four fuel
     * cells read "-" while the other fields still format normally.
     */
    private fun getData(fieldType: SummaryByVehicleTableData.ReportFieldKey, item: SummaryByDevice): String {
        // Only the first fuel sensor is shown in the table
        val fuelDevice = item.fuel?.firstOrNull()
        return when (fieldType) {
            // A total row shows the localized total label instead of the device name.
            SummaryByVehicleTableData.ReportFieldKey.DEVICE -> if (item.isTotal) {
                resources.getString(R.string.common_total)
            } else {
                SafeType.safeString(item.name, "-")
            }

            // Start and end times are returned as stored, with no formatting and no "-"
            // substitution; the String return type allows this only because these fields are
            // non-null.
            SummaryByVehicleTableData.ReportFieldKey.START_TIME -> item.dateFrom

            SummaryByVehicleTableData.ReportFieldKey.END_TIME -> item.dateTo

            SummaryByVehicleTableData.ReportFieldKey.DISTANCE -> item.distance?.let {
                DecimalFormatHelper.format2Digit(it)
            } ?: "-"

            SummaryByVehicleTableData.ReportFieldKey.ENGINE_ON_DURATION -> item.totalEngineOnTime?.let {
                DateTimeHelper.durationFromSeconds(it.toFloat(), "-")
            } ?: "-"

            SummaryByVehicleTableData.ReportFieldKey.ENGINE_ON_STOP_DURATION -> item.stopEngineOntime?.let {
                DateTimeHelper.durationFromSeconds(it.toFloat(), "-")
            } ?: "-"

            // The lost-signal count goes through SafeType.safeString with "-" as its second
            // argument, as the device name does, rather than through numeric formatting.
            SummaryByVehicleTableData.ReportFieldKey.LOST_SIGNAL_NUMBER -> SafeType.safeString(
                item.totalNumberSignal,
                "-"
            )

            // Lost-signal time is treated as seconds like the engine durations: it is converted to
            // Float and passed with "-" to DateTimeHelper.durationFromSeconds.
            SummaryByVehicleTableData.ReportFieldKey.LOST_SIGNAL_DURATION -> item.totalTimeSignal?.let {
                DateTimeHelper.durationFromSeconds(it.toFloat(), "-")
            } ?: "-"

            SummaryByVehicleTableData.ReportFieldKey.SEND_HISTORY_NUMBER -> SafeType.safeString(
                item.numberOfCpsT,
                "-"
            )

            // Speeds go through format1Digit, whereas distance and fuel amounts go through
            // format2Digit.
            SummaryByVehicleTableData.ReportFieldKey.SPEED_MAX -> item.maxspeed?.let { DecimalFormatHelper.format1Digit(it) } ?: "-"
            SummaryByVehicleTableData.ReportFieldKey.SPEED_AVG -> item.avgspeed?.let { DecimalFormatHelper.format1Digit(it) } ?: "-"

            SummaryByVehicleTableData.ReportFieldKey.FUEL_SENSOR_NAME -> fuelDevice?.name ?: "-"
            SummaryByVehicleTableData.ReportFieldKey.FUEL_SENSOR_CONSUMED -> fuelDevice?.consume?.let { DecimalFormatHelper.format2Digit(it) } ?: "-"
            SummaryByVehicleTableData.ReportFieldKey.FUEL_SENSOR_FILLED -> fuelDevice?.add?.let { DecimalFormatHelper.format2Digit(it) } ?: "-"
            SummaryByVehicleTableData.ReportFieldKey.FUEL_SENSOR_DRAINED -> fuelDevice?.remove?.let { DecimalFormatHelper.format2Digit(it) } ?: "-"
        }
    }
}
