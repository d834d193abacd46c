/*
 * Holds one comment on a support ticket, with author details, attachments and an avatar that can
 * be swapped after construction.
 */
package vn.pelrevex.domain.models.ticket

import vn.pelrevex.domain.models.user.AvatarDetail

data class TicketComment(
    val id: String?,
    val ticketId: String?,
    val userName: String?,
    val userId: Int?,
    val content: String?,
    val createdTS: Int?,
    val rating: Int?,
    val type: Int?,
    val phone: String?,
    val email: String?,
    val attachmentUrls: List<TicketAttachment>?,
    var avatar: AvatarDetail?,
) {
    fun isMe(profileId: String?): Boolean {
        // Matches by turning the numeric userId into text, so userId 42 matches profileId "42",
        // and a null profileId never matches.
        return userId.toString() == profileId
    }
}
