/*
 * Holds what is chosen for importing a device by IMEI from a source account to a target account,
 * and turns it into multipart form bodies. The check-import body needs only the source account,
 * service package and IMEI. The create body also needs the target account, device type, icon and
 * time zone. The validation methods return string resource ids, and the check-import checks run
 * first in both paths. Most fields are vars, so each build reads their values at call time.
 */
package vn.pelrevex.feature.account.ui.business.deviceImport

import android.content.Context

import okhttp3.MultipartBody
import okhttp3.RequestBody

import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.DeviceIconHelper
import vn.pelrevex.domain.models.AppTimeZone
import vn.pelrevex.domain.models.device.DeviceIcon
import vn.pelrevex.domain.models.devicetype.DeviceType
import vn.pelrevex.domain.models.servicePackage.ServicePackageType
import vn.pelrevex.domain.models.servicePackage.business.DeviceExtension
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.models.user.WalletPoint
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.ui.business.BusinessOperatorForm
import vn.pelrevex.feature.account.ui.business.BusinessOperatorResult
import vn.pelrevex.feature.share.views.business.model.PartitionData

/**
 * The icon defaults to the helper's default icon, so the icon check fails only if the icon is
 * later set to null.
 */
data class DeviceImportFormData(
    val sourceAccount: User? = null,
    var sourceWalletPoint: WalletPoint? = null,
    var extension: DeviceExtension? = null,

    val targetAccount: User? = null,
    var deviceType: DeviceType? = null,
    var icon: DeviceIcon? = DeviceIconHelper.defaultIcon,
    var timeZone: AppTimeZone? = null,
    var servicePackageType: ServicePackageType? = null,

    var imei: String = ""
) : BusinessOperatorForm() {

    /** Not include target account info. */
    fun buildCheckImportRequestBody(): RequestBody? {
        // to build check import request body
        val userFrom = sourceAccount?.id ?: return null
        val serviceId = servicePackageType?.value ?: return null

        LogHelper.logDebug(javaClass, "reFetchData: $imei on formData")

        // An empty IMEI gives null here, but getErrorMessageForCheckImport does not check the
        // IMEI. buildOperatorResultForCheckImport then reports this case as common_failed.
        if (imei.isEmpty()) return null
        // The IMEI is wrapped in a one-element JSON array, so IMEI 123 is sent as ["123"].
        val imeisJson = "[\"$imei\"]"

        return MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("imeis", imeisJson)
            .addFormDataPart("serviceId", serviceId.toString())
            .addFormDataPart("userFrom", userFrom)
            .build()
    }

    override fun buildRequestBody(): MultipartBody? {

        // to build create request body
        val userFrom = sourceAccount?.id ?: return null
        val userId = targetAccount?.id ?: return null
        val timezone = timeZone?.offsetMinutes ?: return null
        // The offset in minutes is sent as a JSON string, so an offset of 420 gives {"timeZone":
        // "420"}.
        val extensionJson = "{\"timeZone\": \"$timezone\"}"

        val serviceId = servicePackageType?.value?.toString() ?: return null
        val devType = deviceType?.id ?: return null
        val iconId = icon?.id?.toString() ?: return null
        // The device name, SIM type and group id are sent as fixed values.
        val devNameDefault = ""
        val simType = ""
        val groupId = "0"

        // This body is still built when the IMEI is empty. Only getErrorMessage reports that case.
        val devicesJson = "[{\"imei\":\"$imei\"}]"

        return MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("devType", devType)
            .addFormDataPart("icon", iconId)
            .addFormDataPart("simType", simType)
            .addFormDataPart("groupId", groupId)
            .addFormDataPart("devName", devNameDefault)
            .addFormDataPart("devices", devicesJson)
            .addFormDataPart("userId", userId)
            .addFormDataPart("userFrom", userFrom)
            .addFormDataPart("extensions", extensionJson)
            .addFormDataPart("serviceId", serviceId)
            .build()
    }

    fun buildOperatorResultForCheckImport(): BusinessOperatorResult {
        getErrorMessageForCheckImport()?.let {
            return BusinessOperatorResult.ErrorMessage(it)
        }

        // A null body has no specific message, so it falls back to the generic failure string.
        return buildCheckImportRequestBody()?.let {
            BusinessOperatorResult.BuildRequest(it)
        } ?: BusinessOperatorResult.ErrorMessage(R.string.common_failed)
    }

    fun getErrorMessageForCheckImport(): Int? = when {
        sourceAccount == null -> R.string.error_source_account_not_selected
        servicePackageType == null -> R.string.error_service_package_not_selected
        else -> null
    }

    /**
     * The first failing check wins, in the order written. In the point check a missing wallet or
     * extension counts as 0. So a wallet of 5 against a service cost of 10 fails, and with no
     * extension the check never fails.
     */
    override fun getErrorMessage(): Int? = getErrorMessageForCheckImport() ?: when {
        targetAccount == null -> R.string.form_error_target_account_not_selected
        deviceType == null -> R.string.form_error_device_type_not_empty
        icon == null -> R.string.form_error_icon_not_empty
        timeZone == null -> R.string.form_error_timezone_not_empty
        (sourceWalletPoint?.point ?: 0) < (extension?.service?.point ?: 0) -> {
            R.string.form_error_number_of_point_not_enough
        }

        imei.isEmpty() -> R.string.account_business_import_device_enter_imei
        else -> null
    }

    override fun getConfirmMessage(context: Context): String = context.getString(
        R.string.form_confirm_device_add
    )

    /**
     * No partition data is offered, so this form renders nothing through this hook.
     */
    override fun getDataForRenderView(context: Context): List<PartitionData> = emptyList()
}
