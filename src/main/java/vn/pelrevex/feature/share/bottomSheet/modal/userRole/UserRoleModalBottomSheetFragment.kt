/*
 * Shows a bottom sheet of user roles fetched by the view model and reports the one the user taps.
 * After setting up the sheet, onViewCreated binds two flows, showLoading to the spinner and roles
 * to the adapter, and only then calls fetchRoles. A row tap arrives in onItemClicked through
 * UserRoleClickListener, which forwards it with mResultKey and dismisses the sheet.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.userRole

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.user.UserRole
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.modal.userRole.view.UserRoleClickListener
import vn.pelrevex.feature.share.bottomSheet.modal.userRole.view.UserRoleListAdapter
import vn.pelrevex.feature.share.databinding.BottomSheetModalUserRoleBinding

/**
 * Picks the role of a new account from the server's role list; the choice goes to
 * [UserRoleDialogListener] with the sheet's result key, and the sheet closes.
 */
@AndroidEntryPoint
class UserRoleModalBottomSheetFragment @JvmOverloads constructor(
    private var mListener: UserRoleDialogListener? = null,
    private var mResultKey: String = "",
) : Hilt_UserRoleModalBottomSheetFragment(), UserRoleClickListener {

    companion object {
        const val TAG = "UserRoleModalBottomSheetFragment"
    }

    /**
     * The result key comes back unchanged, letting one listener tell several role pickers apart.
     */
    interface UserRoleDialogListener {
        fun onSelectRole(item: UserRole, resultKey: String)
    }

    private val viewModel: UserRoleModalViewModel by OverridableLazy(viewModels<UserRoleModalViewModel>())
    private lateinit var binding: BottomSheetModalUserRoleBinding
    private val adapter = UserRoleListAdapter()

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Closes at once when built without a listener, as through the no-argument constructor;
        // because no view is returned, onViewCreated does not run.
        if (mListener == null) {
            dismiss()
            return null
        }
        binding = BottomSheetModalUserRoleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initial flags before showLoading and roles emit: the list is shown and the spinner is
        // off.
        binding.hasItems = true
        binding.isLoading = false
        BottomSheetBehavior.from(view.parent as View).apply {
            isHideable = true
            isDraggable = true
            state = BottomSheetBehavior.STATE_COLLAPSED
        }
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
        binding.itemList.adapter = adapter
        adapter.setListener(this)
        binding.btnClose.setOnClickListener { dismiss() }

        // Any showLoading emission replaces the isLoading value set above.
        viewModel.showLoading.bindTo { binding.isLoading = it }
        viewModel.roles.bindTo { roles ->
            // null until the first answer, so the empty state is not shown while loading.
            if (roles != null) {
                binding.hasItems = roles.isNotEmpty()
                adapter.submitList(roles)
            }
        }
        // Requests the roles every time a view is created, so recreating the view fetches them
        // again.
        viewModel.fetchRoles()
    }

    override fun onItemClicked(item: UserRole) {
        mListener?.onSelectRole(item, mResultKey)
        // Dismisses even when mListener is null, so every tap ends the pick.
        dismiss()
    }
}
