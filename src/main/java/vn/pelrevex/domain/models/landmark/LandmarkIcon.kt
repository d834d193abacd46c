package vn.pelrevex.domain.models.landmark

/**
 * An icon a landmark can take: its id (Landmark.poiType), name, drawable and tint colour
 * resources, and whether the icon grid shows it picked.
 */
data class LandmarkIcon(
    val id: Int,
    val name: String,
    val resourceId: Int,
    val colorResourceId: Int,
    val isSelected: Boolean = false,
)
