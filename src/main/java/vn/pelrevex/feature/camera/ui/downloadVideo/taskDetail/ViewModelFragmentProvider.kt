/*
 * Wraps a fragment as a producer that returns the same instance on every call.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.taskDetail

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
