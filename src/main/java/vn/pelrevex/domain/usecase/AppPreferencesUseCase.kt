/*
 * Wraps the first-launch flag from DataStorePreferencesRepository. Reading it returns a Flow to
 * collect, while writing it is a suspend call that must run in a coroutine.
 */
package vn.pelrevex.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.repository.DataStorePreferencesRepository

class AppPreferencesUseCase @Inject constructor(
    private val appPreferencesRepository: DataStorePreferencesRepository
) {

    fun isFirstTimeLaunch(): Flow<Boolean> {
        return appPreferencesRepository.isFirstTimeLaunch()
    }

    suspend fun updateFirstTimeLaunch(isFirstTimeLaunch: Boolean) {
        appPreferencesRepository.updateFirstTimeLaunch(isFirstTimeLaunch)
    }


}
