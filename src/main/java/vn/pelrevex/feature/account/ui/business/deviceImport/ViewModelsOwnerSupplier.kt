/*
 * Calls ownerProducer on every invocation, so the owner is looked up afresh each time.
 */
package vn.pelrevex.feature.account.ui.business.deviceImport

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsOwnerSupplier(val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
