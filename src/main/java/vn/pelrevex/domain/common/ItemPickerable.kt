package vn.pelrevex.domain.common

interface ItemPickerable {
    val id:String

    fun<T: ItemPickerable> getInstanceOf(): T? {
        return this as? T
    }
}
