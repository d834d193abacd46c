/*
 * Gives its parent activity type the temperature chart binding inflater and a BaseViewModel, with
 * no other logic.
 */
package vn.pelrevex.android.ui.report

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityReportTemperatureChartBinding
import vn.pelrevex.common.base.BaseViewModel

@AndroidEntryPoint
class ReportTemperatureChartActivity :
    Hilt_ReportTemperatureChartActivity<ActivityReportTemperatureChartBinding>() {

    /**
     * This is a getter, not a stored value, so it returns a new lambda whenever it is read.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityReportTemperatureChartBinding
        get() = { ActivityReportTemperatureChartBinding.inflate(it) }

    override val viewModel: BaseViewModel by viewModels()
}
