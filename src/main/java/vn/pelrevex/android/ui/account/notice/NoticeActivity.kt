/*
 * Supplies the notice screen's layout inflater and a BaseViewModel obtained through viewModels(),
 * for its Hilt-injected base class to use.
 */
package vn.pelrevex.android.ui.account.notice

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityNoticeBinding
import vn.pelrevex.common.base.BaseViewModel

@AndroidEntryPoint
class NoticeActivity : Hilt_NoticeActivity<ActivityNoticeBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityNoticeBinding
        get() = ActivityNoticeBinding::inflate
    override val viewModel: BaseViewModel by viewModels()

}
