/*
 * Serializes any receiver to JSON with a new Gson and wraps it as a UTF-8 JSON RequestBody.
 */
package vn.pelrevex.common.util

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

fun <T> T.buildRequestBody(): RequestBody {
    val json = Gson().toJson(this)
    return RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json)
}
