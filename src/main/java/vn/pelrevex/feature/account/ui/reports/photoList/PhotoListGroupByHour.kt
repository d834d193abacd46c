/*
 * Holds a summary time label and the photos grouped under it; both fields can be changed.
 */
package vn.pelrevex.feature.account.ui.reports.photoList

import vn.pelrevex.domain.models.photo.Photo

data class PhotoListGroupByHour(
    var timeToSummary: String,
    var listPhoto: List<Photo>,
)
