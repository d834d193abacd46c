/*
 * Collects mutable parameters for one camera media request; every field has a default, so a caller
 * can create it empty and set only what it needs.
 */
package vn.pelrevex.domain.models.camera

data class MediaRequestInfo (
    var imei: String = "",
    var startTime: String = "",
    var endTime: String = "",
    var channels: String = "",
    var streamType: Int = 1,
    var cameraServerId: Int = 1,
    var session: String = "",
    var fileName: String = "",
    var fileDuration: Int = 60,
)
