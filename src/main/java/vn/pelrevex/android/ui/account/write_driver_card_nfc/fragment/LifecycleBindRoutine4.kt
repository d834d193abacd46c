/*
 * Each time the owner reaches STARTED, passes the DriverCard flow and the fragment to
 * FlowCollectRoutine4. repeatOnLifecycle cancels that block below STARTED, and start suspends
 * until the lifecycle is destroyed.
 */
package vn.pelrevex.android.ui.account.write_driver_card_nfc.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

internal class LifecycleBindRoutine4(
    private val owner: LifecycleOwner,
    private val flow: Flow<DriverCard>,
    private val fragment: NfcVFragment
) {

    suspend fun start() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            FlowCollectRoutine4(flow, fragment).invoke(this)
        }
    }
}
