/*
 * Shows a full-screen, non-draggable bottom sheet that pages sideways through report photos, one
 * photo per snap, with a download button for the photo on screen. The constructor arguments seed
 * PhotoDetailViewModel once. After that, the view model's photos and currentPosition drive the
 * pager, the subtitle and the download target. Each time scrolling goes idle, the settled page is
 * written back into the view model, so currentPhoto follows the last page settled on.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.photoDetail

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
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.photo.Photo
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.BottomSheetModalPhotoDetailBinding
import vn.pelrevex.feature.share.handler.BasePhotoHandler
import vn.pelrevex.feature.share.handler.BasePhotoHandlerImpl

/**
 * Full-screen pager over report photos, opened at [startPosition], titled with the vehicle; the
 * download button saves the photo on screen to the gallery.
 */
@AndroidEntryPoint
class PhotoDetailModalBottomSheetFragment @JvmOverloads constructor(
    private val photos: List<Photo> = emptyList(),
    private val startPosition: Int = 0,
    private val device: Device? = null,
) : Hilt_PhotoDetailModalBottomSheetFragment() {

    companion object {
        const val TAG = "PhotoDetailModalBottomSheetFragment"
    }

    /**
     * Scoped to this fragment, so the list and position outlive a recreated view, which lets
     * onViewCreated skip setPhotos the second time.
     */
    private val viewModel: PhotoDetailViewModel by OverridableLazy(viewModels<PhotoDetailViewModel>())
    private lateinit var binding: BottomSheetModalPhotoDetailBinding
    private val adapter = PhotoDetailListAdapter()
    private val photoHandler: BasePhotoHandler = BasePhotoHandlerImpl()

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetModalPhotoDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet container is the view's parent. Dragging is turned off so sideways swipes
        // reach the pager instead of moving the sheet, and the sheet opens fully expanded.
        BottomSheetBehavior.from(view.parent as View).apply {
            isHideable = true
            isDraggable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding.topAppBar.setNavigationOnClickListener { dismiss() }
        binding.btnDownload.setOnClickListener {
            // currentPhoto is null for an empty list, so the tap then does nothing; otherwise the
            // photo is converted to the TrackingPhoto form the handler takes.
            viewModel.currentPhoto()?.let { photoHandler.downloadTrackingPhoto(requireActivity(), it.toTrackingPhoto()) }
        }
        // Falls back from the device's name or plate to the first photo's deviceName, then to a
        // blank title when both are missing.
        binding.topAppBar.title = device?.getNameOrPlate() ?: photos.firstOrNull()?.deviceName ?: ""

        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.itemList.layoutManager = layoutManager
        binding.itemList.adapter = adapter
        // One photo per swipe; the page that settles becomes the current photo.
        PagerSnapHelper().attachToRecyclerView(binding.itemList)
        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // NO_POSITION, returned when no page is fully on screen, leaves the current
                    // selection unchanged.
                    val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                    if (position != RecyclerView.NO_POSITION) viewModel.selectPosition(position)
                }
            }
        })

        // Only the first view takes the arguments; a recreated view keeps the page it was on.
        if (viewModel.photos.value.isEmpty()) viewModel.setPhotos(photos, startPosition)
        adapter.submitList(viewModel.photos.value)
        // Runs after setPhotos, so the target is already clamped: startPosition 7 with 3 photos
        // gives selectPosition(2) and then scrollToPosition(2).
        binding.itemList.scrollToPosition(viewModel.currentPosition.value)
        // The subtitle shows the camera of the selected photo; getOrNull with orEmpty leaves it
        // blank on an empty list.
        viewModel.currentPosition.bindTo { position ->
            binding.topAppBar.subtitle = viewModel.photos.value.getOrNull(position)?.cameraName.orEmpty()
        }
    }
}
