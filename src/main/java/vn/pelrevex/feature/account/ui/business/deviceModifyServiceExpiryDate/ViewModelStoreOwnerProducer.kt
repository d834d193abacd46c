/*
 * Wraps another owner producer and returns whatever it yields on each call, with no caching or
 * checks of its own.
 */
package vn.pelrevex.feature.account.ui.business.deviceModifyServiceExpiryDate

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: kotlin.jvm.functions.Function0<ViewModelStoreOwner>,
) : kotlin.jvm.functions.Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
        }
}
