/*
 * Wraps a Moshi instance as a Retrofit converter factory, so request and response bodies go
 * through that instance's JSON adapters.
 */
package vn.pelrevex.data.service.providers

import com.squareup.moshi.Moshi
import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory

object ConverterFactoryProvider {
    fun getMoshiConverterFactory(moshi: Moshi): Converter.Factory {
        return MoshiConverterFactory.create(moshi)
    }
}
