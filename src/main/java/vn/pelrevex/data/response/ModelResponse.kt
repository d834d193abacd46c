/*
 * Holds one JSON object decoded by Moshi, whose id and name may each be missing.
 */
package vn.pelrevex.data.response

import com.squareup.moshi.Json

data class ModelResponse(
    @Json(name = "id")
    val id: Int?,

    @Json(name = "name")
    val name: String?
)
