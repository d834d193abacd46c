/*
 * Passes each non-null DeviceConfig from the flow to the fragment, collecting only while the owner
 * is at least STARTED and starting again when it returns.
 */
package vn.pelrevex.feature.device.device_edit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.deviceConfig.DeviceConfig

internal suspend fun bindViewModelLifecycle5(
    owner: LifecycleOwner,
    flow: Flow<DeviceConfig?>,
    fragment: DeviceEditFragment
) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    flow.collect { settings ->
        settings?.let {
            fragment.updateDeviceConfig(it)
        }
    }
}
