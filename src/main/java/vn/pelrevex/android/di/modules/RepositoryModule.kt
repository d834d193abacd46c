/*
 * Maps each of the eleven domain repository interfaces to its data-layer implementation by
 * wrapping the matching API service, which RetrofitModule provides. Every provider has the same
 * shape: one service in, one implementation out, with no scope. As a result, each injection
 * constructs a fresh repository and, through the unscoped service and Retrofit providers, a fresh
 * service too. A new repository added here needs a binding for its service type somewhere in the
 * graph, as RetrofitModule gives for these eleven.
 */
package vn.pelrevex.android.di.modules

import dagger.Module
import dagger.Provides
import vn.pelrevex.data.repository.impl.AccountRepositoryImpl
import vn.pelrevex.data.repository.impl.AuthRepositoryImpl
import vn.pelrevex.data.repository.impl.BusinessRepositoryImpl
import vn.pelrevex.data.repository.impl.CameraRepositoryImpl
import vn.pelrevex.data.repository.impl.CommonRepositoryImpl
import vn.pelrevex.data.repository.impl.DeviceRepositoryImpl
import vn.pelrevex.data.repository.impl.FenceRepositoryImpl
import vn.pelrevex.data.repository.impl.LandmarkRepositoryImpl
import vn.pelrevex.data.repository.impl.NotificationRepositoryImpl
import vn.pelrevex.data.repository.impl.ReportRepositoryImpl
import vn.pelrevex.data.repository.impl.ScheduleDownloadRepositoryImpl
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
import vn.pelrevex.domain.repository.AccountRepository
import vn.pelrevex.domain.repository.AuthRepository
import vn.pelrevex.domain.repository.BusinessRepository
import vn.pelrevex.domain.repository.CameraRepository
import vn.pelrevex.domain.repository.CommonRepository
import vn.pelrevex.domain.repository.DeviceRepository
import vn.pelrevex.domain.repository.FenceRepository
import vn.pelrevex.domain.repository.LandmarkRepository
import vn.pelrevex.domain.repository.NotificationRepository
import vn.pelrevex.domain.repository.ReportRepository
import vn.pelrevex.domain.repository.ScheduleDownloadRepository

@Module
class RepositoryModule {
    /**
     * The generic name provideRepository serves AuthRepository only. Dagger matches providers by
     * return type, so the name has no effect on injection.
     */
    @Provides
    fun provideRepository(apiService: AuthApiService): AuthRepository = AuthRepositoryImpl(apiService)

    @Provides
    fun provideCameraRepository(apiService: CameraApiService): CameraRepository =
        CameraRepositoryImpl(apiService)

    @Provides
    fun provideReportRepository(apiService: ReportApiService): ReportRepository =
        ReportRepositoryImpl(apiService)

    /**
     * Dagger passes in the DeviceApiService built by RetrofitModule, so this repository talks to
     * the same base URL and client settings as the others.
     */
    @Provides
    fun provideDeviceRepository(apiService: DeviceApiService): DeviceRepository =
        DeviceRepositoryImpl(apiService)

    @Provides
    fun provideNotificationRepository(apiService: NotificationApiService): NotificationRepository =
        NotificationRepositoryImpl(apiService)

    @Provides
    fun provideCommonRepository(apiService: CommonApiService): CommonRepository =
        CommonRepositoryImpl(apiService)

    @Provides
    fun provideAccountRepository(apiService: AccountApiService): AccountRepository =
        AccountRepositoryImpl(apiService)

    @Provides
    fun provideLandmarkRepository(apiService: LandmarkApiService): LandmarkRepository =
        LandmarkRepositoryImpl(apiService)

    @Provides
    fun provideFenceRepository(apiService: FenceApiService): FenceRepository =
        FenceRepositoryImpl(apiService)

    @Provides
    fun provideScheduleDownloadRepository(apiService: ScheduleDownloadApiService): ScheduleDownloadRepository =
        ScheduleDownloadRepositoryImpl(apiService)

    /**
     * Provider order here does not matter because Dagger resolves by type. Only one provider may
     * return each interface, and a second provider with a duplicate return type is a compile-time
     * conflict.
     */
    @Provides
    fun provideBusinessRepository(apiService: BusinessApiService): BusinessRepository =
        BusinessRepositoryImpl(apiService)
}
