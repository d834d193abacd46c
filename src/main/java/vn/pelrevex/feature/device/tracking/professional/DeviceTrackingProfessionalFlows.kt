/*
 * Suspending extensions on the fragment collect its flows and pass each value on to the device
 * handler, the bottom sheet's address or the view model's actions. Address and camera collection
 * runs only while the given owner is at least STARTED, and device collection has no such gate.
 */
package vn.pelrevex.feature.device.tracking.professional

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.camera.Camera
import vn.pelrevex.domain.models.device.Device

// Helper functions to collect flows in the fragment
internal suspend fun DeviceTrackingProfessionalFragment.collectDevice(flow: kotlinx.coroutines.flow.Flow<Device?>) {
    // Every emission, null included, goes to handleDeviceResult, and this call suspends until the
    // flow completes or the caller is cancelled.
    flow.collect { device -> handleDeviceResult(device) }
}

internal suspend fun DeviceTrackingProfessionalFragment.collectAddress(owner: androidx.lifecycle.LifecycleOwner, flow: kotlinx.coroutines.flow.Flow<String>) {
    // Collection is cancelled when the owner drops below STARTED and restarts when it returns, and
    // the call suspends until the owner is destroyed.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { address ->
            binding.bottomSheet.updateAddress(address)
        }
    }
}

internal suspend fun DeviceTrackingProfessionalFragment.collectCameraActions(owner: androidx.lifecycle.LifecycleOwner, flow: kotlinx.coroutines.flow.Flow<List<*>>) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { capabilities ->
            val actions = getCameraActions(capabilities.filterIsInstance<Camera>())
            LogHelper.logDebug(this@collectCameraActions::class.java, "handleCameraActions ${capabilities.size}")
            viewModel.addActions(actions)
        }
    }
}
