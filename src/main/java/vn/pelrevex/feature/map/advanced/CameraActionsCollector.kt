/*
 * Takes each emitted list of cameras, logs its size and, when non-empty, turns it into actions
 * through the fragment and adds them to its bottom sheet.
 */
package vn.pelrevex.feature.map.advanced

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.camera.Camera

internal class CameraActionsCollector<T>(private val fragment: MapAdvancedFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val list = value as List<Camera>
        LogHelper.logDebug(fragment.javaClass, "handleCameraActions ${list.size}")
        // An empty list is only logged, so the bottom sheet keeps the actions it already has.
        if (list.isNotEmpty()) {
            val actions = fragment.getCameraActions(list)
            fragment.binding.bottomSheet.addActions(actions)
        }
    }
}
