/*
 * Screen that inflates the video download layout through bindingInflater and keeps a plain
 * BaseViewModel; it adds no behaviour beyond its base class.
 */
package vn.pelrevex.android.ui.utility.videoDownload

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityVideoDownloadBinding
import vn.pelrevex.common.base.BaseActivity
import vn.pelrevex.common.base.BaseViewModel

@AndroidEntryPoint
class VideoDownloadActivity : Hilt_VideoDownloadActivity<ActivityVideoDownloadBinding>() {
        /**
         * Typed as BaseViewModel, so viewModels() creates that base class, scoped to this
         * activity.
         */
        override val viewModel: BaseViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> ActivityVideoDownloadBinding =
        ActivityVideoDownloadBinding::inflate


}
