/*
 * A function object that always returns the fragment it was built with.
 */
package vn.pelrevex.feature.device.device_edit

import androidx.fragment.app.Fragment

internal class DeviceEditFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
