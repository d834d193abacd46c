/*
 * Wraps the list of change records with the reply's status, message and timestamp.
 */
package vn.pelrevex.domain.models.servicePackage.business

/**
 * Only status is non-null; timestamp and result have no defaults and must be passed.
 */
data class ServicePackageChangeResponse(
    val status: Int,
    val datetime: String? = "",
    val message: String? = "",
    val messageCode: String? = "",
    val timestamp: Long?,
    val result: List<ServicePackageChangeInfo>?
)
