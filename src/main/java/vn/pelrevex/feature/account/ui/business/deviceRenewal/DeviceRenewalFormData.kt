/*
 * Holds a user's choices for renewing a device's service and turns them into a validation message,
 * a multipart form request and grouped rows for a summary screen. getErrorMessage and
 * buildRequestBody both depend on sourceAccount and targetDeviceDetail being set.
 * getDataForRenderView reads paymentMethod to choose between the extension's point data and the
 * card data. The fields are mutable, so each call reflects whatever was assigned before it.
 */
package vn.pelrevex.feature.account.ui.business.deviceRenewal

import android.content.Context
import okhttp3.MultipartBody
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.ServicePackageHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.servicePackage.ServicePackageType
import vn.pelrevex.domain.models.servicePackage.business.CardInfo
import vn.pelrevex.domain.models.servicePackage.business.DeviceExtension
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.models.user.WalletCard
import vn.pelrevex.domain.models.user.WalletPoint
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.ui.business.BusinessTransactionFormData
import vn.pelrevex.feature.share.bottomSheet.modal.enumPicker.model.PaymentMethod
import vn.pelrevex.feature.share.views.business.model.PartitionData
import vn.pelrevex.feature.share.views.business.model.ViewRenderData

/**
 * A fresh instance has every field empty and payment set to card, so getErrorMessage reports the
 * source-account error.
 */
data class DeviceRenewalFormData(
    var sourceAccount: User? = null,
    var targetDevice: Device? = null,
    var targetDeviceDetail: DeviceDetail? = null,
    var description: String? = null,
    var cardInfo: CardInfo? = null,
    var extensions: DeviceExtension? = null,
    var paymentMethod: PaymentMethod = PaymentMethod.Card,
    var walletPoint: WalletPoint? = null,
    var walletCards: List<WalletCard> = emptyList()
): BusinessTransactionFormData {
    override fun getErrorMessage(): Int? {
        return when {
            // The account is checked first, so when both fields are missing only the account
            // message is returned.
            sourceAccount == null -> R.string.error_source_account_not_selected
            targetDeviceDetail == null -> R.string.error_device_not_selected
            else -> null
        }
    }

    override fun buildRequestBody(): MultipartBody? {
        return targetDeviceDetail?.let { device ->
            sourceAccount?.let { account ->
                val imeis = "[\"" + device.imei + "\"]"
                // The description part is added only when description is non-null, but an empty
                // string is still sent; a null account id is sent as an empty value.
                description?.let {
                    MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("imeis", imeis)
                        .addFormDataPart("userFrom", account.id ?: "")
                        .addFormDataPart("description", it)
                        .build()
                } ?: run {
                    MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("imeis", imeis)
                        .addFormDataPart("userFrom", account.id ?: "")
                        .build()
                }
            }
        }
    }

    override fun getDataForRenderView(context: Context): List<PartitionData> {
        val result = mutableListOf<PartitionData>()

        // Nothing is added to result until the end, so any early return yields an empty list: the
        // screen gets all three partitions or none.
        val partition1 = sourceAccount?.let { user ->
            val data1 = ViewRenderData(
                R.string.business_source_account,
                user.name
            )
            PartitionData(
                listOf(data1)
            )
        } ?: return result

        val partition2 = targetDeviceDetail?.let { device ->
            val data1 = ViewRenderData(
                R.string.common_vehicle,
                device.name
            )
            // Under point payment the package type comes from the extension's service id;
            // otherwise it comes from the card info's package type.
            val serviceName = ServicePackageHelper.getNameResourceId(
                ServicePackageType.getByValue(
                    if (paymentMethod == PaymentMethod.Point) {
                        extensions?.service?.id
                    }
                    else {
                        cardInfo?.packageType
                    }
                )
            )
            val data2 = ViewRenderData(
                R.string.device_detail_service_package,
                context.getString(serviceName)
            )
            PartitionData(
                listOf(data1, data2)
            )
        } ?: return result

        // A missing extension empties the whole list, even when the account and device are set.
        val partition3 = extensions?.let { extensions ->
            val data1 = ViewRenderData(
                R.string.business_extend_service_for,
                extensions.service?.serviceDuration.toString(),
                R.string.common_month
            )
            // The fee falls back to 0 when its source is missing; with card payment and useCard 2,
            // the row shows 2 with the card option label.
            val point = if (paymentMethod == PaymentMethod.Point) {
                extensions.point ?: 0
            }
            else {
                cardInfo?.useCard ?: 0
            }
            val pointText = if (paymentMethod == PaymentMethod.Point) {
                R.string.business_point_option
            }
            else {
                R.string.business_card_option
            }
            val data2 = ViewRenderData(
                R.string.business_renewal_fee,
                point.toString(),
                pointText
            )
            val data3 = ViewRenderData(
                R.string.business_new_expiry_date,
                DateTimeHelper.dateFormat2ddMMyyyyPattern(extensions.serviceExpireNew)
            )
            PartitionData(
                listOf(data1, data2, data3)
            )
        } ?: return result

        // The partitions are added in a fixed order: account, then device and package, then
        // extension details.
        result.add(partition1)
        result.add(partition2)
        result.add(partition3)
        return result
    }
}
