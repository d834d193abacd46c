/*
 * Contract for debug-logging a screen's lifecycle.
 */
package vn.pelrevex.common.base.delegate

import androidx.lifecycle.LifecycleOwner

interface StateLogger {
    /**
     * Logs every lifecycle event of the owner (ON_CREATE ... ON_DESTROY) until it is destroyed.
     */
    fun registerLifecycleOwner(owner: LifecycleOwner)
}
