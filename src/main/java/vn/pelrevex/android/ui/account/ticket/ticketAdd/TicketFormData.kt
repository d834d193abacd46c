/*
 * Holds what a user enters for a new ticket, checks that title and content are filled in, and
 * turns the fields into a multipart form body. buildRequestBody does no checking of its own, so
 * errorMessageId has to be called first if empty fields must be rejected.
 */
package vn.pelrevex.android.ui.account.ticket.ticketAdd

import okhttp3.MultipartBody
import okhttp3.RequestBody

import vn.pelrevex.android.R
import vn.pelrevex.domain.models.department.DepartmentType
import vn.pelrevex.domain.models.ticket.TicketType
import vn.pelrevex.feature.share.helper.DepartmentHelper

data class TicketFormData(
    var userId: String? = "",
    var departmentId: Int = DepartmentType.SUPPORT.id,
    var title: String = "",
    var content: String = "",
    var ticketType: TicketType = TicketType.NORMAL,
) {

    /**
     * Title is checked before content, so when both are empty only the title error is returned.
     * Null means the form passes, and text made only of spaces counts as filled in.
     */
    fun errorMessageId() = when {
        title.isEmpty() -> R.string.form_error_title_invalid
        content.isEmpty() -> R.string.form_error_content_invalid
        else -> null
    }

    fun getDepartmentTextId() = DepartmentHelper.getTextResourceIdByType(departmentId)

    /**
     * departmentId and ticketType.value are sent as decimal strings, and userId is left out of the
     * body.
     */
    fun buildRequestBody(): RequestBody {
        return MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("title", title)
            .addFormDataPart("content", content)
            .addFormDataPart("phone", "")
            .addFormDataPart("email", "")
            .addFormDataPart("department", departmentId.toString())
            .addFormDataPart("ticketType", ticketType.value.toString())
            .build()
    }

}
