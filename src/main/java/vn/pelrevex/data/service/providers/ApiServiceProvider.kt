/*
 * Turns the Retrofit service interfaces into working implementations, one per backend area. Every
 * getter passes the given Retrofit to create(), which builds a proxy whose annotated methods
 * become HTTP calls. Those calls use that instance's base URL, HTTP client and converters, so all
 * services taken from one Retrofit share that setup. Nothing is cached here: each call returns a
 * new proxy, and the caller decides whether to keep it.
 */
package vn.pelrevex.data.service.providers

import retrofit2.Retrofit
import vn.pelrevex.data.service.AccountApiService
import vn.pelrevex.data.service.AuthApiService
import vn.pelrevex.data.service.BusinessApiService
import vn.pelrevex.data.service.CameraApiService
import vn.pelrevex.data.service.CommonApiService
import vn.pelrevex.data.service.DeviceApiService
import vn.pelrevex.data.service.FenceApiService
import vn.pelrevex.data.service.LandmarkApiService
import vn.pelrevex.data.service.NotificationApiService
import vn.pelrevex.data.service.ReportApiService
import vn.pelrevex.data.service.ScheduleDownloadApiService

object ApiServiceProvider {
    /**
     * Returns the auth service, although its name carries no area the way the other getters' names
     * do.
     */
    fun getApiService(retrofit: Retrofit): AuthApiService {
        return retrofit.create(AuthApiService::class.java)
    }

    fun getCameraApiService(retrofit: Retrofit): CameraApiService {
        return retrofit.create(CameraApiService::class.java)
    }

    fun getReportApiService(retrofit: Retrofit): ReportApiService {
        return retrofit.create(ReportApiService::class.java)
    }

    fun getDeviceApiService(retrofit: Retrofit): DeviceApiService {
        return retrofit.create(DeviceApiService::class.java)
    }

    fun getNotificationApiService(retrofit: Retrofit): NotificationApiService {
        return retrofit.create(NotificationApiService::class.java)
    }

    fun getCommonApiService(retrofit: Retrofit): CommonApiService {
        return retrofit.create(CommonApiService::class.java)
    }

    fun getAccountApiService(retrofit: Retrofit): AccountApiService {
        return retrofit.create(AccountApiService::class.java)
    }

    fun getLandmarkApiService(retrofit: Retrofit): LandmarkApiService {
        return retrofit.create(LandmarkApiService::class.java)
    }

    fun getFenceApiService(retrofit: Retrofit): FenceApiService {
        return retrofit.create(FenceApiService::class.java)
    }

    fun getScheduleDownloadApiService(retrofit: Retrofit): ScheduleDownloadApiService {
        return retrofit.create(ScheduleDownloadApiService::class.java)
    }

    fun getBusinessApiService(retrofit: Retrofit): BusinessApiService {
        return retrofit.create(BusinessApiService::class.java)
    }
}
