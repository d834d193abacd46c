/*
 * Declares report queries for fuel and temperature chart history, day and vehicle summaries, trip
 * history and a data log. Each returns a Flow of one typed response, with ids and times passed as
 * strings.
 */
package vn.pelrevex.domain.repository

import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.datalog.DataLogResponse
import vn.pelrevex.domain.models.report.summary.SummaryByDayResponse
import vn.pelrevex.domain.models.report.summary.SummaryByDeviceResponse
import vn.pelrevex.domain.models.report.trip.HistoryTripResponse
import vn.pelrevex.domain.models.sensor.fuel.FuelChartResponse
import vn.pelrevex.domain.models.sensor.temperature.TemperatureChartResponse

interface ReportRepository {

    fun getReportFuelChartHistory(deviceId: String = "", sensorIds: String = "", timeFrom: String = "", timeTo: String = ""): Flow<FuelChartResponse>
    fun getReportTemperatureChartHistory(deviceId: String = "", sensorIds: String = "", timeFrom: String = "", timeTo: String = ""): Flow<TemperatureChartResponse>
    /**
     * The Adv and by-vehicle summaries take deviceIds, while the plain by-days one takes a single
     * deviceId; all three default to page 1 with 31 rows.
     */
    fun getReportSummaryByDaysAdv(userId: String, deviceIds: String, timeFrom: String = "", timeTo: String = "", pageNo: Int = 1, pageSize: Int = 31): Flow<SummaryByDayResponse>
    fun getReportSummaryByDays(userId: String, deviceId: String, timeFrom: String = "", timeTo: String = "", pageNo: Int = 1, pageSize: Int = 31): Flow<SummaryByDayResponse>
    fun getReportSummaryByVehicle(userId: String, deviceIds: String, timeFrom: String = "", timeTo: String = "", pageNo: Int = 1, pageSize: Int = 31): Flow<SummaryByDeviceResponse>
    /**
     * Paging comes before the time range here, unlike the summary methods, so positional calls
     * must follow this order; includeStop is an Int that defaults to 1.
     */
    fun getReportHistoryTrips(userId: String, deviceId: String, pageNo: Int = 1, pageSize: Int = 10, timeFrom: String = "", timeTo: String = "", includeStop: Int = 1): Flow<HistoryTripResponse>
    fun getReportHistoryDataLog(deviceId: String, pageNo: Int = 1, pageSize: Int = 10, timeFrom: String = "", timeTo: String = ""): Flow<DataLogResponse>


}
