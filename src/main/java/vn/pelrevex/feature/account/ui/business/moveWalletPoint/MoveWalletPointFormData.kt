/*
 * Holds the input for moving points from a source user's wallet to a target user's wallet, and
 * turns it into three things. getErrorMessage checks the entries and returns a string resource for
 * the first problem found. buildRequestBody packs the user ids, the point count and the
 * description into a multipart form. getDataForRenderView lays out the same data as read-only
 * sections.
 */
package vn.pelrevex.feature.account.ui.business.moveWalletPoint

import android.content.Context
import co.nimblehq.common.extensions.isNotNullOrEmpty
import okhttp3.MultipartBody
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.models.user.WalletPoint
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.ui.business.BusinessOperatorForm
import vn.pelrevex.feature.share.views.business.model.PartitionData
import vn.pelrevex.feature.share.views.business.model.ViewRenderData

data class MoveWalletPointFormData(

    val sourceAccount: User? = null,
    var sourceWalletPoint: WalletPoint? = null,

    val targetAccount: User? = null,
    var targetWalletPoint: WalletPoint? = null,

    var numberOfPoint: Int? = null,
    var description: String? = null
) : BusinessOperatorForm() {

    override fun getErrorMessage(): Int? {

        // These local copies let the null checks below smart-cast. Kotlin does not smart-cast a
        // var property such as numberOfPoint.
        val sourceAccount = sourceAccount
        val targetAccount = targetAccount
        val numberOfPoint = numberOfPoint
        val sourceWalletPoint = sourceWalletPoint

        // The checks run in order and the first match wins, so a missing or duplicate account is
        // reported before any point problem. For example, with a source balance of 50 and
        // numberOfPoint 60, the last branch returns the not-enough error.
        when {
            sourceAccount == null -> return R.string.error_source_account_not_selected
            targetAccount == null -> return R.string.form_error_target_account_not_selected
            sourceAccount.id == targetAccount.id -> return R.string.form_error_source_account_duplicate_selected
            numberOfPoint == null -> return R.string.form_error_number_of_point_not_selected
            numberOfPoint <= 0 -> return R.string.form_error_number_must_greater_than_zero
            // A missing source wallet or null balance counts as 0 here, so any positive amount
            // fails this check.
            numberOfPoint > (sourceWalletPoint?.point ?: 0) -> return R.string.form_error_number_of_point_not_enough
        }

        return null
    }

    /**
     * Returns null when either account is unset. It does no other validation, so callers are
     * expected to pass getErrorMessage first.
     */
    override fun buildRequestBody(): MultipartBody? {

        val sourceAccount = sourceAccount ?: return null
        val targetAccount = targetAccount ?: return null

        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("userSell", "${sourceAccount.id}")
            .addFormDataPart("userReceive", "${targetAccount.id}")
            .addFormDataPart("point", "${numberOfPoint}")
            .addFormDataPart("description", description ?: "")
            .build()
    }

    override fun getDataForRenderView(context: Context): List<PartitionData> {

        val result = mutableListOf<PartitionData>()

        // If any of these three values is missing, the result is an empty list rather than a
        // partial layout. The target wallet is not required, and its balance shows as 0 when
        // absent.
        val sourceAccount = sourceAccount ?: return result
        val targetAccount = targetAccount ?: return result
        val sourceWalletPoint = sourceWalletPoint ?: return result

        val sourceAccountData = ViewRenderData(
            title = R.string.business_source_account,
            initValue = sourceAccount.name
        )

        val targetAccountData = ViewRenderData(
            title = R.string.form_field_target_account,
            initValue = targetAccount.name
        )

        val balancePointOfSourceAcc = ViewRenderData(
            title = R.string.business_point_balance,
            initValue = "${sourceWalletPoint.point ?: 0}",
            unit = R.string.business_point_option
        )

        val balancePointOfTargetAcc = ViewRenderData(
            title = R.string.business_point_balance,
            initValue = "${targetWalletPoint?.point ?: 0}",
            unit = R.string.business_point_option
        )

        val numberOfPoint = ViewRenderData(
            title = R.string.business_point_to_move,
            initValue = "${numberOfPoint}",
            unit = R.string.business_point_option
        )

        val bussinessInformation = PartitionData(
            viewList = listOf(sourceAccountData, balancePointOfSourceAcc)
        )

        val targetInformation = PartitionData(
            viewList = listOf(targetAccountData, balancePointOfTargetAcc)
        )

        val movePointInformation = PartitionData(
            viewList = listOf(numberOfPoint)
        )

        // This section is built only when the description is neither null nor empty.
        val descriptionInformation = description
            .takeIf { it.isNotNullOrEmpty() }
            ?.let {

                val description = ViewRenderData(
                    title = R.string.form_field_description,
                    initValue = description ?: ""
                )

                PartitionData(
                    viewList = listOf(
                        description
                    )
                )
            }

        // Sections come out in a fixed order: source, target, amount, then the optional
        // description last.
        result.add(bussinessInformation)
        result.add(targetInformation)
        result.add(movePointInformation)

        if (descriptionInformation != null) {
            result.add(descriptionInformation)
        }

        return result
    }
}
