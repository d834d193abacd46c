/*
 * No-argument callback that finishes the held activity when it is invoked.
 */
package vn.pelrevex.feature.map.basic

import androidx.fragment.app.FragmentActivity

private class FinishActivityAction(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
