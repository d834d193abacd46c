/*
 * Turns configuration into typed API clients. Moshi becomes a converter factory, which joins the
 * base URL and the OkHttpClient from OkHttpClientModule to build a Retrofit. Each API service
 * interface is then obtained from that Retrofit through ApiServiceProvider. Nothing here is
 * scoped, so every service injection rebuilds the chain, creating a new Retrofit, a new
 * OkHttpClient and a new Moshi. RepositoryModule consumes the eleven services defined below.
 */
package vn.pelrevex.android.di.modules

import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Converter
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
import vn.pelrevex.data.service.providers.ApiServiceProvider
import vn.pelrevex.data.service.providers.ConverterFactoryProvider
import vn.pelrevex.data.service.providers.RetrofitProvider

@Module
class RetrofitModule {

    /**
     * This is an unqualified String binding: any unqualified String injected in this graph
     * receives this URL, and a second one would conflict. Retrofit requires the trailing slash,
     * and relative endpoint paths resolve under /api/. The JVM system property pelrevex.baseUrl,
     * when set, points the app at another server (a test's or a local one).
     */
    @Provides
    fun provideBaseApiUrl(): String = System.getProperty("pelrevex.baseUrl") ?: "https://service.example/api/"

    /**
     * This is the only Converter.Factory binding in this module, and it is unqualified, so any
     * Converter.Factory injected in the graph is this Moshi-backed one.
     */
    @Provides
    fun provideMoshiConverterFactory(moshi: Moshi): Converter.Factory =
        ConverterFactoryProvider.getMoshiConverterFactory(moshi)

    /**
     * All three arguments come from this graph: the String from provideBaseApiUrl, the client from
     * OkHttpClientModule and the factory above. build() is called here, so consumers receive a
     * finished Retrofit rather than a builder.
     */
    @Provides
    fun provideRetrofit(
        baseUrl: String,
        okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory
    ): Retrofit = RetrofitProvider.getRetrofitBuilder(baseUrl, okHttpClient, converterFactory).build()

    /**
     * Although it is named provideApiService, this provider is bound to AuthApiService and backed
     * by ApiServiceProvider.getApiService. Dagger uses only the return type.
     */
    @Provides
    fun provideApiService(retrofit: Retrofit): AuthApiService = ApiServiceProvider.getApiService(retrofit)

    @Provides
    fun provideCameraApiService(retrofit: Retrofit): CameraApiService =
        ApiServiceProvider.getCameraApiService(retrofit)

    @Provides
    fun provideReportApiService(retrofit: Retrofit): ReportApiService =
        ApiServiceProvider.getReportApiService(retrofit)

    @Provides
    fun provideDeviceApiService(retrofit: Retrofit): DeviceApiService =
        ApiServiceProvider.getDeviceApiService(retrofit)

    @Provides
    fun provideNotificationApiService(retrofit: Retrofit): NotificationApiService =
        ApiServiceProvider.getNotificationApiService(retrofit)

    @Provides
    fun provideCommonApiService(retrofit: Retrofit): CommonApiService =
        ApiServiceProvider.getCommonApiService(retrofit)

    @Provides
    fun provideAccountApiService(retrofit: Retrofit): AccountApiService =
        ApiServiceProvider.getAccountApiService(retrofit)

    @Provides
    fun provideLandmarkApiService(retrofit: Retrofit): LandmarkApiService =
        ApiServiceProvider.getLandmarkApiService(retrofit)

    @Provides
    fun provideFenceApiService(retrofit: Retrofit): FenceApiService =
        ApiServiceProvider.getFenceApiService(retrofit)

    @Provides
    fun provideScheduleDownloadApiService(retrofit: Retrofit): ScheduleDownloadApiService =
        ApiServiceProvider.getScheduleDownloadApiService(retrofit)

    /**
     * Every service provider takes the Retrofit as its sole input, so all services share the base
     * URL, client settings and converter set up above.
     */
    @Provides
    fun provideBusinessApiService(retrofit: Retrofit): BusinessApiService =
        ApiServiceProvider.getBusinessApiService(retrofit)
}
