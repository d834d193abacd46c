/*
 * Holds the tracking photo list and the index on screen as state flows for the preview sheet.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.photoPreview

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.photo.TrackingPhoto
import vn.pelrevex.domain.usecase.DeviceUseCase

/**
 * The tracking photos of the preview sheet and the one on screen.
 */
class PhotoPreviewViewModel @Inject constructor(private val useCase: DeviceUseCase) : CommonViewModel() {
    private val _photos = MutableStateFlow<List<TrackingPhoto>>(emptyList())
    val photos: StateFlow<List<TrackingPhoto>> = _photos

    private val _currentPosition = MutableStateFlow(0)
    val currentPosition: StateFlow<Int> = _currentPosition

    fun setPhotos(list: List<TrackingPhoto>, position: Int) {
        // Set before selecting, so the clamp uses the new list's size.
        _photos.value = list
        selectPosition(position)
    }

    /** Clamped to the list: a position past the end shows the last photo. */
    fun selectPosition(position: Int) {
        // The bound is size minus one, floored at zero: with 3 photos, 5 becomes 2; with an empty
        // list, every position becomes 0.
        _currentPosition.value = position.coerceIn(0, (photos.value.size - 1).coerceAtLeast(0))
    }
}
