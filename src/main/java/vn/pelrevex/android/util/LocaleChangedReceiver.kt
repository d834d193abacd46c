/*
 * Receiver that only logs a debug line when a locale-change broadcast arrives.
 */
package vn.pelrevex.android.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import timber.log.Timber

class LocaleChangedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {

        // A null intent gives a null action, which does not equal the constant, so nothing is
        // logged.
        if(intent?.action.equals(Intent.ACTION_LOCALE_CHANGED)) {
            Timber.tag(javaClass.name).d("Locale changed")
        }
    }
}
