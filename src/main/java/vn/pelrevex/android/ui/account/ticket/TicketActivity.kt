/*
 * Ticket screen built the same way: the base class receives the ticket binding inflater and a
 * lazily created, activity-scoped BaseViewModel from viewModels().
 */
package vn.pelrevex.android.ui.account.ticket

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityTicketBinding
import vn.pelrevex.common.base.BaseViewModel

@AndroidEntryPoint
class TicketActivity : Hilt_TicketActivity<ActivityTicketBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityTicketBinding =
        ActivityTicketBinding::inflate

    override val viewModel: BaseViewModel by viewModels()
}
