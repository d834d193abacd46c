/*
 * Declares suspend calls that read and store media discovery click counts, both overall and per
 * media handle, plus calls that create a view id and send an event with it.
 */
package vn.pelrevex.domain.repository

interface StatisticsRepository {
    suspend fun getMediaDiscoveryClickCount(): Int
    suspend fun setMediaDiscoveryClickCount(clickCount: Int)

    suspend fun getMediaDiscoveryClickCountFolder(mediaHandle: Long): Int
    suspend fun setMediaDiscoveryClickCountFolder(clickCountFolder: Int, mediaHandle: Long)

    // Statistic
    suspend fun generateViewId(): String
    suspend fun sendEvent(eventId: Int, message: String, addJourneyId: Boolean, viewId: String)
}
