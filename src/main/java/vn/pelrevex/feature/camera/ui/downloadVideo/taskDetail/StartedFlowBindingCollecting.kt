/*
 * Dismisses the fragment when a flow emits true, collecting only while the owner is STARTED and
 * telling the listener before closing.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.taskDetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartedFlowBindingCollecting(
    private val owner: LifecycleOwner,
    private val flow: Flow<Any?>,
    private val fragment: DownloadTaskDetailBottomSheetFragment
) {
    suspend fun bind() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { shouldDismiss ->
                if (shouldDismiss as Boolean) {
                    // Runs before dismiss; with no listener set the sheet still closes.
                    fragment.mListener?.onDismissedWithSuccessUpdate()
                    fragment.dismiss()
                }
            }
        }
    }
}
