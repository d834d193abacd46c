/*
 * Checks the foundation string extensions and the EditText watcher flow. Phone numbers keep only
 * digits, accents are removed, digits are filtered out of mixed text, and one edit emits three
 * phases.
 */
package vn.pelrevex.foundation

import android.app.Application
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.pelrevex.foundation.extension.EditTextFlow
import vn.pelrevex.foundation.extension.addTextWatcher
import vn.pelrevex.foundation.extension.filterDigit
import vn.pelrevex.foundation.extension.formattedPhoneNumber
import vn.pelrevex.foundation.extension.removeAccents

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FoundationExtensionTest {

    @Test
    fun stringsAreNormalised() {
        // Spaces, dashes and dots are removed; the digits stay in order.
        assertEquals("0901234567", "090 123-45.67".formattedPhoneNumber)
        // Đ becomes D, and the accented vowels lose their marks.
        assertEquals("Duong Ha Noi", "Đường Hà Nội".removeAccents())
        assertEquals("2024", "ab2c02d4".filterDigit())
    }

    @Test
    fun textWatcherEmitsEachPhaseOfAnEdit() {
        val editText = EditText(ApplicationProvider.getApplicationContext())
        // test() records every value the watcher emits, for the assertion below.
        val flows = editText.addTextWatcher().test()
        editText.setText("a")
        // Before carries the old empty text; on and after carry the new text, in that order.
        flows.assertValues(
            EditTextFlow("", EditTextFlow.Type.BEFORE),
            EditTextFlow("a", EditTextFlow.Type.ON),
            EditTextFlow("a", EditTextFlow.Type.AFTER)
        )
    }
}
