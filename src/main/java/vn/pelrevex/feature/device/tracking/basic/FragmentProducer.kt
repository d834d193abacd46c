package vn.pelrevex.feature.device.tracking.basic

import androidx.fragment.app.Fragment

/**
 * Returns the fragment itself as the view model store owner.
 */
internal class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        // Always returns the same fragment, so view models use its store.
        return fragment
    }
}
