/*
 * Forwards the sign-out broadcast to registered listeners.
 */
package vn.pelrevex.common.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import vn.pelrevex.common.log.LogHelper

/**
 * Receives the SIGN_OUT broadcast and tells every listener that the user must sign in again.
 */
class BroadcastAuthReceiver : BroadcastReceiver() {
    private val listeners = mutableListOf<BroadcastAuthReceiverListener>()

    fun addListener(listener: BroadcastAuthReceiverListener) {
        // Adding the same listener twice is ignored, so it is told only once per broadcast.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        LogHelper.logDebug(javaClass, "onReceive: ${intent?.action}")
        if (intent?.action == AppBroadcastFilter.SIGN_OUT.action) {
            // Iterates over a copy, so a listener that adds another listener during the callback
            // does not disturb this loop.
            listeners.toList().forEach { it.unAuthorized() }
        }
    }

    interface BroadcastAuthReceiverListener {
        fun unAuthorized()
    }
}
