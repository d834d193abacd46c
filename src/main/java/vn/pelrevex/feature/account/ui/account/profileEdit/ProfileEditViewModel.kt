/*
 * Uploads profile edits and avatar images to the account use case as multipart forms, then
 * refreshes the copy of the profile kept in AppState and in the data store. updateAvatar first
 * shrinks images over the size limit, carrying the EXIF orientation over to the resized cached
 * copy, and then uploads. updateProfile sends the text fields. In both, failures are only logged,
 * and a usable response emits to a shared flow and a snackbar message id. saveNewProfile is the
 * shared step that stores a profile in memory and in storage.
 */
package vn.pelrevex.feature.account.ui.account.profileEdit

import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.CacheHelper
import vn.pelrevex.common.utils.ImageResizer
import vn.pelrevex.domain.models.user.AvatarDetail
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.account.R

class ProfileEditViewModel @Inject constructor(
    private val accountUseCase: AccountUseCase
) : CommonViewModel() {

    /**
     * With no replay or buffer, a result emitted while no collector is active is dropped.
     */
    private val _profileUpdateResult = MutableSharedFlow<UserProfile?>()
    val profileUpdateResult: SharedFlow<UserProfile?> = _profileUpdateResult

    private val _avatarUpdateResult = MutableSharedFlow<AvatarDetail?>()
    val avatarUpdateResult: SharedFlow<AvatarDetail?> = _avatarUpdateResult

    /**
     * Size limit in bytes (1000 × 1024), compared against file.length() and passed to the resizer
     * as its target.
     */
    private val MAX_IMAGE_SIZE = 1024000


    fun updateAvatar(avatarFile : File, currentAvatar: AvatarDetail?){

        var file = avatarFile
        var exifInterfaceOrientation : Int? = null

        /** check image size */
        if (file.length() > MAX_IMAGE_SIZE) {

            // A decoded bitmap carries no EXIF data, so the orientation is read from the original
            // file first and written back to the resized copy afterwards. Without it the uploaded
            // image could appear rotated.
            // *************************** get ExifInterface orientation first ***************
            val oldExif = ExifInterface(file)
            // A missing orientation tag reads as ORIENTATION_NORMAL, so a value is always set once
            // this branch runs.
            exifInterfaceOrientation = oldExif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )

            // *************************** resize bitmap ***************

            var bitmap = BitmapFactory.decodeFile(file.absolutePath)
            LogHelper.logDebug(javaClass, "file before resize bitmap: ${bitmap?.byteCount} ")
            // If decoding fails, bitmap stays null, the resize and save steps are skipped, and the
            // original file is uploaded.
            bitmap = bitmap?.let { ImageResizer.reduceBitmapSize(it, MAX_IMAGE_SIZE) }

            // ************************ save file after resize **********************************
            bitmap?.let {
                // A null result from saving leaves file pointing at the original image.
                CacheHelper.saveImgToCache(it, file.name)?.let { resizeFile ->

                    // *********** set new orientation ***************
                    val newExif = ExifInterface(resizeFile)
                    if (exifInterfaceOrientation != null) {
                        newExif.setAttribute(
                            ExifInterface.TAG_ORIENTATION, exifInterfaceOrientation.toString()
                        )
                    }
                    // Writes the tag to the resized file on disk before it is read for upload
                    // below.
                    newExif.saveAttributes()
                    file = resizeFile
                }

            }
        }



        // Built from whichever file survived the steps above: the resized copy or the original.
        val fileRequest = file.asRequestBody("image/*".toMediaTypeOrNull())
        val fileAvatar = MultipartBody.Part.createFormData("avatar", file.name, fileRequest)

        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addPart(fileAvatar)
            .addFormDataPart("avatarRemove",  currentAvatar?.url ?: "")
            .build()


        launch {
            accountUseCase.updateProfileAvatar(body)
                .injectLoading()
                .catch { error ->
                    LogHelper.logDebug(javaClass, "update avatar error: ${error.message}")
                }
                .collect {
                    // A null response, result or avatar ends the emission quietly, with no result
                    // and no snackbar.
                    if (it == null) return@collect
                    val res = it.result ?: return@collect
                    val avatarDetail = res.avatar ?: return@collect

                    LogHelper.logDebug(javaClass, "update avatar Ok ...")

                    // With no profile in AppState, nothing is stored locally, but the result is
                    // still emitted.
                    val updatedProfile = AppState.instance.getProfile()
                    updatedProfile?.let { profile ->
                        // update profile AppState
                        profile.avatar = avatarDetail
                        saveNewProfile(profile)
                    }
                    // saveNewProfile only launches its own coroutine and returns, so the emits
                    // below do not wait for the save to finish.
                    delay(300)
                    _avatarUpdateResult.emit(avatarDetail)
                    _snackbarMessageId.emit(R.string.account_avatar_save_success)
                }
        }


    }

    /**
     * Memory is updated before the data store, in order, within one coroutine.
     */
    private fun saveNewProfile(updatedProfile : UserProfile){
        LogHelper.logDebug(javaClass, "save new Profile ...")
        launch {
            AppState.instance.saveProfileOnMemory(updatedProfile)
            dataStorePrefRepository.saveProfile(updatedProfile)
        }
    }

    fun updateProfile(profile: UserProfile) {
        val name = profile.name
        val phone = profile.phone
        val email = profile.email
        val address = profile.address

        // Null fields are sent as empty strings.
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("name", name ?: "")
            .addFormDataPart("phone", phone ?: "")
            .addFormDataPart("email", email ?: "")
            .addFormDataPart("address", address ?: "")
            .build()


        launch {
            accountUseCase.updateProfile(body)
                .injectLoading()
                .catch { error ->
                    LogHelper.logDebug(javaClass, "update profile error: ${error.message}")
                }
                .collect {
                    // Logged before the null checks, so it also appears when the response is null.
                    LogHelper.logDebug(javaClass, "update profile OK ....")

                    if (it == null) return@collect
                    val userProfile = it.result ?: return@collect
                    val updatedProfile = AppState.instance.getProfile()
                    updatedProfile?.let {
                        // The permission from the stored profile replaces the one in the response
                        // before saving.
                        userProfile.permission = updatedProfile.permission
                        saveNewProfile(userProfile)
                    }

                    // Emitted even when AppState had no profile and nothing was saved.
                    _profileUpdateResult.emit(userProfile)
                    _snackbarMessageId.emit(R.string.common_ok)

                }
        }


    }
}
