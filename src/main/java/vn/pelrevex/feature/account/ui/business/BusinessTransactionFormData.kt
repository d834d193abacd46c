/*
 * Business form contract: nullable validation error resource, partitions for the confirm sheet,
 * and a nullable request body to send.
 */
package vn.pelrevex.feature.account.ui.business

import android.content.Context
import androidx.annotation.StringRes
import okhttp3.RequestBody
import vn.pelrevex.feature.share.views.business.model.PartitionData

interface BusinessTransactionFormData {
    @StringRes
    fun getErrorMessage(): Int?

    fun getDataForRenderView(context: Context): List<PartitionData>

    fun buildRequestBody(): RequestBody?
}
