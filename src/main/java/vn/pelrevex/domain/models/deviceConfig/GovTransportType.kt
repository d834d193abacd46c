/*
 * A transport type's id, display name and name key, each nullable.
 */
package vn.pelrevex.domain.models.deviceConfig

data class GovTransportType(
    val id: Int?,
    val name: String?,
    val nameKey: String?
)
