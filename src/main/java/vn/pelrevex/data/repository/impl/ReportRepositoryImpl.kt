/*
 * Adapts a report service to the ReportRepository interface by wrapping each service request in a
 * cold Flow. Every method hands its arguments unchanged to one ReportApiService call, then emits
 * the response once and completes. The request runs only when the flow is collected, and again on
 * every later collection. No caching, mapping or error handling happens here, so any exception
 * from the service reaches the collector.
 */
package vn.pelrevex.data.repository.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import vn.pelrevex.data.service.ReportApiService
import vn.pelrevex.domain.models.datalog.DataLogResponse
import vn.pelrevex.domain.models.report.summary.SummaryByDayResponse
import vn.pelrevex.domain.models.report.summary.SummaryByDeviceResponse
import vn.pelrevex.domain.models.report.trip.HistoryTripResponse
import vn.pelrevex.domain.models.sensor.fuel.FuelChartResponse
import vn.pelrevex.domain.models.sensor.temperature.TemperatureChartResponse
import vn.pelrevex.domain.repository.ReportRepository

/**
 * The injected apiService is the only state, and all methods share it.
 */
class ReportRepositoryImpl(
    private val apiService: ReportApiService
) : ReportRepository {

    override fun getReportSummaryByDays(
        userId: String,
        deviceId: String,
        timeFrom: String,
        timeTo: String,
        pageNo: Int,
        pageSize: Int
    ): Flow<SummaryByDayResponse> = flow {
        // The request is made here when the flow is collected, not when getReportSummaryByDays is
        // called.
        val response = apiService.getReportSummaryByDays(userId, deviceId, timeFrom, timeTo, pageNo, pageSize)
        emit(response)
    }

    override fun getReportSummaryByDaysAdv(
        userId: String,
        deviceIds: String,
        timeFrom: String,
        timeTo: String,
        pageNo: Int,
        pageSize: Int
    ): Flow<SummaryByDayResponse> = flow {
        // deviceIds is passed as a single string, with no splitting or checking here.
        val response = apiService.getReportSummaryByDaysAdv(userId, deviceIds, timeFrom, timeTo, pageNo, pageSize)
        emit(response)
    }

    override fun getReportSummaryByVehicle(
        userId: String,
        deviceIds: String,
        timeFrom: String,
        timeTo: String,
        pageNo: Int,
        pageSize: Int
    ): Flow<SummaryByDeviceResponse> = flow {
        // The vehicle-named repository method calls the service's device endpoint and returns its
        // SummaryByDeviceResponse as is.
        val response = apiService.getReportSummaryByDevice(userId, deviceIds, timeFrom, timeTo, pageNo, pageSize)
        emit(response)
    }

    override fun getReportFuelChartHistory(
        deviceId: String,
        sensorIds: String,
        timeFrom: String,
        timeTo: String
    ): Flow<FuelChartResponse> = flow {
        val response = apiService.getFuelChartHistory(deviceId, sensorIds, timeFrom, timeTo)
        emit(response)
    }

    override fun getReportTemperatureChartHistory(
        deviceId: String,
        sensorIds: String,
        timeFrom: String,
        timeTo: String
    ): Flow<TemperatureChartResponse> = flow {
        val response = apiService.getTemperatureChartHistory(deviceId, sensorIds, timeFrom, timeTo)
        emit(response)
    }

    override fun getReportHistoryDataLog(
        deviceId: String,
        pageNo: Int,
        pageSize: Int,
        timeFrom: String,
        timeTo: String
    ): Flow<DataLogResponse> = flow {
        // Unlike the summary methods, paging comes before the time range here, matching the order
        // of this service call.
        val response = apiService.getDataLogHistory(deviceId, pageNo, pageSize, timeFrom, timeTo)
        emit(response)
    }

    override fun getReportHistoryTrips(
        userId: String,
        deviceId: String,
        pageNo: Int,
        pageSize: Int,
        timeFrom: String,
        timeTo: String,
        includeStop: Int
    ): Flow<HistoryTripResponse> = flow {
        // includeStop is passed through as an Int without being interpreted.
        val response = apiService.getReportHistoryTrips(
            userId, deviceId, pageNo, pageSize, timeFrom, timeTo, includeStop
        )
        // The flow emits this one response and completes; if the call throws, nothing is emitted.
        emit(response)
    }
}
