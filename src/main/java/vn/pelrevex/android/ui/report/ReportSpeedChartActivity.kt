/*
 * Speed chart report screen that passes its layout binding and a generic view model to a
 * Hilt-enabled base activity.
 */
package vn.pelrevex.android.ui.report

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityReportSpeedChartBinding
import vn.pelrevex.common.base.BaseViewModel

@AndroidEntryPoint
class ReportSpeedChartActivity : Hilt_ReportSpeedChartActivity<ActivityReportSpeedChartBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityReportSpeedChartBinding
        get() = { ActivityReportSpeedChartBinding.inflate(it) }
    /**
     * Lazily obtained from this activity's ViewModelStore, so the same instance survives
     * configuration changes.
     */
    override val viewModel: BaseViewModel by viewModels()
}
