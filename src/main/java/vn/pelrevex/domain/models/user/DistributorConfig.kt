package vn.pelrevex.domain.models.user

/**
 * A distributor's published contact details; any of them may be missing.
 */
data class DistributorConfig(
    val address: String? = null,
    val email: String? = null,
    val hotline: String? = null,
    val phoneTechnical: String? = null,
    val phoneCustomerCare: String? = null,
    val zaloLink: String? = null,
)
