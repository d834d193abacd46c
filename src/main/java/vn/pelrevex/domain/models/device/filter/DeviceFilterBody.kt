/*
 * Bundles a user id, sub-account flag and search text with chosen filter options.
 */
package vn.pelrevex.domain.models.device.filter

data class DeviceFilterBody (
    val userId: String = "",
    var subAccount: Boolean = false,
    var fullTextSearch: String = "",
    var filterOptions: DeviceFilterParameter
)
