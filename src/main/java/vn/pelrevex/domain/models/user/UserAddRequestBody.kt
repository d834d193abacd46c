/*
 * Holds the fields needed to add a user (parent and role, login, contact details, unit and format
 * preferences, and flags) in a data class that is itself an OkHttp RequestBody. It can therefore
 * be passed anywhere a request body is expected, and it reports a JSON content type.
 */
package vn.pelrevex.domain.models.user

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

data class UserAddRequestBody(
    val parentId: String,
    val username: String,
    val password: String,
    val roleId: String,
    val type: String,
    val name: String,
    val email: String,
    val surname: String,
    val phone: String,
    val description: String,
    val address: String,
    val pageMain: String,
    val status: Int,
    val active: Int,
    val timezone: String,
    val language: String,
    val unitDistance: String,
    val unitVolume: String,
    val unitTemperature: String,
    val unitWeight: String,
    val dateFormat: String,
    val timeFormat: String,
    val weekFirstDay: String,
    val decimalSeparator: String,
    val enable2fa: String,
    val isCheckProfile: String,
    val pushNotification: Boolean
): RequestBody() {
    /**
     * The literal is a valid media type, so toMediaTypeOrNull returns a non-null value here
     * despite the nullable return type.
     */
    override fun contentType(): MediaType? {
        return "application/json".toMediaTypeOrNull()
    }

    override fun writeTo(sink: BufferedSink) {

    }
}
