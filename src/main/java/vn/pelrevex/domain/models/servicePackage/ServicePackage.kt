/*
 * Carries a service package's id, name, locale key and description, all nullable.
 */
package vn.pelrevex.domain.models.servicePackage

data class ServicePackage(
    val serviceId: Int?,
    val name: String?,
    val localeKey: String?,
    val description: String?
)
