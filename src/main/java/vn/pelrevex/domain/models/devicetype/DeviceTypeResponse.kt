package vn.pelrevex.domain.models.devicetype

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * The device type(s) asked for by id, as one page.
 */
data class DeviceTypeResponse(
    val result: DeviceTypeResult? = null
) : BaseAPIResponse()
