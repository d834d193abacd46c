/*
 * Holds the device and target account chosen for a device move, and turns them into a confirmation
 * text, an error string resource or a multipart request; a missing device or account blocks the
 * request.
 */
package vn.pelrevex.feature.account.ui.business.deviceMove

import android.content.Context
import okhttp3.MultipartBody
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.ui.business.BusinessOperatorForm

data class DeviceMoveFormData(
    var moveDevice: DeviceDetail? = null,
    var targetAccount: User? = null,
    var needUpdate: Boolean = false,
) : BusinessOperatorForm() {
    override fun getConfirmMessage(context: Context): String = String.format(
        context.resources.getString(R.string.form_confirm_device_move),
        moveDeviceName(),
        targetUsername()
    )

    /**
     * The device is checked first, so with both missing only the device error is returned.
     */
    override fun getErrorMessage(): Int? = when {
        moveDevice == null -> R.string.form_error_move_device_not_selected
        targetAccount == null -> R.string.form_error_target_account_not_selected
        else -> null
    }

    override fun buildRequestBody(): MultipartBody? {
        val targetId = targetAccount?.id ?: return null
        val imei = moveDevice?.imei ?: return null
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("userId", targetId)
            .addFormDataPart("imeis", listOf(imei).toString())
            .build()
    }


    /**
     * Returns an empty string when nothing is chosen, so the confirm message still formats.
     */
    fun moveDeviceName(): String {
        return moveDevice?.name ?: ""
    }

    fun targetUsername(): String {
        return targetAccount?.username ?: ""
    }
}
