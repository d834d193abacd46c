/*
 * Immutable holder of three nullable integer card fields, all defaulting to null.
 */
package vn.pelrevex.domain.models.servicePackage.business

data class CardInfo(
    val packageType: Int? = null,
    val useCard: Int? = null,
    val currentCard: Int? = null,
)
