/*
 * Wraps one Fragment as a function that returns that same instance on every call.
 */
package vn.pelrevex.feature.device.tracking.professional

import androidx.fragment.app.Fragment

class FragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
