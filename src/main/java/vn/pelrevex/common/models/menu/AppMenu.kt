/*
 * Pairs a menu type with an optional flag that defaults to false.
 */
package vn.pelrevex.common.models.menu

data class AppMenu (
    val type: MenuType,
    val showClosure: Boolean? = false
)
