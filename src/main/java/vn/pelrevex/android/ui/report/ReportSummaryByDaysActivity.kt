/*
 * Supplies its parent activity type with a layout binding and a BaseViewModel, and adds no
 * behaviour of its own.
 */
package vn.pelrevex.android.ui.report

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityReportSummaryByDaysBinding
import vn.pelrevex.common.base.BaseViewModel

@AndroidEntryPoint
class ReportSummaryByDaysActivity :
    Hilt_ReportSummaryByDaysActivity<ActivityReportSummaryByDaysBinding>() {

    /**
     * Each read returns a new lambda, and each call of that lambda inflates a fresh binding.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityReportSummaryByDaysBinding
        get() = { ActivityReportSummaryByDaysBinding.inflate(it) }

    override val viewModel: BaseViewModel by viewModels()
}
