/*
 * Pairs an optional channel id with an optional display name.
 */
package vn.pelrevex.domain.models.camera

data class CameraChannel(
    val id: Int?,
    val name: String?
)
