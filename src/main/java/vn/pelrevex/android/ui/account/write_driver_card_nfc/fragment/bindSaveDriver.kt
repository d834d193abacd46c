/*
 * Shows the save-driver prompt on every emission while the owner is started, whatever Boolean
 * value arrives.
 */
package vn.pelrevex.android.ui.account.write_driver_card_nfc.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleOwner.bindSaveDriver(ask: Flow<Boolean>, binding: NfcVFragment) {
    // Relaunched on each start.
    repeatOnLifecycle(Lifecycle.State.STARTED) { ask.collect(SaveDriverCollector(binding)) }
}
