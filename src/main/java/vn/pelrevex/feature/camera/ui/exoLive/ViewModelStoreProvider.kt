/*
 * Returns the view model store of a lazily resolved owner.
 */
package vn.pelrevex.feature.camera.ui.exoLive

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * The owner resolves only on the first invoke.
     */
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
