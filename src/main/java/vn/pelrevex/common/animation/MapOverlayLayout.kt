/*
 * Keeps Android views layered over a GoogleMap as markers: icon markers and name markers kept
 * under caller-supplied ids, plus at most one pulse marker. bindTo must run first, because until a
 * map is bound the create calls return null and record nothing. Camera move and idle events
 * reposition and rescale every marker. Icon and name refreshes are posted to the view's queue,
 * while the pulse marker refreshes at once. Creation records each view immediately but posts its
 * addView, so later updates reuse the same view. Detaching from the window clears every view and
 * map.
 */
package vn.pelrevex.common.animation

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import vn.pelrevex.common.animation.marker.BaseMarkerView
import vn.pelrevex.common.animation.marker.DeviceIconMarkerView
import vn.pelrevex.common.animation.marker.DeviceNameMarkerView
import vn.pelrevex.common.animation.marker.PulseMarkerView
import vn.pelrevex.common.log.LogHelper.Companion.logDebug
import vn.pelrevex.domain.models.device.Device

class MapOverlayLayout(
  context: Context,
  attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

  /**
   * Receives the id a marker was stored under when its view is tapped; the pulse marker gets no
   * click listener.
   */
  interface MarkerClickListener {
    fun onOverlayClickedMarker(markerId: Any)
  }

  private var mListener: MarkerClickListener? = null
  private var googleMap: GoogleMap? = null
  /**
   * Icon views keyed by caller id; nameMarkers is a separate map, so one id can hold both an icon
   * and a name view.
   */
  private val markers = hashMapOf<Any, BaseMarkerView>()
  private val nameMarkers = hashMapOf<Any, BaseMarkerView>()
  private var pulseMarker: PulseMarkerView? = null

  fun setOnOverlayClickListener(listener: MarkerClickListener) {
    mListener = listener
  }

  /**
   * Both camera events trigger a refresh, so markers track the map during gestures and settle once
   * the camera stops.
   */
  fun bindTo(googleMap: GoogleMap) {
    this.googleMap = googleMap
    googleMap.setOnCameraMoveListener {
      refreshMarkers()
    }
    googleMap.setOnCameraIdleListener {
      val cameraPosition = googleMap.cameraPosition
      logDebug(javaClass, "current zoom level: ${cameraPosition.zoom}")
      refreshMarkers()
    }
  }

  /**
   * After this, the next create call for any id builds a new view, because every map entry and the
   * pulse reference are gone.
   */
  fun clearAllViews() {
    logDebug(javaClass, "jordan: clearAllViews")
    removeAllViews()
    markers.clear()
    nameMarkers.clear()
    pulseMarker = null
  }

  /**
   * Each map entry gets its own posted block, so these repositions run after the current call
   * returns; the pulse marker is updated synchronously below.
   */
  private fun refreshMarkers() {
    markers.forEach {
      post {
        it.value.updatePositionOnScreen()
        it.value.updateZoomOnScreen()
      }
    }

    nameMarkers.forEach {
      post {
        it.value.updatePositionOnScreen()
        it.value.updateZoomOnScreen()
      }
    }

    pulseMarker?.let {
      it.updatePositionOnScreen()
      it.updateZoomOnScreen()
    }
  }

  /**
   * The map entry is added at once, so a second call before the posted block runs updates this
   * view instead of creating another. The view itself is added when the posted block runs.
   */
  private fun addIconMarkerAndShow(id: Any, view: BaseMarkerView) {
    markers[id] = view
    post {
      addView(view)
      view.setOnClickListener {
        mListener?.onOverlayClickedMarker(id)
      }
      view.show() // show icon when createMarker
    }
  }

  private fun getIconMarker(id: Any): BaseMarkerView? {
    return markers[id]
  }

  /**
   * Synchronized so the lookup and the map insert inside createIconMarker happen together, and two
   * calls with one id cannot both create a view.
   */
  @Synchronized
  fun createOrUpdateIconMarker(id: Any, position: LatLng, device: Device): BaseMarkerView? {
    // An existing view gets the device's new state and moves; otherwise a view is built already
    // placed at position.
    var markerView = getIconMarker(id)
    if (markerView != null) {
      logDebug(markerView::class.java, "update IconMarker for id: ${device.id}")
      (markerView as? DeviceIconMarkerView)?.updateUI(device)
      markerView.onNewPosition(position)
    } else {
      logDebug(javaClass, "create IconMarker for id: ${device.id}")
      markerView = createIconMarker(id, position, device)
    }
    return markerView
  }

  private fun createIconMarker(id: Any, latLng: LatLng, device: Device
  ): DeviceIconMarkerView? {
    val googleMap = googleMap ?: return null
    // A device without a direction is drawn with direction 0.
    val dir = device.direction ?: 0
    val view = DeviceIconMarkerView(context, latLng, googleMap, dir).apply {
      updateUI(device)
    }
    addIconMarkerAndShow(id, view)
    return view
  }

  fun showNameMarkers() {
    nameMarkers.forEach {
      it.value.show()
    }
  }

  /**
   * Hidden name views remain in nameMarkers and keep being repositioned on camera moves.
   */
  fun hideNameMarkers() {
    nameMarkers.forEach {
      it.value.hide()
    }
  }

  private fun addNameMarkerAndShow(id: Any, view: BaseMarkerView, showName: Boolean) {
    nameMarkers[id] = view
    post {
      addView(view)
      view.setOnClickListener {
        mListener?.onOverlayClickedMarker(id)
      }
      if (showName) view.show() // show icon when createMarker
    }
  }

  private fun getNameMarker(id: Any): BaseMarkerView? {
    return nameMarkers[id]
  }

  @Synchronized
  fun createOrUpdateNameMarker(
    id: Any,
    position: LatLng,
    name: String?,
    showName: Boolean = false
  ): BaseMarkerView? {
    logDebug(javaClass, "createOrUpdateNameMarker for id: ")
    var nameMarker = getNameMarker(id)
    // An existing name marker only moves; name and showName take effect only when the view is
    // first created.
    if (nameMarker != null) {
      nameMarker.onNewPosition(position)
    } else {
      // A null name is shown as "-".
      nameMarker = createNameMarker(id, position, name ?: "-", showName)
    }
    return nameMarker
  }

  private fun createNameMarker(id: Any, latLng: LatLng, name: String, showName: Boolean
  ): DeviceNameMarkerView? {
    val googleMap = googleMap ?: return null
    val view = DeviceNameMarkerView(context, latLng, googleMap, name).apply {
      updateAnchor(0.5f, 0.5f, 0f, 0f)
    }
    addNameMarkerAndShow(id, view, showName)
    return view
  }

  override fun onDetachedFromWindow() {
    logDebug(javaClass, "jordan onDetachedFromWindow")
    // Clearing the maps here drops this layout's references to every marker view.
    clearAllViews()
    super.onDetachedFromWindow()
  }

  fun updatePulseMarker(
    isShow: Boolean = true,
    position: LatLng? = null
  ) {
    logDebug(javaClass, "jordan: updatePulseMarker")

    // Hiding does not end the call: with a non-null position the marker still moves, or is created
    // and shown if none exists yet.
    if(!isShow){
      pulseMarker?.hide()
    }

    if (position == null) return

    if (pulseMarker != null) {
      pulseMarker?.onNewPosition(position)
    } else {
      val view = createPulseMarker(position)
      if (view != null) {
        addPulseMarkerAndShow(view.id, view)
      }
    }
  }

  private fun createPulseMarker(latLng: LatLng
  ): PulseMarkerView? {
    val googleMap = googleMap ?: return null
    return PulseMarkerView(context, latLng, googleMap)
  }

  private fun addPulseMarkerAndShow(id: Any, view: PulseMarkerView) {
    // The reference is set at once, so an update before the posted block runs moves this view.
    pulseMarker = view
    post {
      addView(view)
      view.show()
    }
  }

  /**
   * Does nothing until updatePulseMarker has created a pulse marker.
   */
  fun toggleDisplayPulseMarker(isShow: Boolean) {
    if(isShow)
      pulseMarker?.show()
    else
      pulseMarker?.hide()
  }
}
