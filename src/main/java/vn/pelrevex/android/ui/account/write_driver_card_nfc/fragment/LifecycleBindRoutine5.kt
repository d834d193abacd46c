/*
 * Collects the DriverCard flow into a DriverCardEmitter while the owner is at least STARTED, and
 * restarts collection on each return to STARTED.
 */
package vn.pelrevex.android.ui.account.write_driver_card_nfc.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

internal class LifecycleBindRoutine5(
    private val owner: LifecycleOwner,
    private val flow: Flow<DriverCard>,
    private val fragment: NfcVFragment
) {

    suspend fun start() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Each restart builds a new emitter, which keeps no state itself; the last card lives
            // on the fragment.
            flow.collect(
                DriverCardEmitter(fragment)
            )
        }
    }
}
