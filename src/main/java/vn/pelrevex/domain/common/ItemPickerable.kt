/*
 * Lets an implementer be narrowed to a subtype, yielding null on mismatch.
 */
package vn.pelrevex.domain.common

interface ItemPickerable {
    val id:String

    fun<T: ItemPickerable> getInstanceOf(type: Class<T>): T? {
        return if (type.isInstance(this)) type.cast(this) else null
    }
}
