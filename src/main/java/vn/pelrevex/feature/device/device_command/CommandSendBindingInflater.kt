/*
 * Wraps the generated binding's inflate call in an object called like a function.
 */
package vn.pelrevex.feature.device.device_command

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.pelrevex.feature.device.databinding.FragmentCommandSendBinding

internal object CommandSendBindingInflater {
    /**
     * A true attachToParent adds the inflated root to container.
     */
    operator fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentCommandSendBinding = FragmentCommandSendBinding.inflate(
        inflater,
        container,
        attachToParent
    )
}
