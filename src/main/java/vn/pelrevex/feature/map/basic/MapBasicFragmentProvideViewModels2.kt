/*
 * Each call runs the stored producer again and returns whatever ViewModelStoreOwner it yields.
 */
package vn.pelrevex.feature.map.basic

import androidx.lifecycle.ViewModelStoreOwner

public class MapBasicFragmentProvideViewModels2(
    public val ownerProducer: () -> ViewModelStoreOwner,
) {
    public operator fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
