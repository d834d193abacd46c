/*
 * Holds optional connection and channel details; Camera reads channel from it for channel numbers.
 */
package vn.pelrevex.domain.models.camera

data class CameraExtension(
    val channel: Int?,
    val devId: String?,
    val host: String?,
    val port: Int?,
    val stream: Int?
)
