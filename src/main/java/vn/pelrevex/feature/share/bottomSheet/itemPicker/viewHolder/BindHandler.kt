/*
 * Fills a wallet-card picker row from a WalletCard through one binding function, created lazily on
 * first use. The card's service id picks the package name and icon. Its action type picks the
 * label text. Its card count fills the quantity field.
 */
package vn.pelrevex.feature.share.bottomSheet.itemPicker.viewHolder

import android.content.Context
import vn.pelrevex.common.utils.ServicePackageHelper
import vn.pelrevex.domain.models.servicePackage.ServicePackageType
import vn.pelrevex.domain.models.user.WalletCard
import vn.pelrevex.feature.share.bottomSheet.modal.enumPicker.model.ServiceCardActionType
import vn.pelrevex.feature.share.databinding.ViewItemWalletCardPickerBinding

object BindHandler {
    val WALLER_CARD_PICKER_BIND_HANDLER: (WalletCard, ViewItemWalletCardPickerBinding, Context) -> Unit by lazy {
        { item, binding, context ->
            val servicePackageType = ServicePackageType.getByValue(item.serviceId)
            binding.servicePackageName.text =
                context.getString(ServicePackageHelper.getNameResourceId(servicePackageType))
            binding.icon.setImageResource(ServicePackageHelper.getIconResourceId(servicePackageType))

            // A null action type is looked up as 0.
            val actionType = ServiceCardActionType.getByValue(item.actionType ?: 0)
            binding.cardTypeValue.text = context.getString(actionType.textResId)
            // A null card count is shown as "0".
            binding.cardQuantityValue.text =item.card?.toString()?:"0"
        }
    }
}
