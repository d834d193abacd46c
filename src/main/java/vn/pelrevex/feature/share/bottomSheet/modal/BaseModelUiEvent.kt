/*
 * Events a picker modal screen can emit: the initial load, or a keyword search.
 */
package vn.pelrevex.feature.share.bottomSheet.modal

sealed class BaseModelUiEvent {
    data object ViewDidLoaded : BaseModelUiEvent()
    class FindByKeyword(val keyword: String) : BaseModelUiEvent()
}
