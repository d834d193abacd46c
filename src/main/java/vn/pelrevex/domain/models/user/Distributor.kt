/*
 * Wraps a distributor and lifts its contact fields out of config.
 */
package vn.pelrevex.domain.models.user

/**
 * The supplier a user contacts. Its contact details live in config; the getters below read them
 * from there, so the screen's texts and its buttons always agree.
 */
data class Distributor(
    val id: Int? = null,
    val name: String? = null,
    val config: DistributorConfig? = null,
) {
    /**
     * Each of these getters returns null when config is null, and it reads config again on every
     * call.
     */
    val email: String? get() = config?.email
    val hotlineNumber: String? get() = config?.hotline
    val technicalNumber: String? get() = config?.phoneTechnical
    val customerCareNumber: String? get() = config?.phoneCustomerCare
    val zaloLink: String? get() = config?.zaloLink
}
