/*
 * Hosts the trip report list screen, supplying only its layout binding and a plain base view
 * model.
 */
package vn.pelrevex.android.ui.report

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityReportTripListBinding
import vn.pelrevex.common.base.BaseViewModel

@AndroidEntryPoint
class ReportTripListActivity : Hilt_ReportTripListActivity<ActivityReportTripListBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityReportTripListBinding
        get() = ActivityReportTripListBinding::inflate

    /**
     * viewModels() takes BaseViewModel from the declared type and creates it lazily on first
     * access.
     */
    override val viewModel: BaseViewModel by viewModels()
}
