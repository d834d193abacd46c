/*
 * Returns the fragment's arguments Bundle, read when invoked rather than when constructed.
 */
package vn.pelrevex.feature.device.device_edit

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class DeviceEditNavArgs(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val args = fragment.arguments

        if (args != null) {
            return args
        }

        // Missing arguments throw IllegalStateException instead of returning null.
        throw IllegalStateException("Fragment ${fragment} has null arguments")
    }
}
