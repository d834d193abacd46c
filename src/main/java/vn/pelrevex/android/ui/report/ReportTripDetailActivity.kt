/*
 * Provides its parent activity type with an ActivityReportTripDetailBinding inflater and a
 * BaseViewModel, and nothing more.
 */
package vn.pelrevex.android.ui.report

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityReportTripDetailBinding
import vn.pelrevex.common.base.BaseViewModel

@AndroidEntryPoint
class ReportTripDetailActivity :
    Hilt_ReportTripDetailActivity<ActivityReportTripDetailBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityReportTripDetailBinding
        get() = { ActivityReportTripDetailBinding.inflate(it) }

    /**
     * The declared type BaseViewModel is the class that viewModels() requests here, and it is
     * obtained lazily on first use.
     */
    override val viewModel: BaseViewModel by viewModels()
}
