package vn.pelrevex.domain.models.landmark

/**
 * A point of interest a user keeps on the map. poiType is the id of its LandmarkIcon, typeName
 * and poiTypeName that icon's name (as given and upper-cased), poiTypeIcon the icon key. The
 * detail screen edits it in place (position, address, name, description, type); state 1 is active.
 */
data class Landmark(
    val id: Int? = null,
    var name: String? = null,
    var description: String? = null,
    var poiType: Int? = null,
    var typeName: String? = null,
    var poiTypeName: String? = null,
    var poiTypeIcon: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var address: String? = null,
    val state: Int? = null,
    val ownerId: Int? = null,
)
