package vn.pelrevex.domain.models.device

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * The PIN codes of the asked devices, one per device.
 */
data class PINCodeResponse(
    val result: List<DevicePINCode>? = emptyList()
) : BaseAPIResponse()
