/*
 * For each non-empty session string, sets it on NetClient and handles the current camera list
 * again, but only while the owner is started.
 */
package vn.pelrevex.feature.camera.ui.babelLive

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.babelstar.gviewer.NetClient
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.log.LogHelper

internal suspend fun BabelLiveFragment.bindTo6(owner: LifecycleOwner, flow: Flow<String>) {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect { cmsvSession ->
                        if (cmsvSession.isNotEmpty()) {
                            LogHelper.logDebug(
                                this@bindTo6::class.java, "found CMSV session: $cmsvSession"
                            )
                            NetClient.SetSession(cmsvSession)
                            // Runs after SetSession, using the view model's current cameras
                            // snapshot and true as the flag.
                            handleCameraList(viewModel.cameras.value, true)
                        }
                    }
                }
            }
