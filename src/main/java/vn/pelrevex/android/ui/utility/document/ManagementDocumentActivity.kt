/*
 * Hosts the document management screen, supplying only its layout binding and a plain base view
 * model.
 */
package vn.pelrevex.android.ui.utility.document

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityManagementDocumentBinding
import vn.pelrevex.common.base.BaseViewModel

@AndroidEntryPoint
class ManagementDocumentActivity : Hilt_ManagementDocumentActivity<ActivityManagementDocumentBinding>() {

    /**
     * Holds the inflate function reference once, instead of returning it through a getter on each
     * read.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityManagementDocumentBinding =
        ActivityManagementDocumentBinding::inflate

    /**
     * Scoped to this activity and created lazily on first access.
     */
    override val viewModel: BaseViewModel by viewModels()
}
