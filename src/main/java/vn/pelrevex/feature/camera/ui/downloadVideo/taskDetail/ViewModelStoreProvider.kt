/*
 * Returns the ViewModelStore of the owner, resolving the lazy owner on the first call and reusing
 * it afterward.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.taskDetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
