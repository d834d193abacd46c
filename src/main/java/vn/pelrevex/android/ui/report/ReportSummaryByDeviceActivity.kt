/*
 * Hands its parent activity type a way to inflate ActivityReportSummaryByDeviceBinding and a
 * BaseViewModel, and adds nothing else.
 */
package vn.pelrevex.android.ui.report

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityReportSummaryByDeviceBinding
import vn.pelrevex.common.base.BaseViewModel

@AndroidEntryPoint
class ReportSummaryByDeviceActivity :
    Hilt_ReportSummaryByDeviceActivity<ActivityReportSummaryByDeviceBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityReportSummaryByDeviceBinding
        get() = { ActivityReportSummaryByDeviceBinding.inflate(it) }

    /**
     * Created on first access and kept across configuration changes in this activity's
     * ViewModelStore.
     */
    override val viewModel: BaseViewModel by viewModels()
}
