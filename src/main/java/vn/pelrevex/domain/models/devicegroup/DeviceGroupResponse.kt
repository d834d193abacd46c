package vn.pelrevex.domain.models.devicegroup

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * A user's device groups, each with its devices.
 */
data class DeviceGroupResponse(
    val result: List<DeviceGroup>? = emptyList()
) : BaseAPIResponse()
