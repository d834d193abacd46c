/*
 * For each camera list, starts loading a server session from the first camera, if there is one,
 * then handles the list with the flag false.
 */
package vn.pelrevex.feature.camera.ui.babelLive

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.camera.Camera

internal suspend fun BabelLiveFragment.bindTo7(owner: LifecycleOwner, flow: Flow<List<Camera>>) {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect { cameras ->
                        val firstCamera = cameras.firstOrNull()
                        // An empty list loads no session but is still passed to handleCameraList.
                        if (firstCamera != null) {
                            loadCameraServerSession(firstCamera)
                        }
                        handleCameraList(cameras, false)
                    }
                }
            }
