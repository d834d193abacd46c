/*
 * Pairs the old and new ServiceInfo with matching old and new expiry and status values for one
 * package change.
 */
package vn.pelrevex.domain.models.servicePackage.business

/**
 * A missing flag reads as false, not null.
 */
data class ServicePackageChangeInfo(
    val id: Int? = null,
    val already: Boolean? = false,
    val imei: String? = "",
    val serviceExpireOld: String? = "",
    val serviceExpireNew: String? = "",
    val point: Int? = null,
    val status: Int? = null,
    val statusOld: Int? = null,
    val ok: Boolean? = false,
    val serviceOld: ServiceInfo? = null,
    val serviceNew: ServiceInfo? = null
)
