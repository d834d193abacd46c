/*
 * One-off UI events for the photo list; the only event is a grid layout change with no data.
 */
package vn.pelrevex.feature.account.ui.reports.photoList

sealed class PhotoListUiEvent {
    data object ChangeGridLayout : PhotoListUiEvent()
}
