/*
 * Holds a list of commands and a total record count, which default to an empty list and zero.
 */
package vn.pelrevex.domain.models.command

data class CommandResult(
    val content: List<Command>? = emptyList(),
    val totalRecord: Int = 0
)
