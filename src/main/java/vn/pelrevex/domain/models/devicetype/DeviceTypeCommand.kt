package vn.pelrevex.domain.models.devicetype

/**
 * A command a device type understands: name is its key (e.g. "TURN_ON_ENGINE"), commandStr the text
 * sent through the server (parameters written as <...>), commandSms the text sent by SMS.
 */
data class DeviceTypeCommand(
    val id: Int? = null,
    val name: String? = null,
    val commandStr: String? = null,
    val commandSms: String? = null,
)
