package vn.pelrevex.domain.models.device

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * A page of a user's devices (settings view); datetime is the server time of the answer.
 */
data class DeviceListResponse(
    val result: List<DeviceDetail>? = emptyList()
) : BaseAPIResponse()
