package vn.pelrevex.domain.models.playback

/**
 * Input states recorded with a track point: the switches are 1 when on (door: open), battery is a
 * percentage and externalPower a voltage.
 */
data class DevicePointInput(
    val acc: Int? = null,
    val engine: Int? = null,
    val air: Int? = null,
    val door: Int? = null,
    val battery: Int? = null,
    val externalPower: Double? = null,
)
