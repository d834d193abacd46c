/*
 * Bundles three optional lists of device types, transport types and provinces.
 */
package vn.pelrevex.domain.models.deviceConfig

import vn.pelrevex.domain.models.devicetype.DeviceType

data class DeviceConfig(
    val deviceTypes: List<DeviceType>?,
    val transportTypeQcvns: List<GovTransportType>?,
    val govs: List<GovProvince>?
)
