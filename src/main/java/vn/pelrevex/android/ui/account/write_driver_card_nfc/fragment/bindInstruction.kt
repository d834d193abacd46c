/*
 * Feeds instruction show/hide pairs to an InstructionCollector only while the owner is started.
 */
package vn.pelrevex.android.ui.account.write_driver_card_nfc.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleOwner.bindInstruction(show: Flow<Pair<Boolean, Boolean?>>, state: NfcVFragment) {
    // Collection is cancelled on stop and relaunched on each start.
    repeatOnLifecycle(Lifecycle.State.STARTED) { show.collect(InstructionCollector(state)) }
}
