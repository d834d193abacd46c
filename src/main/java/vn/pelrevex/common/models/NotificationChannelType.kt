/*
 * Notification channel presets, each giving a channel id, a display name and an optional sound
 * resolved to an android.resource URI. DEFAULT has no sound file, so soundUri returns null for it.
 */
package vn.pelrevex.common.models

import android.net.Uri
import androidx.annotation.RawRes
import vn.pelrevex.common.R

enum class NotificationChannelType(val id: String) {
    DEFAULT("default"),
    RING_TONE("ring_tone"),
    POLICE_TONE("police_tone"),
    THEFT_TONE("theft_tone");

    /**
     * Lowercased constant name, for example POLICE_TONE gives "police_tone", which matches id for
     * every entry.
     */
    fun channelId(): String {
        return name.lowercase()
    }

    fun channelName(): String {
        return when (this) {
            DEFAULT -> "Default"
            RING_TONE -> "Ring tone"
            POLICE_TONE -> "Police tone"
            THEFT_TONE -> "Theft tone"
        }
    }

    @RawRes
    private fun soundFile(): Int? {
        return when (this) {
            DEFAULT -> null
            RING_TONE -> R.raw.ring_tone
            POLICE_TONE -> R.raw.police_tone
            THEFT_TONE -> R.raw.theft_tone
        }
    }

    fun soundUri(packageName: String): Uri? {
        val file = soundFile()
        return if (file != null) {
            // The URI path carries the raw resource's integer id, not its file name.
            Uri.parse("android.resource://$packageName/$file")
        } else {
            null
        }
    }
}
