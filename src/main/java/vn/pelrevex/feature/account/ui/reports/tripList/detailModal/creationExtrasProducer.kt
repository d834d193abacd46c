package vn.pelrevex.feature.account.ui.reports.tripList.detailModal

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras, else the owner's default extras, else empty extras.
internal fun creationExtrasProducer(extrasProducer: (() -> CreationExtras?)?, owner: Lazy<ViewModelStoreOwner>): () -> CreationExtras = { extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
