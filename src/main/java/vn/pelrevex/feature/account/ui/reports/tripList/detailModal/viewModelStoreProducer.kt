/*
 * Produces the owner's ViewModelStore lazily: the lazy owner is first resolved when the returned
 * lambda runs.
 */
package vn.pelrevex.feature.account.ui.reports.tripList.detailModal

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal fun Lazy<ViewModelStoreOwner>.viewModelStoreProducer(): () -> ViewModelStore = { value.viewModelStore }
