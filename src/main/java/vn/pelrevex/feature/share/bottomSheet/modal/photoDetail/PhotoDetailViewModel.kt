/*
 * Holds the photo list and the index on screen as state flows that the detail sheet reads and
 * writes.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.photoDetail

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.photo.Photo
import vn.pelrevex.domain.usecase.DeviceUseCase

/**
 * The photos of the detail sheet and the one on screen; it outlives the sheet's view, so paging
 * position survives a rotation.
 */
class PhotoDetailViewModel @Inject constructor(private val useCase: DeviceUseCase) : CommonViewModel() {
    private val _photos = MutableStateFlow<List<Photo>>(emptyList())
    val photos: StateFlow<List<Photo>> = _photos

    private val _currentPosition = MutableStateFlow(0)
    val currentPosition: StateFlow<Int> = _currentPosition

    fun setPhotos(list: List<Photo>, position: Int) {
        // The list is set before selecting, so the clamp in selectPosition measures the new size.
        _photos.value = list
        selectPosition(position)
    }

    /** Clamped to the list: a position past the end shows the last photo. */
    fun selectPosition(position: Int) {
        // The upper bound is size minus one, floored at zero: with 5 photos, 9 becomes 4 and -2
        // becomes 0; with none, every position becomes 0.
        _currentPosition.value = position.coerceIn(0, (photos.value.size - 1).coerceAtLeast(0))
    }

    /**
     * Null when the list is empty, since index 0 then has no photo.
     */
    fun currentPhoto(): Photo? = photos.value.getOrNull(currentPosition.value)
}
