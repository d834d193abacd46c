/*
 * Reads the ViewModelStore from a lazily held owner, so the first call forces the Lazy.
 */
package vn.pelrevex.feature.map.basic

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class MapBasicFragmentProvideViewModels3(
    public val ownerDelegate: Lazy<ViewModelStoreOwner>,
) {
    public operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
