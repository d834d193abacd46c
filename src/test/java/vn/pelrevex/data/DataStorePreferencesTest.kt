/*
 * Tests DataStorePreferencesRepositoryImpl over a real preferences DataStore whose file lives in a
 * fresh TemporaryFolder, so every test starts with nothing stored. The store is created lazily on
 * first use, after the rule has made the folder, and runs on its own IO scope. tearDown cancels
 * that scope so the store stops working. Each test writes through the repository and reads back
 * with first() on its flows.
 */
package vn.pelrevex.data

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.pelrevex.data.repository.DataStorePreferencesRepositoryImpl
import vn.pelrevex.domain.models.cache.UserSession
import vn.pelrevex.domain.models.utils.GovAlertSetting

/** What the app keeps in its preferences DataStore: first launch, the session, saved settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataStorePreferencesTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Lazy because folder.root is only usable once the rule has run, which happens after the field
     * initialisers.
     */
    private val repository by lazy {
        DataStorePreferencesRepositoryImpl(PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "app.preferences_pb") })
    }

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun firstLaunchUntilMarkedOtherwise() = runBlocking {
        // An empty store reads as a first launch.
        assertTrue(repository.isFirstTimeLaunch().first())
        repository.updateFirstTimeLaunch(false)
        assertFalse(repository.isFirstTimeLaunch().first())
    }

    @Test
    fun sessionIsKeptUntilCleared() = runBlocking {
        val session = UserSession("token-1", "demo", "2024-06-01 08:00:00")
        repository.saveSession(session)
        // Reading back an equal value shows that all three session fields survive the round trip.
        assertEquals(session, repository.getActiveSession().first())
        repository.clearSession()
        // Once cleared, the session flow gives null rather than an empty session.
        assertNull(repository.getActiveSession().first())
    }

    @Test
    fun govAlertSettingKeepsItsAcknowledgement() = runBlocking {
        // MainActivityViewModel shows the alert again unless the stored setting says granted
        assertNull(repository.getSavableSetting(GovAlertSetting::class.java).first())
        // granted is set with apply after construction; the read below shows it is stored along
        // with userId.
        repository.saveSavableSetting(GovAlertSetting("101", 5L).apply { granted = true }, GovAlertSetting::class.java)
        val stored = repository.getSavableSetting(GovAlertSetting::class.java).first()!!
        assertEquals("101", stored.userId)
        assertEquals(true, stored.granted)
    }
}
