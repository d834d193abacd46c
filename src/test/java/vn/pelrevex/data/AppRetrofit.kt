/*
 * Builds the app's Retrofit for tests from its own Moshi, converter and Retrofit providers,
 * pointed at the given base URL. The interceptor reads AppState's access token on every request
 * rather than once, so a token set after building applies to all later calls.
 */
package vn.pelrevex.data

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import vn.pelrevex.common.app.AppState
import vn.pelrevex.data.service.providers.ConverterFactoryProvider
import vn.pelrevex.data.service.providers.MoshiBuilderProvider
import vn.pelrevex.data.service.providers.RetrofitProvider

/**
 * Retrofit as the app's DI builds it (MoshiModule, RetrofitModule; OkHttpClientModule's interceptor
 * adds AppState's access token as the Authorization header), pointed at the server stand-in.
 */
internal fun appRetrofit(baseUrl: String): Retrofit {
    val client = OkHttpClient.Builder().addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder().addHeader("Authorization", AppState.instance.accessToken).build())
    }.build()
    val moshi = MoshiBuilderProvider.getMoshiBuilder().build()
    return RetrofitProvider.getRetrofitBuilder(baseUrl, client, ConverterFactoryProvider.getMoshiConverterFactory(moshi)).build()
}
