/*
 * Device type list on the shared API response base; defaults empty, may be null.
 */
package vn.pelrevex.domain.models.devicetype

import vn.pelrevex.domain.models.BaseAPIResponse

data class DeviceTypeListResponse(
    val result: List<DeviceType>? = emptyList()
) : BaseAPIResponse()
