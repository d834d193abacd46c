/*
 * Wraps a fixed fragment as a function that always returns it.
 */
package vn.pelrevex.feature.camera.ui.exoLive

import androidx.fragment.app.Fragment

private class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
