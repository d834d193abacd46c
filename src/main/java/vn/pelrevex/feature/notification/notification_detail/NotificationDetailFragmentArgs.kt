/*
 * Converts the notification detail screen's two optional string arguments between this data class,
 * a Bundle and a SavedStateHandle, so navigation and a ViewModel read the same values. The
 * to-methods always write both keys, and the from-methods read them back under the same names. For
 * example, Args("k1", null).toBundle() then fromBundle gives Args("k1", null), because the key is
 * present and holds null.
 */
package vn.pelrevex.feature.notification.notification_detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the notification detail screen, filled from the event deep link
 * (pelrevex://app/event/{notificationKey}/{createdAtTs}). Both are nullable and default to null,
 * each stored under a key equal to its property name.
 */
data class NotificationDetailFragmentArgs(
    val notificationKey: String? = null,
    val createdAtTs: String? = null
) : NavArgs {
    /**
     * Both keys are written even when the value is null, so a null still shows up as a present
     * key.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("notificationKey", this.notificationKey)
        result.putString("createdAtTs", this.createdAtTs)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("notificationKey", this.notificationKey)
        result.set("createdAtTs", this.createdAtTs)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationDetailFragmentArgs {
            // Set before the first read, which is when a parcelled Bundle is unpacked.
            bundle.classLoader = NotificationDetailFragmentArgs::class.java.classLoader
            // A missing key keeps the null default.
            val __notificationKey : String? =
                if (bundle.containsKey("notificationKey")) bundle.getString("notificationKey") else null
            val __createdAtTs : String? =
                if (bundle.containsKey("createdAtTs")) bundle.getString("createdAtTs") else null
            return NotificationDetailFragmentArgs(__notificationKey, __createdAtTs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NotificationDetailFragmentArgs {
            // A missing key and a key holding null both end up as null here.
            val __notificationKey : String? =
                if (savedStateHandle.contains("notificationKey")) savedStateHandle["notificationKey"] else null
            val __createdAtTs : String? =
                if (savedStateHandle.contains("createdAtTs")) savedStateHandle["createdAtTs"] else null
            return NotificationDetailFragmentArgs(__notificationKey, __createdAtTs)
        }
    }
}
