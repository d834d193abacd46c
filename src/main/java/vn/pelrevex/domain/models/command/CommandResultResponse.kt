package vn.pelrevex.domain.models.command

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * Commands as one page: a single command by id, or a device's command history.
 */
data class CommandResultResponse(
    val result: CommandResult? = null
) : BaseAPIResponse()
