/*
 * Gives the playback screen a nullable CameraLiveResult state that starts at null, and a shared
 * flow of close-video results. Both are exposed read-only, and the base page size is set to 10.
 */
package vn.pelrevex.feature.camera.views.babelPlayback

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.feature.camera.model.CameraLiveResult

class BabelPlaybackViewModel @Inject constructor() : CommonViewModel() {
    private val _liveResult = MutableStateFlow<CameraLiveResult?>(null)
    val liveResult: StateFlow<CameraLiveResult?> = _liveResult

    private val _closeVideoResult = MutableSharedFlow<Boolean>()
    val closeVideoResult: SharedFlow<Boolean> = _closeVideoResult

    init {
        basePageSize = 10
    }

}
