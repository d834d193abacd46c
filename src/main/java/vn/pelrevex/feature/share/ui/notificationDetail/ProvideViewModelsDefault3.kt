/*
 * Returns a lambda yielding the lazy owner's viewModelStore; the owner is resolved only when the
 * lambda is called.
 */
package vn.pelrevex.feature.share.ui.notificationDetail

import androidx.lifecycle.ViewModelStoreOwner

private fun provideViewModelsDefault3(
    owner: Lazy<ViewModelStoreOwner>
) = { owner.value.viewModelStore }
