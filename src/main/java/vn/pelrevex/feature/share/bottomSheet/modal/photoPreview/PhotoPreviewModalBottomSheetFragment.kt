/*
 * Shows a full-screen, non-draggable bottom sheet that pages sideways through tracking photos, one
 * page per snap. The constructor arguments seed PhotoPreviewViewModel only while its list is
 * empty. After that, the view model's list and position rebuild the pager on each new view.
 * Download taps come from the adapter's rows through the listener this fragment implements, and
 * each tap carries that row's own photo rather than the tracked position.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.photoPreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.photo.TrackingPhoto
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.BottomSheetModalPhotoPreviewBinding
import vn.pelrevex.feature.share.handler.BasePhotoHandler
import vn.pelrevex.feature.share.handler.BasePhotoHandlerImpl

/**
 * Full-screen pager over tracking photos, opened at [startPosition]; each page has a button that
 * saves its photo to the gallery.
 */
@AndroidEntryPoint
class PhotoPreviewModalBottomSheetFragment @JvmOverloads constructor(
    private val photos: List<TrackingPhoto> = emptyList(),
    private val startPosition: Int = 0,
) : Hilt_PhotoPreviewModalBottomSheetFragment(), PhotoPreviewListAdapter.PhotoPreviewListClickListener {

    companion object {
        const val TAG = "PhotoPreviewModalBottomSheetFragment"
    }

    private val viewModel: PhotoPreviewViewModel by OverridableLazy(viewModels<PhotoPreviewViewModel>())
    private val photoHandler: BasePhotoHandler = BasePhotoHandlerImpl()
    private lateinit var binding: BottomSheetModalPhotoPreviewBinding
    private val adapter = PhotoPreviewListAdapter()

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetModalPhotoPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dragging is off so sideways swipes reach the pager rather than moving the sheet; the
        // sheet opens expanded.
        BottomSheetBehavior.from(view.parent as View).apply {
            isHideable = true
            isDraggable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding.topAppBar.setNavigationOnClickListener { dismiss() }

        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.itemList.layoutManager = layoutManager
        binding.itemList.adapter = adapter
        // Registers this fragment so each page's download button calls onDownloadButtonClicked.
        adapter.setListener(this)
        // Snaps each fling to a single page, so the settled page is the one fully visible item.
        PagerSnapHelper().attachToRecyclerView(binding.itemList)
        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                    // Skipped when no page is fully on screen, which keeps the last selection.
                    if (position != RecyclerView.NO_POSITION) viewModel.selectPosition(position)
                }
            }
        })

        // A recreated view finds the list already set and keeps the page it was on instead of
        // going back to startPosition.
        if (viewModel.photos.value.isEmpty()) viewModel.setPhotos(photos, startPosition)
        adapter.submitList(viewModel.photos.value)
        // Uses the clamped position, so a startPosition past the end opens on the last photo.
        binding.itemList.scrollToPosition(viewModel.currentPosition.value)
    }

    /**
     * Saves the photo of the tapped row, whatever currentPosition holds.
     */
    override fun onDownloadButtonClicked(item: TrackingPhoto) {
        photoHandler.downloadTrackingPhoto(requireActivity(), item)
    }
}
