/*
 * Collector that shows the fragment's create-task success dialog on each true emission and ignores
 * false.
 */
package vn.pelrevex.feature.camera.ui.exoPlayback

import kotlinx.coroutines.flow.FlowCollector

class ShowCreateTaskSuccessCollector(
    private val fragment: ExoPlaybackFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) fragment.showCreateTaskSuccessDialog()
    }
}
