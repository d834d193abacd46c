/*
 * Runs one collect: invoke suspends while the flow emits, giving each DriverCard to a new
 * DriverCardEmitter built for the fragment; the scope argument is not read.
 */
package vn.pelrevex.android.ui.account.write_driver_card_nfc.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The collecting step of LifecycleBindRoutine4: hands each driver card of the flow to a
 * DriverCardEmitter for the fragment, until the scope's job is cancelled.
 */
internal class FlowCollectRoutine4(
    private val flow: Flow<DriverCard>,
    private val fragment: NfcVFragment
) {
    suspend fun invoke(scope: CoroutineScope) {
        flow.collect(DriverCardEmitter(fragment))
    }
}
