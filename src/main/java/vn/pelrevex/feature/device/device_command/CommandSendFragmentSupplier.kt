/*
 * Supplies the same fragment instance on every call, as a no-argument function.
 */
package vn.pelrevex.feature.device.device_command

import androidx.fragment.app.Fragment

internal class CommandSendFragmentSupplier(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
