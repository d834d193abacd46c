/*
 * Fuel chart report screen that supplies its layout binding and a generic view model to a
 * Hilt-enabled base activity.
 */
package vn.pelrevex.android.ui.report

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityReportFuelChartBinding
import vn.pelrevex.common.base.BaseViewModel

@AndroidEntryPoint
class ReportFuelChartActivity : Hilt_ReportFuelChartActivity<ActivityReportFuelChartBinding>() {
    /**
     * Computed through a getter rather than kept in a backing field, so each read runs this
     * getter.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityReportFuelChartBinding
        get() = { ActivityReportFuelChartBinding.inflate(it) }
    override val viewModel: BaseViewModel by viewModels()
}
