/*
 * Keeps a cache of camera lists per device id in the companion's map, shared by all callers until
 * removeAll or removeCameraListByID drops entries. Lists enter per device through append, which
 * replaces the stored list, or in bulk through appendCameraList, which groups cameras by their own
 * deviceId. The lookups return an empty list or false for ids with no entry, while the three
 * vendor checks look only at a list passed in.
 */
package vn.pelrevex.common.utils

import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.camera.Camera

class CameraConfigHelper {

    companion object {
        private var hashmap: HashMap<String, List<Camera>> = HashMap()

        fun removeAll() {
            hashmap.clear()
        }

        /**
         * True even when the cached list is empty, for example after append(id, null), so it tells
         * "loaded with no cameras" apart from "never loaded".
         */
        fun isLoaded(deviceId: String): Boolean = hashmap.containsKey(deviceId)

        fun getCameraList(deviceId: String?): List<Camera> =
            if (!deviceId.isNullOrEmpty()) hashmap[deviceId] ?: listOf() else listOf()

        fun removeCameraListByID(deviceId: String?) {
            if (!deviceId.isNullOrEmpty() && hashmap.containsKey(deviceId)) {
                hashmap.remove(deviceId)
            }
        }

        fun append(deviceId: String?, cameras: List<Camera>?) {
            if (deviceId.isNullOrEmpty()) {
                return
            }

            // Replaces any earlier list for the id outright; a null list is stored as empty so the
            // id still counts as loaded.
            hashmap.put(deviceId, cameras ?: listOf())
        }

        fun appendCameraList(cameras: List<Camera>?) {
            try {
                // remove old data
                val mCameras = cameras ?: listOf()
                // Clearing every id in the batch first makes the second loop rebuild those ids
                // from scratch instead of adding onto old data; ids not in the batch keep their
                // lists.
                for (cameraI in mCameras) {
                    val cameraID = cameraI.deviceId.toString()
                    if (hashmap.containsKey(cameraID)) {
                        hashmap.remove(cameraID)
                    }
                }

                // add new data
                for (cameraI in mCameras) {
                    // Example: old map {"5": [X]} and batch [A(5), B(5), C(7)] end as {"5": [A,
                    // B], "7": [C]}.
                    val cameraID = cameraI.deviceId.toString()
                    if (hashmap.containsKey(cameraID)) {
                        val lst = hashmap[cameraID]?.toMutableList() ?: mutableListOf()
                        lst.add(cameraI)
                        hashmap.put(cameraID, lst)
                    } else {
                        val lst = mutableListOf<Camera>()
                        lst.add(cameraI)
                        hashmap.put(cameraID, lst)
                    }
                }
                LogHelper.logDebug("after add camera list hashmap = ${hashmap.toString()}")
            } catch (ex: Exception) {
                // Exceptions are reported through SentryHelper and not rethrown, so callers see no
                // error.
                SentryHelper.capture(ex)
            }
        }

        fun hasMdvr(deviceId: String?): Boolean {
            LogHelper.logDebug("hasMdvr for device ${deviceId}, has cameras: ${hashmap.toString()}[$deviceId]")
            if (!deviceId.isNullOrEmpty()) {
                if (hashmap[deviceId] != null) {
                    val cameras = hashmap[deviceId]
                    // camera type 2 marks an MDVR camera
                    val mdvrCameras = cameras?.filter {
                        it.type == 2
                    }
                    LogHelper.logDebug("hasMdvrcameras: ${hashmap.toString()}[$deviceId] , mdvrCameras: $mdvrCameras")
                    return mdvrCameras != null && mdvrCameras.isNotEmpty()
                } else {
                    LogHelper.logDebug("hasMdvr flase")
                }
            }
            return false
        }

        fun hasMdvrNoLivestream(deviceId: String?): Boolean {
            if (!deviceId.isNullOrEmpty()) {
                if (hashmap[deviceId] != null) {
                    val cameras = hashmap[deviceId]
                    // Keeps cameras whose type is anything but 2 and returns true if at least one
                    // remains; a null, empty or uncached id gives false.
                    val mdvrCameras = cameras?.filter {
                        it.type != 2
                    }
                    return mdvrCameras != null && mdvrCameras.isNotEmpty()
                }
            }
            return false
        }

        fun isCMSVCamera(cameras: List<Camera>): Boolean {
            // True if any camera in the given list matches; an empty list gives false, and the
            // same holds for the two checks below.
            val list = cameras.filter { it.isCMSVCamera() }
            return list.isNotEmpty()
        }

        fun isSTREAMAXCamera(cameras: List<Camera>): Boolean {
            val list = cameras.filter { it.isSTREAMAXCamera() }
            return list.isNotEmpty()
        }

        fun isJIMICamera(cameras: List<Camera>): Boolean {
            val list = cameras.filter { it.isJIMICamera() }
            return list.isNotEmpty()
        }
    }

}
