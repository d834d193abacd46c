/*
 * Logs each lifecycle event of a registered owner through LogHelper, tagged with the owner's
 * simple class name.
 */
package vn.pelrevex.common.base.delegate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import vn.pelrevex.common.log.LogHelper

class StateLoggerImpl : StateLogger {
    override fun registerLifecycleOwner(owner: LifecycleOwner) {
        // Read once at registration, so each log line costs no reflection.
        val name = owner.javaClass.simpleName
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                LogHelper.logDebug("$name: ${event.name}")
                // Removing itself on ON_DESTROY keeps the lifecycle from holding this observer
                // afterwards.
                if (event == Lifecycle.Event.ON_DESTROY) source.lifecycle.removeObserver(this)
            }
        })
    }
}
