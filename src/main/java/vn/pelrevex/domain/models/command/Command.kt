/*
 * Holds one command record and derives from the server's string flags whether the command was
 * sent, answered and acknowledged.
 */
package vn.pelrevex.domain.models.command

/**
 * One command sent to a device and its answer. isSend and isResponse are the server's "1"/"0" flags;
 * times are UTC "yyyy-MM-dd HH:mm:ss"; status is a CommandResponseStatus type.
 */
data class Command(
    val id: Int? = null,
    val deviceId: Int? = null,
    val imei: String? = null,
    val commandName: String? = null,
    val commandText: String? = null,
    val responseText: String? = null,
    val isSend: String? = null,
    val isResponse: String? = null,
    val status: Int? = null,
    val createdAt: String? = null,
    val sendTime: String? = null,
    val responseTime: String? = null,
) {
    /**
     * Only the exact text "1" counts. Null, "0" or any other value gives false.
     */
    fun hasSent(): Boolean = isSend == "1"

    /**
     * A response flag without the sent flag does not make isSendSuccess true, unless status
     * matches the acknowledged type.
     */
    fun hasResponse(): Boolean = isResponse == "1"

    /** The device acknowledged the command. */
    val isSendSuccess: Boolean
        get() = status == CommandResponseStatus.SENT_WITH_ACKED.type || (hasSent() && hasResponse())
}
