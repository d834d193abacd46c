/*
 * Sets up the application process when it starts. Hilt injection runs first, inside the base
 * class's onCreate. Then this sets up Timber logging and gives AppState the application context.
 * Next it builds the theme from the package id and version. The AppOpenManager comes last.
 */
package vn.pelrevex.android

import android.app.Application
import androidx.core.content.pm.PackageInfoCompat
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber
import vn.pelrevex.android.util.AppTheme
import vn.pelrevex.common.app.AppOpenManager
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.app.ThemeHelper

@HiltAndroidApp(Application::class)
class App : Hilt_App() {

    /**
     * Keeps the activity last created, started or resumed.
     */
    lateinit var appOpenManager: AppOpenManager
        private set

    override fun onCreate() {
        // Hilt_App.onCreate injects before calling Application.onCreate, so the fields are
        // injected before any line below runs.
        super.onCreate()
        // LogHelper writes through Timber.
        Timber.plant(Timber.DebugTree())
        // AppState's context comes first: LocalStorage and AppTheme read through it.
        AppState.getInstance().setContext(this)
        ThemeHelper.setTheme(AppTheme().apply {
            applicationId = packageName
            // If the package lookup throws, runCatching yields null, and versionName and
            // versionCode keep the values AppTheme starts with.
            runCatching { packageManager.getPackageInfo(packageName, 0) }.getOrNull()?.let {
                versionName = it.versionName ?: ""
                // getLongVersionCode returns a Long; toInt keeps only its low 32 bits.
                versionCode = PackageInfoCompat.getLongVersionCode(it).toInt()
            }
        })
        // Reading appOpenManager before this line has run throws, because it is lateinit.
        appOpenManager = AppOpenManager(this)
        // Sentry and Firebase stay off: this build configures no DSN and no Firebase project.
    }
}
