/*
 * Adapts FragmentReportTripDetailBinding.inflate to a plain three-argument function object, so the
 * binding factory can be handed around as a value of type (LayoutInflater, ViewGroup?, Boolean) ->
 * binding.
 */
package vn.pelrevex.feature.account.ui.reports.tripDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.pelrevex.feature.account.databinding.FragmentReportTripDetailBinding

object TripDetailBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentReportTripDetailBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ) = FragmentReportTripDetailBinding.inflate(
        inflater,
        parent,
        attachToParent
    )
}
