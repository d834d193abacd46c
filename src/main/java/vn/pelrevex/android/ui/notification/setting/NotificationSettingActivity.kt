/*
 * Hosts notification settings by handing a view binding inflater and a generic view model to a
 * Hilt-enabled base activity.
 */
package vn.pelrevex.android.ui.notification.setting

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityNotificationSettingBinding
import vn.pelrevex.common.base.BaseViewModel

@AndroidEntryPoint
class NotificationSettingActivity :
    Hilt_NotificationSettingActivity<ActivityNotificationSettingBinding>() {

    /**
     * Stored in a backing field, so every read returns the same lambda instance.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityNotificationSettingBinding =
        { ActivityNotificationSettingBinding.inflate(it) }

    override val viewModel: BaseViewModel by viewModels()
}
