/*
 * Adapts a fragment producer into a ViewModelStoreOwner producer, calling it on each invocation.
 */
package vn.pelrevex.feature.account.ui.reports.tripList.detailModal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal fun (() -> Fragment).viewModelStoreOwnerProducer(): () -> ViewModelStoreOwner = { this() }
