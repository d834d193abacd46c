/*
 * Holds a support ticket as parsed from the server and derives its status enum and static flag
 * from the raw status and type codes.
 */
package vn.pelrevex.domain.models.ticket

/**
 * A support ticket. status is a TicketStatus value and type a TicketType value; createdTS and
 * updatedTS are UTC seconds. The text fields are read through the getters below.
 */
data class Ticket(
    val id: String? = null,
    val key: String? = null,
    val userId: Int? = null,
    private val title: String? = null,
    private val content: String? = null,
    val status: Int? = null,
    val type: Int? = null,
    val createdTS: Int? = null,
    private val updatedTS: Int? = null,
    private val lastAnsweredByName: String? = null,
    private val lastAnsweredMessage: String? = null,
) {
    /**
     * title and the other private fields are read only through these functions, so callers cannot
     * reach them as properties.
     */
    fun getTitle(): String? = title

    fun getContent(): String? = content

    /**
     * Same unit as createdTS. Null when the server sends none.
     */
    fun getUpdatedTS(): Int? = updatedTS

    /**
     * Who wrote the latest answer and what it said; both null before any answer.
     */
    fun getLastAnsweredByName(): String? = lastAnsweredByName

    fun getLastAnsweredMessage(): String? = lastAnsweredMessage

    /**
     * A null or unknown status reads as NONE.
     */
    fun getTicketStatus(): TicketStatus =
        TicketStatus.entries.firstOrNull { it.value == status } ?: TicketStatus.NONE

    /**
     * Static tickets are messages from the system rather than user requests.
     */
    fun isStatic(): Boolean = type == TicketType.STATIC.value
}
