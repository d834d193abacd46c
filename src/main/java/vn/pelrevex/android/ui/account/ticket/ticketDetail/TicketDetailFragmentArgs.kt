/*
 * Carries the single required argument, ticketKey, for the ticket detail screen and converts it to
 * and from a Bundle or a SavedStateHandle. Both readers throw IllegalArgumentException when the
 * key is missing or holds null, so the screen never receives a null key.
 */
package vn.pelrevex.android.ui.account.ticket.ticketDetail

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TicketDetailFragmentArgs(
    val ticketKey: String
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("ticketKey", this.ticketKey)
        return __result
    }

    @Suppress("CanBeVal", "LocalVariableName")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("ticketKey", this.ticketKey)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): TicketDetailFragmentArgs {
            // The class loader is set before reading so the bundle can unpack its contents with
            // this app's classes.
            __bundle.setClassLoader(TicketDetailFragmentArgs::class.java.classLoader)
            val __ticketKey : String?
            if (__bundle.containsKey("ticketKey")) {
                __ticketKey = __bundle.getString("ticketKey")
                if (__ticketKey == null) {
                    throw IllegalArgumentException("Argument \"ticketKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticketKey\" is missing and does not have an android:defaultValue")
            }
            return TicketDetailFragmentArgs(__ticketKey)
        }

        @JvmStatic
        fun fromSavedStateHandle(__savedStateHandle: SavedStateHandle): TicketDetailFragmentArgs {
            // Follows the same steps as fromBundle. A handle made by toSavedStateHandle therefore
            // reads back as an equal object.
            val __ticketKey : String?
            if (__savedStateHandle.contains("ticketKey")) {
                __ticketKey = __savedStateHandle["ticketKey"]
                if (__ticketKey == null) {
                    throw IllegalArgumentException("Argument \"ticketKey\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticketKey\" is missing and does not have an android:defaultValue")
            }
            return TicketDetailFragmentArgs(__ticketKey)
        }
    }
}
