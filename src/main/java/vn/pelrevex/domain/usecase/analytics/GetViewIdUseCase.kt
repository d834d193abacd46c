package vn.pelrevex.domain.usecase.analytics

import javax.inject.Inject
import vn.pelrevex.domain.repository.StatisticsRepository

/**
 * Use case for generating the current view ID.
 * 
 * @property statisticsRepository The statistics repository
 */
class GetViewIdUseCase @Inject constructor(
    private val statisticsRepository: StatisticsRepository
) {
    /**
     * Generates and returns the current view ID.
     * 
     * @return The current view ID
     */
    suspend operator fun invoke(): String {
        // Nothing is cached, and every call goes to the repository, so a caller wanting one id per
        // view must keep the returned value.
        return statisticsRepository.generateViewId()
    }
}
