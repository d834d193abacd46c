/*
 * Uploads a new avatar and saves edited profile fields, sending each as a multipart form through
 * AccountUseCase. An avatar file over the size limit is first re-encoded to a cache copy, and its
 * EXIF orientation is carried over. Each request runs inside launch with injectLoading. On a
 * non-null result, the profile is kept in AppState memory and dataStorePrefRepository, pushed on a
 * SharedFlow, and a snackbar message id is posted. Failures become snackbar ids.
 */
package vn.pelrevex.android.ui.account.profileEdit

import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import vn.pelrevex.android.R
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.CacheHelper
import vn.pelrevex.common.utils.ImageResizer
import vn.pelrevex.domain.models.user.AvatarDetail
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.domain.usecase.AccountUseCase

@HiltViewModel
class ProfileEditViewModel @Inject constructor(
    private val accountUseCase: AccountUseCase
): CommonViewModel() {

    /**
     * There is no replay or buffer, so a result emitted while no one is collecting is lost; the
     * screen must collect before an update finishes.
     */
    private val _profileUpdateResult = MutableSharedFlow<UserProfile>()
    val profileUpdateResult: SharedFlow<UserProfile> = _profileUpdateResult

    private val _avatarUpdateResult = MutableSharedFlow<AvatarDetail>()
    val avatarUpdateResult: SharedFlow<AvatarDetail> = _avatarUpdateResult

    /**
     * This is compared with file.length() and also passed to reduceBitmapSize as the target. A
     * 1,500,000-byte file is resized, but one of exactly 1,024,000 bytes is not.
     */
    private val MAX_IMAGE_SIZE = 1024000 // 1MB in bytes

    fun updateAvatar(avatarFile: File, currentAvatar: AvatarDetail?) {
        var file = avatarFile

        //Resize Image
        if (file.length() > MAX_IMAGE_SIZE) {
            // Orientation is read from the original before re-encoding, because the resized copy
            // is written from a bitmap.
            val orientation = ExifInterface(avatarFile).getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
            )

            // If decoding fails, this is null, no resized copy is made, and the original file is
            // uploaded unchanged.
            val originalBitmap = BitmapFactory.decodeFile(avatarFile.absolutePath)
            LogHelper.logDebug(javaClass,"file before resize bitmap: ${originalBitmap?.byteCount} ")
            val bitmap = originalBitmap?.let { ImageResizer.reduceBitmapSize(it, MAX_IMAGE_SIZE) }

            if (bitmap != null) {
                // The cache copy keeps the original file name, so the multipart filename is the
                // same either way. If this returns null, the original file is used.
                val filePath = CacheHelper.saveImgToCache(bitmap, avatarFile.name)

                if (filePath != null) {
                    // Set orientation back to original
                    val exifNew = ExifInterface(filePath)
                    exifNew.setAttribute(
                        ExifInterface.TAG_ORIENTATION,
                        orientation.toString()
                    )
                    // Without this call, the orientation tag set above is never written to the
                    // file.
                    exifNew.saveAttributes()

                    file = filePath
                }
            }
        }

        val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        val profilePicturePart = MultipartBody.Part.createFormData("avatar", file.name, requestFile)

        // avatarRemove carries the current avatar URL, or an empty string when there is no avatar.
        val request = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addPart(profilePicturePart)
            .addFormDataPart("avatarRemove", currentAvatar?.url ?: "")
            .build()

        launch {
            // handleAPIException turns a failure into a status code. 411 selects the oversize
            // message, and any other value, including null, selects the general error.
            accountUseCase.updateProfileAvatar(request)
                .injectLoading()
                .catch { exception ->
                    val statusCode = handleAPIException(exception as? Exception)

                    // check if status code is 411 => snackbar show "ảnh tải lên quá lớn"
                    if(statusCode == 411){
                        _snackbarMessageId.emit(R.string.account_avatar_over_size)
                    }else{
                        _snackbarMessageId.emit(R.string.error_general)
                    }
                }
                .collect { resData ->
                    LogHelper.logDebug(
                        javaClass,
                        "response ${resData?.result}"
                    )

                    // A null response or result ends this emission quietly, with no storing and no
                    // snackbar.
                    val profile = resData?.result ?: return@collect
                    AppState.getInstance().saveProfileOnMemory(profile)
                    dataStorePrefRepository.saveProfile(profile)
                    // The avatar is emitted only when the returned profile has one, but the
                    // success snackbar is posted either way.
                    profile.avatar?.let { _avatarUpdateResult.emit(it) }

                    _snackbarMessageId.emit(R.string.account_avatar_save_success)
                }
        }
    }

    fun updateProfile(profile: UserProfile){

        // All four fields are always sent, and null ones become empty strings.
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("name",profile.name?:"")
            .addFormDataPart("phone",profile.phone?:"")
            .addFormDataPart("email",profile.email?:"")
            .addFormDataPart("address",profile.address?:"")
            .build()

        launch {
            accountUseCase.updateProfile(form)
                .injectLoading()
                .catch { exception ->
                    _error.emit(exception.message ?: "")
                    // The exception message goes to _error, or an empty string if the message is
                    // null, before the failure snackbar.
                    _snackbarMessageId.emit(R.string.common_failed)
                }
                .collect { resData ->
                    LogHelper.logDebug(
                        javaClass,
                        "response ${resData?.result}"
                    )

                    val data = resData?.result ?: return@collect
                    // Here the result is emitted before the profile is stored in AppState and the
                    // datastore, unlike the avatar path.
                    _profileUpdateResult.emit(data)
                    AppState.getInstance().saveProfileOnMemory(data)
                    dataStorePrefRepository.saveProfile(data)
                    _snackbarMessageId.emit(R.string.common_ok)
                }
        }
    }
}
