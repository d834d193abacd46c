/*
 * Holds one driver's profile fields and turns its text fields into a multipart form body for
 * upload. Every field is nullable, and most fields default to an empty string, so missing values
 * and blank values look alike to callers.
 */
package vn.pelrevex.domain.models.driver

import okhttp3.MultipartBody
import okhttp3.RequestBody
import vn.pelrevex.domain.models.user.AvatarDetail

data class VehicleDriver(
    val id: Int? = null,
    var name: String? = "",
    val phone: String? = "",
    val driverCode: String? = "",
    var licenseNumber: String? = "",
    val email: String? = "",
    val address: String? = "",
    val licenseClass: String? = "",
    var beginDate: String? = "",
    var expireDate: String? = "",
    var avatar: AvatarDetail? = null,
    val fullname: String? = null
) {
    /**
     * Builds a multipart form RequestBody from the driver's text fields.
     * Missing values are sent as empty strings; the avatar is not included.
     */
    fun buildRequestBody(): RequestBody {
        // The FORM type makes the parts go out as multipart/form-data fields, each with a name and
        // a plain-text value.
        return MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            addFormDataPart("name", name ?: "")
            addFormDataPart("phone", phone ?: "")
            addFormDataPart("driverCode", driverCode ?: "")
            addFormDataPart("email", email ?: "")
            addFormDataPart("address", address ?: "")
            addFormDataPart("licenseNumber", licenseNumber ?: "")
            addFormDataPart("licenseClass", licenseClass ?: "")
            addFormDataPart("beginDate", beginDate ?: "")
            // The id and fullname fields are left out of the body, along with the avatar.
            addFormDataPart("expireDate", expireDate ?: "")
        }.build()
    }
}
