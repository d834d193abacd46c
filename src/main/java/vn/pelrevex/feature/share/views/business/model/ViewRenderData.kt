package vn.pelrevex.feature.share.views.business.model

/**
 * Model data cho ViewRender chứa thông tin về title, value, unit và required status
 */
data class ViewRenderData(
    val title: Int,
    private var initValue: String? = "",
    val unit: Int? = null,
    val isRequired: Boolean = false
){
    /**
     * A null initValue reads as an empty string, so callers never get null.
     */
    fun getValue()  = initValue ?: ""

    fun setValue(value: String) {
        initValue = value
    }
}
