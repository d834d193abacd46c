/*
 * Returns the ViewModelStore of the lazily supplied owner, forcing the lazy on first call.
 */
package vn.pelrevex.feature.map.advanced

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal fun viewModelStoreFrom(ownerLazy: Lazy<ViewModelStoreOwner>): ViewModelStore {
    return ownerLazy.value.viewModelStore
}
