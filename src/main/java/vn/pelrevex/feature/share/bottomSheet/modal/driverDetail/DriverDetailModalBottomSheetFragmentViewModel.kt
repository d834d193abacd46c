/*
 * Validates and saves a vehicle driver and uploads that driver's avatar for a bottom sheet. Before
 * calling selectAction, the caller sets selectedDriver and isUpdateDriver, and selectAction then
 * picks the update or create path. Each save path first runs validateDriverInfo and only calls the
 * API when every check passes. Validation failures and API results are reported as string resource
 * ids on _toastMessageId, while isLoading and isActionDone report the progress and end of a save.
 * updateAvatar shrinks a large image before it builds the multipart request, and on Android Q and
 * newer it copies the EXIF orientation onto the smaller file.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.driverDetail

import android.graphics.BitmapFactory
import android.os.Build
import androidx.exifinterface.media.ExifInterface
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.CacheHelper
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.ImageResizer
import vn.pelrevex.common.utils.RegexHelper
import vn.pelrevex.domain.models.driver.VehicleDriver
import vn.pelrevex.domain.models.user.AvatarDetail
import vn.pelrevex.feature.share.R

class DriverDetailModalBottomSheetFragmentViewModel @Inject constructor() : CommonViewModel() {
    var selectedDriver: VehicleDriver? = null
    /**
     * This flow has no replay, so a collector that subscribes after an emit never receives that
     * value.
     */
    private val _isLoading = MutableSharedFlow<Boolean>()
    val isLoading: SharedFlow<Boolean> = _isLoading

    private val _isActionDone = MutableSharedFlow<Boolean>()
    val isActionDone: SharedFlow<Boolean> = _isActionDone

    /**
     * Both null and false lead to createDriver, so only an explicit true selects the update path.
     */
    var isUpdateDriver: Boolean? = null

    /**
     * This one byte count serves as the file-length threshold for resizing and as the limit passed
     * to ImageResizer.reduceBitmapSize.
     */
    private val MAX_IMAGE_SIZE = 1024000

    fun selectAction() {

        if (isUpdateDriver == true) {
            updateDriver()
        } else {
            createDriver()
        }
    }

    /**
     * Files at or below MAX_IMAGE_SIZE are uploaded unchanged, and larger ones are replaced by a
     * resized cache copy when decoding and saving succeed. The form also carries selectedDriver's
     * id and currentAvatar's url as avatarRemove, with an empty string sent when either is
     * missing.
     */
    fun updateAvatar(avatarFile: File, currentAvatar: AvatarDetail?) {
        var avatarFile = avatarFile
        if (avatarFile.length() > MAX_IMAGE_SIZE) {
            // The orientation is read from the original file so it can be written onto the resized
            // copy. Below Q it stays null and no orientation is written.
            var exifOrientation: Int? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val exif = ExifInterface(avatarFile)
                exifOrientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
                )
            }

            // decodeFile returns null when the file cannot be decoded, and the original file is
            // then uploaded as it is.
            val bitmap = BitmapFactory.decodeFile(avatarFile.absolutePath)
            LogHelper.logDebug(
                this::class.java, "file before resize bitmap: ${bitmap?.byteCount} "
            )
            val resizedBitmap = bitmap?.let { ImageResizer.reduceBitmapSize(it, MAX_IMAGE_SIZE) }
            if (resizedBitmap != null) {
                // If the cache save returns null, avatarFile keeps pointing at the original file.
                val resizeFile = CacheHelper.saveImgToCache(resizedBitmap, avatarFile.name)
                resizeFile?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val exif = ExifInterface(it)
                        if (exifOrientation != null) {
                            exif.setAttribute(
                                ExifInterface.TAG_ORIENTATION, exifOrientation.toString()
                            )
                        }
                        // The attributes are saved even when no orientation was read, which
                        // rewrites the file's EXIF block.
                        exif.saveAttributes()
                    }
                    avatarFile = it
                }
            }
        }

        val requestBody = avatarFile.asRequestBody("image/*".toMediaTypeOrNull())
        val imageBody: MultipartBody.Part =
            MultipartBody.Part.createFormData("avatar", avatarFile.name, requestBody)

        val requestBodyMultiPart =
            MultipartBody.Builder().setType(MultipartBody.FORM).addPart(imageBody)
                .addFormDataPart("id", selectedDriver?.id?.toString() ?: "")
                .addFormDataPart("avatarRemove", currentAvatar?.url ?: "").build()

        launch {
            // A handled error code of 411 maps to the avatar-oversize message, and every other
            // failure maps to the general error.
            commonUseCase.updateDriverAvatar(requestBodyMultiPart).injectLoading().catch { err ->
                val errorCode = handleAPIException(err as? Exception)
                val message = when (errorCode) {
                    411 -> {
                        R.string.account_avatar_over_size
                    }

                    else -> R.string.error_general
                }
                _toastMessageId.emit(message)
            }.collect { response ->
                LogHelper.logDebug(
                    this@DriverDetailModalBottomSheetFragmentViewModel::class.java,
                    "response $response"
                )
                // Only status 200 counts as success, so a null response also produces the general
                // error.
                if (response?.status == 200) {
                    _toastMessageId.emit(R.string.account_avatar_save_success)

                } else {
                    _toastMessageId.emit(R.string.error_general)
                }
            }
        }
    }

    private fun updateDriver() {
        validateDriverInfo {

            LogHelper.logDebug("update driver: $selectedDriver")

            // The selectedDriver check inside the coroutine stops the save if the driver has been
            // cleared since validation.
            launch {
                val driver = selectedDriver ?: return@launch
                _isLoading.emit(true)
                val driverModel =
                    driver.copy(licenseNumber = driver.licenseNumber)

                // The update request is only sent when the driver has an id.
                driverModel.id?.let { driverId ->
                    (
                        commonUseCase.updateDriver(
                            driverId,
                            driverModel.buildRequestBody()
                        )
                    ).injectLoading().catch { err ->
                        LogHelper.logDebug(
                            this::class.java,
                            "err update driver ${err as? Exception}"
                        )
                        // On an error the loading flag is cleared but isActionDone is not emitted.
                        _isLoading.emit(false)
                    }.collect { response ->
                        if (response?.status == 200) {
                            _toastMessageId.emit(R.string.common_save_success)

                        } else {
                            _toastMessageId.emit(R.string.common_save_failed)

                        }
                        _isLoading.emit(false)
                        // The action is reported as done for any response, whether it was saved or
                        // failed.
                        _isActionDone.emit(true)
                    }
                }
            }

        }

    }

    private fun createDriver() {

        validateDriverInfo {

            LogHelper.logDebug("create driver: $selectedDriver")
            launch {
                val driver = selectedDriver ?: return@launch
                _isLoading.emit(true)
                val driverModel =
                    driver.copy(licenseNumber = driver.licenseNumber)
                (
                    commonUseCase.createDriver(driverModel.buildRequestBody())
                ).injectLoading().catch { err ->
                    LogHelper.logDebug(
                        this::class.java,
                        "err create driver ${err as? Exception}"
                    )
                    _isLoading.emit(false)
                }.collect { response ->
                    if (response?.status == 201) {
                        _toastMessageId.emit(R.string.common_save_success)

                    } else {
                        _toastMessageId.emit(R.string.common_save_failed)

                    }
                    _isLoading.emit(false)
                    _isActionDone.emit(true)
                }
            }
        }
    }

    /**
     * The checks run in a fixed order, and the first failure emits a single toast and returns
     * without calling onValid. A name is required, while a null license number, phone or email
     * skips its check.
     */
    private fun validateDriverInfo(onValid: () -> Unit) {

        selectedDriver?.name?.let {
            if (it.isEmpty()) {
                launch {
                    _toastMessageId.emit(R.string.error_name_not_empty)
                }
                return
            }
        } ?: run {
            launch {
                _toastMessageId.emit(R.string.error_name_not_empty)
            }
            return
        }

        selectedDriver?.licenseNumber?.let {
            if (it.isEmpty()) {
                launch {
                    _toastMessageId.emit(R.string.error_license_number_not_empty)
                }
                return
            }
            // A purely numeric license number must have 8 to 15 digits
            if (it.length !in 8..15 && it.all { char -> char.isDigit() }) {
                launch {
                    _toastMessageId.emit(R.string.error_license_number_not_correct)
                }
                return
            }
        }

        selectedDriver?.phone?.let {
            // An empty phone is accepted, and a non-empty one must pass
            // RegexHelper.isValidPhoneNumber.
            if (!RegexHelper.isValidPhoneNumber(it) && it.isNotEmpty()) {
                launch {
                    _toastMessageId.emit(R.string.error_phone_not_valid)
                }
                return
            }
        }

        selectedDriver?.email?.let {
            // The same rule applies to email: empty is allowed, and non-empty must match.
            if (!RegexHelper.isValidEmail(it) && it.isNotEmpty()) {
                launch {
                    _toastMessageId.emit(R.string.error_email_not_valid)
                }
                return
            }
        }

        // Null dates become empty strings, so two missing dates skip the comparison below.
        val issueDate = selectedDriver?.beginDate ?: ""
        val expiredAt = selectedDriver?.expireDate ?: ""

        if (issueDate.isNotEmpty() || expiredAt.isNotEmpty()) {

            val temp1 = issueDate
            val temp2 = expiredAt

            // Once either date is set, both are read as the form's yyyy-MM-dd and compared, even if the other is
            // empty; equal dates are rejected too, so expiry must be strictly after issue.
            if (DateTimeHelper.timeStringToUtc(temp1) >= DateTimeHelper.timeStringToUtc(temp2)) {
                launch {
                    _toastMessageId.emit(R.string.error_begin_date_greater_than_expire_date)
                }
                return
            }
        }

        LogHelper.logDebug("validate ok")
        // onValid runs synchronously on the caller's thread, and the save coroutine is started
        // from inside it.
        onValid.invoke()
    }
}
