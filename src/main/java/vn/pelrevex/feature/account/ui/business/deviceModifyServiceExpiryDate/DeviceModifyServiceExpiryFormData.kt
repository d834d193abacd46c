/*
 * Holds the user's choices for changing one device's service expiry date. It turns them into a
 * multipart form request, builds the rows for a confirmation view, and reports the first missing
 * choice as a string resource. Fields are mutable and must be set by callers before the methods
 * run. Building the request needs sourceAccount, targetDeviceDetail and selectedDate. Rendering
 * needs sourceAccount, targetDeviceDetail and extension. Error checking looks at selectedDate,
 * sourceAccount and targetDeviceDetail.
 */
package vn.pelrevex.feature.account.ui.business.deviceModifyServiceExpiryDate

import android.content.Context
import okhttp3.MultipartBody
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.ServicePackageHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.servicePackage.ServicePackageType
import vn.pelrevex.domain.models.servicePackage.business.DeviceExtension
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.models.user.WalletPoint
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.ui.business.BusinessTransactionFormData
import vn.pelrevex.feature.share.views.business.model.PartitionData
import vn.pelrevex.feature.share.views.business.model.ViewRenderData

/**
 * selectedDate holds the chosen date as a Long and is formatted only when the request is built.
 */
data class DeviceModifyServiceExpiryFormData(
    var sourceAccount: User? = null,
    var targetDeviceDetail: DeviceDetail? = null,
    var targetDevice: Device? = null,
    var selectedDate: Long? = null,
    var extension: DeviceExtension? = null,
    var walletPoint: WalletPoint? = null
) : BusinessTransactionFormData {
    /**
     * Returns a three-part form only when sourceAccount, targetDeviceDetail and selectedDate are
     * all non-null and the formatted date is non-empty. Any other case falls through to the null
     * result below.
     */
    override fun buildRequestBody(): MultipartBody? {
        val resultBody: MultipartBody? = null
        sourceAccount?.let { sourceAccount ->
            targetDeviceDetail?.let { targetDeviceDetail ->
                selectedDate?.let { selectedDate ->
                    val serviceExpireDate =
                        DateTimeHelper.DATE_FORMAT_yyyyMMdd.format(selectedDate)
                    // If the formatter yields an empty string, no request is built.
                    if (serviceExpireDate.isNotEmpty()) {
                        // Sends a one-element JSON-style array as text; an imei of abc becomes
                        // ["abc"].
                        val imeis = "[\"${targetDeviceDetail.imei}\"]"
                        // A null account id is sent as an empty userFrom value, and the request is
                        // still built.
                        val fromUserId = sourceAccount.id ?: ""
                        return MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("imeis", imeis)
                            .addFormDataPart("userFrom", fromUserId)
                            .addFormDataPart("serviceExpire", serviceExpireDate)
                            .build()
                    }
                }
            }
        }
        return resultBody
    }

    /**
     * Returns an empty list unless sourceAccount, targetDeviceDetail and extension are all set.
     * Otherwise it returns two partitions: the source account name first, then the vehicle,
     * service package, old and new expiry dates, and change fee.
     */
    override fun getDataForRenderView(context: Context): MutableList<PartitionData> {
        val dataForRenderView = mutableListOf<PartitionData>()
        sourceAccount?.let { sourceAccount ->
            targetDeviceDetail?.let { targetDeviceDetail ->
                extension?.let { extension ->
                    val partition1DataSet = listOf(
                        ViewRenderData(
                            title = R.string.business_source_account,
                            initValue = sourceAccount.name
                        ),
                    )
                    val partition1 = PartitionData(
                        viewList = partition1DataSet
                    )

                    // A missing service id becomes 0 before getByValue. The resource id returned
                    // here is resolved to text with context.getString.
                    val servicePackageType = ServicePackageHelper.getNameResourceId(
                        servicePackageType = ServicePackageType.getByValue(
                            value = extension.service?.id ?: 0
                        )
                    )

                    // Both expiry dates are converted from REPORT_DATE_FORMAT_SDF text to
                    // DATE_FORMAT_ddMMyyyy. A null point value is shown as 0.
                    val partition2DataSet = listOf(
                        ViewRenderData(
                            title = R.string.common_vehicle,
                            initValue = targetDeviceDetail.name
                        ),
                        ViewRenderData(
                            title = R.string.device_detail_service_package,
                            initValue = context.getString(servicePackageType)
                        ),
                        ViewRenderData(
                            title = R.string.business_old_expiry_date,
                            initValue = DateTimeHelper.reFormatTime(
                                time = extension.serviceExpireOld,
                                fromSdf = DateTimeHelper.REPORT_DATE_FORMAT_SDF,
                                toSdf = DateTimeHelper.DATE_FORMAT_ddMMyyyy
                            )
                        ),
                        ViewRenderData(
                            title = R.string.business_new_expiry_date,
                            initValue = DateTimeHelper.reFormatTime(
                                time = extension.serviceExpireNew,
                                fromSdf = DateTimeHelper.REPORT_DATE_FORMAT_SDF,
                                toSdf = DateTimeHelper.DATE_FORMAT_ddMMyyyy
                            )
                        ),
                        ViewRenderData(
                            title = R.string.business_expiration_change_fee,
                            initValue = (extension.point ?: 0).toString(),
                            unit = R.string.business_point_option,
                        ),
                    )
                    val partition2 = PartitionData(
                        viewList = partition2DataSet
                    )
                    // The order of adding sets the display order, with the source account
                    // partition above the device details.
                    dataForRenderView.add(partition1)
                    dataForRenderView.add(partition2)
                }
            }
        }
        return dataForRenderView
    }

    /**
     * Checks run in a fixed order and stop at the first null, so with no date and no account only
     * the date error is returned. A null result does not check extension, so the render data may
     * still be empty.
     */
    override fun getErrorMessage(): Int? {
        return if(selectedDate == null) {
            R.string.form_error_expired_date_not_selected
        } else if(sourceAccount == null) {
            R.string.error_source_account_not_selected
        } else if(targetDeviceDetail == null) {
            R.string.error_device_not_selected
        } else {
            null
        }
    }
}
