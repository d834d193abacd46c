/*
 * The ids run 1 to 6 in declaration order, so each id equals ordinal plus one.
 */
package vn.pelrevex.domain.models.document

/**
 * The kinds of vehicle document; id is Document.typeId.
 */
enum class DocumentType(val id: Int) {
    REGISTRATION(1),
    INSPECTION(2),
    INSURANCE(3),
    BADGE(4),
    DRIVER_LICENSE(5),
    OTHER(6)
}
