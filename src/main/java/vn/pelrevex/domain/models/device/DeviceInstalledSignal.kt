/*
 * Records, as nullable flags, which signals a device has installed; only todayDistance can be
 * reassigned, and it defaults to true when omitted.
 */
package vn.pelrevex.domain.models.device

data class DeviceInstalledSignal(
    val air: Boolean?,
    val ignition: Boolean?,
    val door: Boolean?,
    val engine: Boolean?,
    val rfid: Boolean?,
    val battery: Boolean?,
    val externalPower: Boolean?,
    var todayDistance: Boolean? = true
)
