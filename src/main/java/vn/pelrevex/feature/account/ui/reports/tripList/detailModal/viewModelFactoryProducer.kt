package vn.pelrevex.feature.account.ui.reports.tripList.detailModal

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Prefers the owner's default factory and falls back to the fragment's.
internal fun Fragment.viewModelFactoryProducer(owner: Lazy<ViewModelStoreOwner>): () -> ViewModelProvider.Factory = { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: this.defaultViewModelProviderFactory }
