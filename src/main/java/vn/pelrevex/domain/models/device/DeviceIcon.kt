package vn.pelrevex.domain.models.device

/**
 * A vehicle icon: id and name as the server knows them (name is a VehicleIcon key), and the drawables
 * for the side view, the map marker (top) and the marker's filled background. isSelected marks the
 * picked icon in a grid.
 */
data class DeviceIcon(
    val id: Int,
    val name: String,
    val resourceSideId: Int = 0,
    val resourceTopId: Int = 0,
    val resourceTopFillId: Int = 0,
    var isSelected: Boolean? = false,
)
