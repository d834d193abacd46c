/*
 * Response envelope whose result is a nullable list of DeviceExtension records.
 */
package vn.pelrevex.domain.models.servicePackage.business

/**
 * Unlike DeviceExtensionByCardResponse, timestamp and result have no defaults, so callers must
 * pass them, even as null.
 */
data class DeviceExtensionsResponse(
    val status: Int,
    val datetime: String? = "",
    val message: String? = "",
    val messageCode: String? = "",
    val timestamp: Long?,
    val result: List<DeviceExtension>?,
)
