/*
 * Exposes report queries as Kotlin Flows by handing each call, with its arguments unchanged and in
 * the same order, to the injected ReportRepository. Each method returns the repository's Flow
 * directly, without collecting, mapping or catching it, so any value or error a caller sees comes
 * from the repository. The class keeps no state of its own beyond that repository.
 */
package vn.pelrevex.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.datalog.DataLogResponse
import vn.pelrevex.domain.models.report.summary.SummaryByDayResponse
import vn.pelrevex.domain.models.report.summary.SummaryByDeviceResponse
import vn.pelrevex.domain.models.report.trip.HistoryTripResponse
import vn.pelrevex.domain.models.sensor.fuel.FuelChartResponse
import vn.pelrevex.domain.models.sensor.temperature.TemperatureChartResponse
import vn.pelrevex.domain.repository.ReportRepository

class ReportUseCase @Inject constructor(
    private val repository: ReportRepository
) {

    fun getReportSummaryByDays(
        userId: String,
        deviceId: String,
        timeFrom: String,
        timeTo: String,
        pageNo: Int,
        pageSize: Int
    ): Flow<SummaryByDayResponse> {
        return repository.getReportSummaryByDays(userId, deviceId, timeFrom, timeTo, pageNo, pageSize)
    }

    /**
     * Same signature as getReportSummaryByDays, but deviceIds is a single String passed through as
     * is. No splitting or joining of ids happens here.
     */
    fun getReportSummaryByDaysAdv(
        userId: String,
        deviceIds: String,
        timeFrom: String,
        timeTo: String,
        pageNo: Int,
        pageSize: Int
    ): Flow<SummaryByDayResponse> {
        return repository.getReportSummaryByDaysAdv(userId, deviceIds, timeFrom, timeTo, pageNo, pageSize)
    }

    fun getReportSummaryByDevice(
        userId: String,
        deviceIds: String,
        timeFrom: String,
        timeTo: String,
        pageNo: Int,
        pageSize: Int
    ): Flow<SummaryByDeviceResponse> {
        // The use case name says Device but the call goes to the repository's
        // getReportSummaryByVehicle.
        return repository.getReportSummaryByVehicle(userId, deviceIds, timeFrom, timeTo, pageNo, pageSize)
    }

    /**
     * The fuel and temperature chart methods take the same four String arguments and differ only
     * in the repository method called and the response type.
     */
    fun getReportFuelChartHistory(
        deviceId: String,
        sensorIds: String,
        timeFrom: String,
        timeTo: String
    ): Flow<FuelChartResponse> {
        return repository.getReportFuelChartHistory(deviceId, sensorIds, timeFrom, timeTo)
    }

    fun getReportTemperatureChartHistory(
        deviceId: String,
        sensorIds: String,
        timeFrom: String,
        timeTo: String
    ): Flow<TemperatureChartResponse> {
        return repository.getReportTemperatureChartHistory(deviceId, sensorIds, timeFrom, timeTo)
    }

    /**
     * With only deviceId given, the request asks for page 1 with 10 rows, and the two time strings
     * are forwarded empty. How empty bounds are read is left to the repository.
     */
    fun getReportHistoryDataLog(
        deviceId: String,
        pageNo: Int = 1,
        pageSize: Int = 10,
        timeFrom: String = "",
        timeTo: String = ""
    ): Flow<DataLogResponse> {
        return repository.getReportHistoryDataLog(
            deviceId,
            pageNo,
            pageSize,
            timeFrom,
            timeTo
        )
    }

    /**
     * The call binds every argument by name, so the two Int paging values and the two time strings
     * cannot be swapped by position. includeStop defaults to 1 when the caller omits it.
     */
    fun getReportHistoryTrips(
        userId: String,
        deviceId: String,
        pageNo: Int = 1,
        pageSize: Int = 10,
        timeFrom: String = "",
        timeTo: String = "",
        includeStop: Int = 1
    ): Flow<HistoryTripResponse> = repository.getReportHistoryTrips(
        userId = userId,
        deviceId = deviceId,
        pageNo = pageNo,
        pageSize = pageSize,
        timeFrom = timeFrom,
        timeTo = timeTo,
        includeStop = includeStop
    )
}
