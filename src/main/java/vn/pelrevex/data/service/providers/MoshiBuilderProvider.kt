/*
 * Prepares a Moshi builder that reads and writes java.util.Date as RFC 3339 strings and handles
 * Kotlin classes by reflection. Moshi tries adapters in the order they were added, so the Date
 * adapter wins over the reflective factory.
 */
package vn.pelrevex.data.service.providers

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date

object MoshiBuilderProvider {
    fun getMoshiBuilder(): Moshi.Builder {
        // Add custom adapter for Date type and Kotlin support
        return Moshi.Builder().add(
            Date::class.java,
            Rfc3339DateJsonAdapter()
        ) // Use Rfc3339DateJsonAdapter
            .add(KotlinJsonAdapterFactory()) // Add Kotlin support
    }
}
