/*
 * Holds the choices for changing a device's service package, checks them, turns them into a
 * multipart form request and lays them out for a confirmation view. The three methods use
 * different subsets of the fields. getErrorMessage checks the source account, device and package.
 * buildRequestBody needs only the device and package. getDataForRenderView also needs
 * servicePackageChangeInfo. walletPoint is read by none of them.
 */
package vn.pelrevex.feature.account.ui.business.deviceChangeServicePackage

import android.content.Context
import okhttp3.MultipartBody
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.ServicePackageHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.servicePackage.ServicePackageType
import vn.pelrevex.domain.models.servicePackage.business.ServicePackageChangeInfo
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.models.user.WalletPoint
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.ui.business.BusinessTransactionFormData
import vn.pelrevex.feature.share.views.business.model.PartitionData
import vn.pelrevex.feature.share.views.business.model.ViewRenderData

data class DeviceChangeServiceFormData(
    var targetDeviceDetail: DeviceDetail? = null,
    var sourceAccount: User? = null,
    var walletPoint: WalletPoint? = null,
    var servicePackage: ServicePackageType? = null,
    var servicePackageChangeInfo: ServicePackageChangeInfo? = null
): BusinessTransactionFormData {
    /**
     * Checks the fields in a fixed order and returns the string resource for the first one that is
     * missing. For example, with no account and no device, the account error is returned. A null
     * result means these three fields are all set.
     */
    override fun getErrorMessage(): Int? {
        return when {
            sourceAccount == null -> R.string.error_source_account_not_selected
            targetDeviceDetail == null -> R.string.error_device_not_selected
            servicePackage == null -> R.string.error_service_package_not_selected
            else -> null
        }
    }

    override fun buildRequestBody(): MultipartBody? {
        // Returns null unless both device and package are set, so callers must handle a missing
        // body.
        return if (targetDeviceDetail != null && servicePackage != null) {
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            // Wraps the single IMEI as a one-element JSON array string, so an IMEI of 123 becomes
            // ["123"].
            val imeiJson = buildString {
                append("[\"")
                append(targetDeviceDetail!!.imei)
                append("\"]")
            }
            // The package's value is sent in its toString form as the serviceId part.
            val serviceId = servicePackage!!.value.toString()
            builder.addFormDataPart("imeis", imeiJson)
                .addFormDataPart("serviceId", serviceId)
            builder.build()
        } else {
            null
        }
    }

    /**
     * Builds the read-only summary rows, grouped into partitions. A null fee point shows as 0.
     */
    override fun getDataForRenderView(context: Context): List<PartitionData> {
        val partitions = mutableListOf<PartitionData>()
        
        // Validate required fields
        val sourceAccountValue = sourceAccount ?: return partitions
        val deviceValue = targetDeviceDetail ?: return partitions
        val servicePackageValue = servicePackage ?: return partitions
        val changeInfoValue = servicePackageChangeInfo ?: return partitions
        
        // First partition: Source account
        val sourceAccountItem = ViewRenderData(
            title = R.string.business_source_account,
            initValue = sourceAccountValue.name
        )
        
        // Second partition: Device and service package
        val deviceItem = ViewRenderData(
            title = R.string.common_vehicle,
            initValue = deviceValue.name
        )
        
        // The package label is resolved to a string resource through ServicePackageHelper, then
        // loaded from context.
        val newServicePackageItem = ViewRenderData(
            title = R.string.device_detail_service_package,
            initValue = context.getString(ServicePackageHelper.getNameResourceId(servicePackageValue))
        )
        
        // Third partition: Change fee and new expiry
        val costItem = ViewRenderData(
            title = R.string.business_service_package_change_fee,
            initValue = "${changeInfoValue.point ?: 0}",
            unit = R.string.business_point_option
        )
        
        // Re-formats the new expiry from the REPORT_DATE_FORMAT_SDF pattern into the
        // DATE_FORMAT_ddMMyyyy pattern.
        val newExpiryItem = ViewRenderData(
            title = R.string.business_new_expiry_date,
            initValue = DateTimeHelper.reFormatTime(
                changeInfoValue.serviceExpireNew,
                DateTimeHelper.REPORT_DATE_FORMAT_SDF,
                DateTimeHelper.DATE_FORMAT_ddMMyyyy
            )
        )
        
        // The partitions keep a fixed order: the account alone, then device with package, then fee
        // with expiry.
        partitions.add(PartitionData(viewList = listOf(sourceAccountItem)))
        partitions.add(PartitionData(viewList = listOf(deviceItem, newServicePackageItem)))
        partitions.add(PartitionData(viewList = listOf(costItem, newExpiryItem)))
        
        return partitions
    }
}
