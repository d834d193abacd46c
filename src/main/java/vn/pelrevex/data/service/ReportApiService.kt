/*
 * Declares the Retrofit contract for reports. It covers paged trip history, daily and per-device
 * summaries, raw data logs, and temperature and fuel sensor series, each over a timeFrom/timeTo
 * window passed as strings. No method here adds fixed headers. Only the @Query key reaches the
 * request, never the Kotlin parameter name, so some methods send a plural key from a
 * singular-named argument.
 */
package vn.pelrevex.data.service

import retrofit2.http.GET
import retrofit2.http.Query

import vn.pelrevex.domain.models.datalog.DataLogResponse
import vn.pelrevex.domain.models.report.summary.SummaryByDayResponse
import vn.pelrevex.domain.models.report.summary.SummaryByDeviceResponse
import vn.pelrevex.domain.models.report.trip.HistoryTripResponse
import vn.pelrevex.domain.models.sensor.fuel.FuelChartResponse
import vn.pelrevex.domain.models.sensor.temperature.TemperatureChartResponse

interface ReportApiService {
    /**
     * includeStop is sent under the key "stop", with 1 by default. Empty timeFrom/timeTo defaults
     * are still sent as empty values.
     */
    @GET("/api/report/route")
    suspend fun getReportHistoryTrips(
        @Query("userId") userId: String,
        @Query("deviceId") deviceId: String,
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("timeFrom") timeFrom: String = "",
        @Query("timeTo") timeTo: String = "",
        @Query("stop") includeStop: Int = 1
    ) : HistoryTripResponse

    /**
     * Requests 31 rows per page unless the caller passes a pageSize.
     */
    @GET("/api/report/summary-by-days")
    suspend fun getReportSummaryByDays(
        @Query("userId") userId: String,
        @Query("deviceId") deviceId: String,
        @Query("timeFrom") timeFrom: String = "",
        @Query("timeTo") timeTo: String = "",
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 31
    ) : SummaryByDayResponse

    /**
     * Same endpoint as getReportSummaryByDays, but the device argument goes out as deviceIds. For
     * example, getReportSummaryByDaysAdv("u", "7") builds
     * ?userId=u&deviceIds=7&timeFrom=&timeTo=&pageNo=1&pageSize=31, with keys in declaration
     * order.
     */
    @GET("/api/report/summary-by-days")
    suspend fun getReportSummaryByDaysAdv(
        @Query("userId") userId: String,
        @Query("deviceIds") deviceId: String,
        @Query("timeFrom") timeFrom: String = "",
        @Query("timeTo") timeTo: String = "",
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 31
    ) : SummaryByDayResponse

    /**
     * Both filters are single strings sent under plural keys, so joining several ids into one
     * string is left to the caller.
     */
    @GET("/api/report/summary-by-devices")
    suspend fun getReportSummaryByDevice(
        @Query("userIds") userIds: String,
        @Query("deviceIds") deviceIds: String,
        @Query("timeFrom") timeFrom: String = "",
        @Query("timeTo") timeTo: String = "",
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 31
    ) : SummaryByDeviceResponse

    /**
     * The deviceId argument is sent under the key deviceIds, with 10 rows per page by default.
     */
    @GET("/api/report/data-log")
    suspend fun getDataLogHistory(
        @Query("deviceIds") deviceId: String,
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("timeFrom") timeFrom: String = "",
        @Query("timeTo") timeTo: String = "",
    ) : DataLogResponse

    /**
     * Nothing here has a default, so every call must give the sensor list and both ends of the
     * time window.
     */
    @GET("/api/report/temperature-detailed")
    suspend fun getTemperatureChartHistory(
        @Query("deviceId") deviceId: String,
        @Query("sensorIds") sensorIds: String,
        @Query("timeFrom") timeFrom: String,
        @Query("timeTo") timeTo: String,
    ) : TemperatureChartResponse

    @GET("/api/report/fuel-detailed")
    suspend fun getFuelChartHistory(
        @Query("deviceId") deviceId: String,
        @Query("sensorIds") sensorIds: String,
        @Query("timeFrom") timeFrom: String,
        @Query("timeTo") timeTo: String,
    ) : FuelChartResponse
}
