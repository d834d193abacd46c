/*
 * Hilt module that supplies storage dependencies: an unqualified Context bound to the application
 * context, and the default SharedPreferences built by PreferenceHelper from that same context.
 */
package vn.pelrevex.android.di.modules

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import vn.pelrevex.common.storage.PreferenceHelper

/**
 * Neither provider carries a scope annotation, so Dagger calls it again for every injection.
 */
@Module
class StorageModule {

    /**
     * The unqualified Context that the storage classes (NormalSharedPreferences,
     * EncryptedSharedPreferences) take: the application context.
     */
    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context

    /**
     * The app's default preferences, the file LocalStorage and PreferenceHelper read too.
     */
    @Provides
    fun provideDefaultSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        PreferenceHelper.defaultPreference(context)
}
