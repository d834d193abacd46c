/*
 * Shows the camera channels as a selectable list headed by an all-channels entry, and reports the
 * user's pick. setupCameras rebuilds channelList from the cameras, and updateUIList submits its
 * values, sorted by id, to the adapter. A tap arrives through onClickChannel, which rewrites every
 * entry's selection flag, resubmits the list and then notifies the outer listener.
 */
package vn.pelrevex.feature.camera.views.channelFilter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.camera.Camera
import vn.pelrevex.feature.camera.R
import vn.pelrevex.feature.camera.databinding.ViewCameraChannelFilterBinding

class ChannelFilterView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ChannelListAdapter.EventListener {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    lateinit var binding: ViewCameraChannelFilterBinding
    private lateinit var adapter: ChannelListAdapter
    private var mListener: EventListener? = null
    /**
     * Keyed by channel id, so cameras sharing a channel collapse to the last one seen.
     */
    private val channelList = HashMap<Int, CameraChannel>()

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewCameraChannelFilterBinding.inflate(inflater, this)

        adapter = ChannelListAdapter()
        binding.channelList.adapter = adapter
        binding.channelList.hasFixedSize()
        adapter.setEventListener(this)
    }

    interface EventListener {
        fun onSelectChannel(channel: CameraChannel)
    }

    fun setListener(listener: EventListener) {
        mListener = listener
    }

    fun setupCameras(cameras: List<Camera>) {
        channelList.clear()
        // Id -1 starts selected and sorts ahead of every non-negative channel id, so it heads the
        // list.
        val channelAll = CameraChannel(
            -1,
            context.getString(R.string.common_all),
            context.getString(R.string.common_all),
            true
        )
        channelList[channelAll.channelId] = channelAll
        cameras.forEach {
            val channelIdForDisplay = it.channelIdForDisplay
            val channelDisplayName = String.format("CH-%s", channelIdForDisplay)
            // Cameras with no extensions channel are skipped; the label uses channelIdForDisplay
            // instead, e.g. 3 gives "CH-3".
            val channelId = it.extensions?.channel
            channelId?.let { id ->
                val channel = CameraChannel(
                    id,
                    channelDisplayName,
                    it.name ?: "",
                    false
                )
                channelList[id] = channel
            }
        }
        updateUIList()
    }

    private fun updateUIList(){
        val newList = channelList.values.sortedBy { it.channelId }
        LogHelper.logDebug(javaClass,"updateUIList: $newList")
        adapter.submitList(newList)
    }

    override fun onClickChannel(selectedItem: CameraChannel) {
        LogHelper.logDebug(javaClass,"onClickChannel: ${selectedItem.channelId}")
        // Only existing keys are reassigned, so exactly the entry whose id matches the clicked one
        // ends up selected.
        channelList.values.forEach {
            channelList[it.channelId] = it.copy(isSelected = it.channelId == selectedItem.channelId)
        }
        updateUIList()
        // The listener receives the item as it was clicked, so its isSelected still holds the
        // pre-click value.
        mListener?.onSelectChannel(selectedItem)
    }
}
