package vn.pelrevex.domain.usecase.analytics

import javax.inject.Inject
import vn.pelrevex.domain.repository.StatisticsRepository

/**
 * Use case for sending a user journey event.
 * 
 * @property statisticsRepository The statistics repository
 */
class SendUserJourneyEventUseCase @Inject constructor(
    private val statisticsRepository: StatisticsRepository
) {
    /**
     * Sends a user journey event.
     * 
     * @param eventId The event ID
     * @param message The event content
     * @param viewId The current view ID
     */
    suspend operator fun invoke(eventId: Int, message: String, viewId: String) {
        // The boolean argument is fixed to true for every event sent through here, and callers
        // cannot change it.
        statisticsRepository.sendEvent(eventId, message, true, viewId)
    }
}
