/*
 * Finishes the FragmentActivity given at construction whenever invoked, acting as a no-argument
 * callback.
 */
package vn.pelrevex.feature.device.device_list.professional

import androidx.fragment.app.FragmentActivity

internal class HostFinishAction(
    private val hostActivity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        hostActivity.finish()
    }
}
