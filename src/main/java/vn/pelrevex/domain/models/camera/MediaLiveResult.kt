/*
 * Carries a live stream's URL and session, both mutable and nullable.
 */
package vn.pelrevex.domain.models.camera

data class MediaLiveResult(
    var url: String?,
    var session: String?
)
