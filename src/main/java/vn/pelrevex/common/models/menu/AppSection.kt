package vn.pelrevex.common.models.menu

/**
 * Both heights have no default value, so every construction must pass them, even if only as null.
 */
data class AppSection (
    /**
     * The title of the section.
     */
    val title: String?,

    /**
     * The list of menus in the section.
     */
    var menus: MutableList<AppMenu> = arrayListOf(),


    /**
     * The height of the section header.
     */
    var sectionHeight: Int?,

    /**
     * The height of each row in the section.
     */
    var rowHeight: Int?,
)
