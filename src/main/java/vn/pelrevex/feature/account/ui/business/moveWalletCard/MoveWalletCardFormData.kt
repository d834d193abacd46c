/*
 * Holds the inputs of a form that moves cards of one service package from a source account to a
 * target account, checks them, turns them into a multipart request and lays them out as rows for
 * display. Card balances are read from each account's wallet card list, filtered by the selected
 * package and the current action type, so both must be set before a balance means anything.
 * getErrorMessage is where the card count is checked; buildRequestBody and getDataForRenderView
 * only return null or an empty list when an account or the package is missing.
 */
package vn.pelrevex.feature.account.ui.business.moveWalletCard

import android.content.Context
import okhttp3.MultipartBody
import vn.pelrevex.common.utils.ServicePackageHelper
import vn.pelrevex.domain.models.servicePackage.ServicePackageType
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.models.user.WalletCard
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.ui.business.BusinessOperatorForm
import vn.pelrevex.feature.share.bottomSheet.modal.enumPicker.model.ServiceCardActionType
import vn.pelrevex.feature.share.views.business.model.PartitionData
import vn.pelrevex.feature.share.views.business.model.ViewRenderData

/**
 * As a data class, equals and hashCode cover every constructor property, so changing any var field
 * also changes equality.
 */
data class MoveWalletCardFormData(
    val sourceAccount: User? = null,
    var sourceWalletCard: List<WalletCard> = emptyList(),
    val targetAccount: User? = null,
    var targetWalletCard: List<WalletCard> = emptyList(),
    var numberOfCard: Int? = null,
    var actionType: ServiceCardActionType = ServiceCardActionType.ADD_NEW,
    var servicePackageType: ServicePackageType? = null
): BusinessOperatorForm() {

    fun getNumberOfCard(list: List<WalletCard>): Int? {
        // Keeps the entries whose serviceId equals the package value, then takes the first with a
        // matching action type and returns its card count. With package value 1 and entries (1, A,
        // 5) and (1, B, 3), action A gives 5. No match gives null. With no package selected, the
        // filter matches entries whose serviceId is null.
        return list.filter { it.serviceId == servicePackageType?.value }.find { it.actionType == actionType.actionType }?.card
    }

    fun getSourceNumberOfCard(): Int? {
        return getNumberOfCard(sourceWalletCard)
    }

    fun getTargetNumberOfCard(): Int? {
        return getNumberOfCard(targetWalletCard)
    }

    /**
     * Returns a string resource for the first failing check in the order below, or null when the
     * form passes every check.
     */
    override fun getErrorMessage(): Int? {
        val sourceCardNumber = getSourceNumberOfCard()

        return when {
            servicePackageType == null -> R.string.error_service_package_not_selected
            sourceAccount == null -> R.string.error_source_account_not_selected
            targetAccount == null -> R.string.form_error_target_account_not_selected
            // targetAccount is only reached here after the branch above has returned on null.
            sourceAccount.id == targetAccount!!.id -> R.string.form_error_source_account_duplicate_selected
            numberOfCard == null -> R.string.form_error_number_of_card_not_selected
            numberOfCard!! <= 0 -> R.string.form_error_number_must_greater_than_zero
            // A missing source entry counts as a balance of 0, so any positive count fails here.
            // For example, asking for 5 with a balance of 3 also fails.
            numberOfCard!! > (sourceCardNumber ?: 0) -> R.string.form_error_number_of_card_not_enough
            else -> null
        }
    }

    /**
     * numberOfCard is not checked here; it is sent as text exactly as stored, and only
     * getErrorMessage checks it.
     */
    override fun buildRequestBody(): MultipartBody? {
        if (sourceAccount == null)
            return null
        if (targetAccount == null)
            return null
        if (servicePackageType?.value == null)
            return null

        // The source account id goes in the userSell part and the target account id in
        // userReceive. Package and action type are sent as their numeric values.
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "userSell",
                sourceAccount.id.toString()
            )
            .addFormDataPart(
                "userReceive",
                targetAccount!!.id.toString()
            )
            .addFormDataPart(
                "card",
                numberOfCard.toString()
            )
            .addFormDataPart(
                "serviceId",
                servicePackageType!!.value.toString()
            )
            .addFormDataPart(
                "actionType",
                actionType.actionType.toString()
            )
            .build()
    }

    /**
     * Returns no partitions until both accounts and the package are set. Otherwise it returns four
     * partitions, and missing balances are shown as 0.
     */
    override fun getDataForRenderView(context: Context): List<PartitionData> {
        val partitions = mutableListOf<PartitionData>()

        if (sourceAccount == null)
            return partitions
        if (targetAccount == null)
            return partitions
        if (servicePackageType == null)
            return partitions
        if (sourceWalletCard == null)
            return partitions

        val partition1 = listOf(
            ViewRenderData(
                title = R.string.business_source_account,
                initValue = sourceAccount.name,
            ),

            ViewRenderData(
                title = R.string.business_card_balance,
                initValue = (getSourceNumberOfCard() ?: 0).toString(),
                unit = R.string.business_card_option

            )
        )

        val partition2 = listOf(
            ViewRenderData(
                title = R.string.form_field_target_account,
                initValue = targetAccount!!.name,
            ),

            ViewRenderData(
                title = R.string.business_card_balance,
                initValue = (getTargetNumberOfCard() ?: 0).toString(),
                unit = R.string.business_card_option

            )
        )


        // The package name and card type label are resolved through the given context, so these
        // rows come out in its locale.
        val partition3 = listOf(
            ViewRenderData(
                title = R.string.device_detail_service_package,
                initValue = context.getString(ServicePackageHelper.getNameResourceId(servicePackageType!!))
            ),
            ViewRenderData(
                title = R.string.form_field_card_type,
                initValue = context.getString(actionType.textResId)
            )
        )

        val partition4 = listOf(
            ViewRenderData(
                title = R.string.business_card_to_move,
                initValue = numberOfCard.toString(),
                unit = R.string.business_point_option
            )
        )

        // Source account, target account, package and card type, then the count to move; display
        // follows this order.
        return listOf(
            PartitionData(partition1),
            PartitionData(partition2),
            PartitionData(partition3),
            PartitionData(partition4)
        )
    }
}
