package vn.pelrevex.android.ui.account.write_driver_card_nfc.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collect toast numbers from [incoming] and display the message with [state]'s toaster.
 */
internal suspend fun LifecycleOwner.bindToast(incoming: Flow<Number>, state: NfcVFragment) {
    // Nothing is collected while the owner is below STARTED, and this call returns only when the
    // owner is destroyed.
    repeatOnLifecycle(Lifecycle.State.STARTED) { incoming.collect(ToastCollector(state)) }
}
