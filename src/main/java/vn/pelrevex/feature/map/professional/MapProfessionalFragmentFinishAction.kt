/*
 * Wraps a call that finishes the held activity in a no-argument function object, usable wherever a
 * () -> Unit callback is expected.
 */
package vn.pelrevex.feature.map.professional

import androidx.fragment.app.FragmentActivity

/**
 * Kết thúc Activity chứa Fragment.
 */
internal class MapProfessionalFragmentFinishAction(private val activity: FragmentActivity) :
    () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
