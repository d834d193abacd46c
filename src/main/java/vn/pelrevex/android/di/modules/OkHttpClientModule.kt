/*
 * Builds the HTTP client that Retrofit uses. A first interceptor stamps each request with the
 * access token and a User-Agent, a logging interceptor then records the exchange, and fixed
 * timeouts bound the connect, read and write phases. The method is unscoped, so each injection
 * gets a separate client.
 */
package vn.pelrevex.android.di.modules

import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.utils.OtherUtils

private const val READ_TIME_OUT = 30L

@Module
class OkHttpClientModule {

    @Provides
    fun provideOkHttpClient(): OkHttpClient {
        val okHttpClientBuilder = OkHttpClient.Builder()

        // Adds the access token and the app's User-Agent to every request
        val interceptor = Interceptor { chain ->
            val userAgent =
                "${ThemeHelper.getApplicationId()} + ${OtherUtils.getVersionName()} + ${System.getProperty("http.agent")}"

            // The token is read from AppState as each request passes through, so a new token
            // applies to the next call without rebuilding the client. addHeader appends to any
            // existing Authorization value, while header replaces any existing User-Agent.
            val request = chain.request()
                .newBuilder()
                .addHeader(
                    "Authorization",
                    AppState.instance.accessToken
                )
                .header("User-Agent", userAgent)
                .build()

            chain.proceed(request)
        }
        okHttpClientBuilder.addInterceptor(interceptor)

        // Logging interceptor
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // This interceptor is added after the header one, so the logs show the final headers. BODY
        // prints both request and response bodies, and redactHeader masks the token in those logs.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        httpLoggingInterceptor.redactHeader("Authorization")
        okHttpClientBuilder.addInterceptor(httpLoggingInterceptor)

        // Timeout settings
        okHttpClientBuilder.connectTimeout(10, TimeUnit.SECONDS)
        okHttpClientBuilder.readTimeout(
            READ_TIME_OUT,
            TimeUnit.SECONDS
        )
        okHttpClientBuilder.writeTimeout(10, TimeUnit.SECONDS)

        return okHttpClientBuilder.build()
    }
}
