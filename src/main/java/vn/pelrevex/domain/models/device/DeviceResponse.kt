package vn.pelrevex.domain.models.device

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * One device's settings, as read or updated.
 */
data class DeviceResponse(
    val result: DeviceDetail? = null
) : BaseAPIResponse()
