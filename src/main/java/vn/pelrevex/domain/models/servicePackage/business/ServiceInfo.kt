/*
 * Holds one service package's settings, which the change record nests as its old and new package.
 */
package vn.pelrevex.domain.models.servicePackage.business

/**
 * Text fields default to empty strings and numeric fields to null.
 */
data class ServiceInfo(
    val id: Int? = null,
    val name: String? = "",
    val trial: Int? = null,
    val trialServiceDuration: Int? = null,
    val storageDuration: Int? = null,
    val serviceDuration: Int? = null,
    val transferType: String? = "",
    val maxCamera: Int? = null,
    val point: Int? = null,
)
