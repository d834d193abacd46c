/*
 * Holds a status code, a timestamp string, a message, a message code and a list of commands.
 */
package vn.pelrevex.domain.models.command

data class CommandResponse (
    val status: Int,
    val datetime: String ,
    val message: String,
    val messageCode: String,
    val result: List<Command>
)
