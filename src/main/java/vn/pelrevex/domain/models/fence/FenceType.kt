/*
 * typeName is lowercase, unlike the enum names, so CIRCLE is "circle".
 */
package vn.pelrevex.domain.models.fence

/**
 * typeName is what Fence.type holds and the server takes.
 */
enum class FenceType(val typeName: String) {
    CIRCLE("circle"),
    POLYGON("polygon")
}
