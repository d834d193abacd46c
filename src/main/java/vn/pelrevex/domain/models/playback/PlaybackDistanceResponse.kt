/*
 * Carries a distance result with its status, datetime and message fields, all nullable.
 */
package vn.pelrevex.domain.models.playback

data class PlaybackDistanceResponse(
    val status: Int?,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: TodayDistance?
)
