/*
 * Drives the fragment's loading flag from a Boolean flow, collecting only while the owner is
 * started.
 */
package vn.pelrevex.android.ui.account.write_driver_card_nfc.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collect loading flow into [state]'s loading view.
 */
internal suspend fun LifecycleOwner.bindLoading(loading: Flow<Boolean>, state: NfcVFragment) {
    // Suspends until the owner is destroyed; each new start begins a fresh collection.
    repeatOnLifecycle(Lifecycle.State.STARTED) { loading.collect(LoadingCollector(state)) }
}
