/*
 * Carries an optional DeviceConfigResult as the result of a BaseAPIResponse.
 */
package vn.pelrevex.domain.models.deviceConfig

import vn.pelrevex.domain.models.BaseAPIResponse

data class DeviceConfigResponse(
    val result: DeviceConfigResult?
) : BaseAPIResponse()
