/*
 * Exposes the app database and its three DAOs to Dagger. The database is created once per
 * singleton component from the application context, and each DAO is fetched from that shared
 * instance.
 */
package vn.pelrevex.android.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import vn.pelrevex.android.config.database.AppDatabase
import vn.pelrevex.data.database.entity.LastLoginDao
import vn.pelrevex.data.database.entity.LastNoticeDao
import vn.pelrevex.data.database.entity.PlantDao

@Module
class DatabaseModule {

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase {
        return AppDatabase.getInstance(context)
    }

    /**
     * Unscoped, so each injection asks the database for the DAO again, but every DAO still comes
     * from the one database.
     */
    @Provides
    fun providePlantDao(appDatabase: AppDatabase): PlantDao {
        return appDatabase.plantDao()
    }

    @Provides
    fun provideLastLoginDao(appDatabase: AppDatabase): LastLoginDao {
        return appDatabase.lastLoginDao()
    }

    @Provides
    fun provideLastNoticeDao(appDatabase: AppDatabase): LastNoticeDao {
        return appDatabase.lastNoticeDao()
    }
}
