package vn.pelrevex.domain.models.geocode

import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.device.DeviceGeocode

/**
 * The address of one coordinate, with the coordinate it was asked for.
 */
data class GeocodeResponse(
    val result: DeviceGeocode? = null
) : BaseAPIResponse()
