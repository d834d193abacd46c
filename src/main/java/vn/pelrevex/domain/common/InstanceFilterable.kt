/*
 * Filter entry tied to a type value, defaulting to inactive.
 */
package vn.pelrevex.domain.common

abstract class InstanceFilterable<T, I>(
    val type:T,
    override var isActive: Boolean = false,
) : ItemFilterable<I>()
