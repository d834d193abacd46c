/*
 * Photo report screen that gives a shared base activity its layout binding and a generic view
 * model, with Hilt injection enabled.
 */
package vn.pelrevex.android.ui.report

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityReportPhotoBinding
import vn.pelrevex.common.base.BaseViewModel

@AndroidEntryPoint
class ReportPhotoActivity : Hilt_ReportPhotoActivity<ActivityReportPhotoBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityReportPhotoBinding
        get() = { ActivityReportPhotoBinding.inflate(it) }
    /**
     * Created lazily on first read and scoped to this activity.
     */
    override val viewModel: BaseViewModel by viewModels()
}
