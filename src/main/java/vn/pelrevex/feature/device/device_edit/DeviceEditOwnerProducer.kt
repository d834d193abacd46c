/*
 * Calls the producer on each invoke and casts its result, so a null or non-owner result fails the
 * cast.
 */
package vn.pelrevex.feature.device.device_edit

import androidx.lifecycle.ViewModelStoreOwner

internal class DeviceEditOwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
