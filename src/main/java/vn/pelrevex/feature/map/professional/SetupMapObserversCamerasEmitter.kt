/*
 * Receives camera lists from a flow and, for each non-empty list, turns the cameras into actions
 * through the fragment and adds them to its bottom sheet.
 */
package vn.pelrevex.feature.map.professional

internal  class SetupMapObserversCamerasEmitter(private val fragment: vn.pelrevex.feature.map.professional.MapProfessionalFragment) : kotlinx.coroutines.flow.FlowCollector<List<vn.pelrevex.domain.models.camera.Camera>> { 
    override suspend fun emit(actions: List<vn.pelrevex.domain.models.camera.Camera>) {
            // The size is logged on every emission, so an empty list still leaves a trace.
            vn.pelrevex.common.log.LogHelper.logDebug(fragment.javaClass, "handleCameraActions " + actions.size)
            // An empty list is only logged; the bottom sheet keeps its current actions because
            // addActions is never called.
            if (actions.isNotEmpty()) {
                val cameraActions = fragment.getCameraActions(actions)
                fragment.binding.bottomSheet.addActions(cameraActions)
            }
        }
}
