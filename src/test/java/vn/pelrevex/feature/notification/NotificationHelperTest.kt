/*
 * Checks the text and icon NotificationHelper gives a notification's event type. It covers known
 * types in upper or lower case, the two spellings of over speed, and the fallback pair for
 * anything unknown or missing.
 */
package vn.pelrevex.feature.notification

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.pelrevex.common.R
import vn.pelrevex.common.utils.NotificationHelper
import vn.pelrevex.domain.models.notification.NotificationDetail
import vn.pelrevex.domain.models.notification.NotificationEvent

/** What a notification shows for its event type: the text and the icon the list and detail screens put on it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationHelperTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Builds a detail with only the event type set and returns its resolved text with its icon id,
     * so the pairs compare the shown text rather than resource ids.
     */
    private fun shown(type: String?): Pair<String, Int> {
        val detail = NotificationDetail(event = NotificationEvent(type))
        return app.getString(NotificationHelper.getEventTypeStringResourceId(detail)) to
            NotificationHelper.getIconResourceIdByEventType(detail)
    }

    @Test
    fun eventTypesGiveTheirTextAndIconAndUnknownOnesTheNeutralPair() {
        // the server's type names in any case; both spellings of over speed
        assertEquals(app.getString(R.string.notification_type_geofeneIn) to R.drawable.ic_icons8_import, shown("geofence_in"))
        assertEquals(app.getString(R.string.notification_type_overspeed) to R.drawable.icons8_speed_new, shown("OVERSPEED"))
        assertEquals(shown("OVERSPEED"), shown("over_speed"))
        // unknown, misspelt or missing: "none" with the info icon
        val none = app.getString(R.string.notification_type_none) to R.drawable.outline_info_24
        // A hyphen in place of the underscore is not recognised.
        assertEquals(none, shown("geofence-in"))
        assertEquals(none, shown(null))
    }
}
