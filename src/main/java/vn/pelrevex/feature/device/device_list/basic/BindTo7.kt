/*
 * Feeds every flow value into a TimeStampCollector for the fragment, collecting only while the
 * owner is at least STARTED.
 */
package vn.pelrevex.feature.device.device_list.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal fun bindTo7(owner: LifecycleOwner, flow: Flow<*>, fragment: DeviceListBasicFragment) {
    owner.lifecycleScope.launch {
        // A new collector is built on each restart, because this block reruns every time.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(TimeStampCollector<Any?>(fragment))
        }
    }
}
