/*
 * Response envelope with a required status code, optional message metadata and a
 * DeviceExtensionByCard payload.
 */
package vn.pelrevex.domain.models.servicePackage.business

/**
 * Only status must be supplied; result defaults to null.
 */
data class DeviceExtensionByCardResponse(
    val status: Int,
    val datetime: String? = "",
    val message: String? = "",
    val messageCode: String? = "",
    val timestamp: Long? = null,
    val result: DeviceExtensionByCard? = null,
)
