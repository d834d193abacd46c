/*
 * Assembles a Retrofit builder from a base URL, an OkHttp client and one converter factory.
 */
package vn.pelrevex.data.service.providers

import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

object RetrofitProvider {
    /**
     * Returns the builder unbuilt so the caller can still add to it. The services use suspend
     * functions only, so no call adapter is needed.
     */
    fun getRetrofitBuilder(
        baseUrl: String,
        okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory
    ): Retrofit.Builder {
        // Retrofit's baseUrl throws IllegalArgumentException when the URL's path does not end in
        // "/".
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
    }
}
