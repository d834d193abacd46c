/*
 * Pairs a nullable PIN code with a nullable id that can be reassigned after creation.
 */
package vn.pelrevex.domain.models.device

data class DevicePINCode(
    var id: Int?,
    val pinCode: String?
)
