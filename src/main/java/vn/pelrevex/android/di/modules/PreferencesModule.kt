/*
 * Makes app preferences injectable by binding the repository interface to its implementation and
 * supplying one file-backed DataStore of Preferences. @Binds needs an abstract module, so the
 * concrete provider lives in the companion object.
 */
package vn.pelrevex.android.di.modules

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import vn.pelrevex.data.repository.DataStorePreferencesRepositoryImpl
import vn.pelrevex.domain.repository.DataStorePreferencesRepository

private const val APP_PREFERENCES = "app_preferences"

@Module
abstract class PreferencesModule {

    @Binds
    abstract fun bindAppPreferencesRepository(
        appPreferencesRepositoryImpl: DataStorePreferencesRepositoryImpl
    ): DataStorePreferencesRepository

    companion object {
        /**
         * Singleton because DataStore allows only one active instance per file in a process, and a
         * second instance over app_preferences would fail on access. The file is resolved lazily
         * through produceFile.
         */
        @Provides
        @Singleton
        fun provideAppPreferencesDataStore(
            @ApplicationContext appContext: Context
        ): DataStore<Preferences> {
            return PreferenceDataStoreFactory.create(
                produceFile = { appContext.preferencesDataStoreFile(APP_PREFERENCES) }
            )
        }
    }
}
