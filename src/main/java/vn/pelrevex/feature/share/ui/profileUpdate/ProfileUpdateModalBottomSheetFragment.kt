/*
 * Shows a bottom sheet whose fields are filled from the profile cached in AppState. On submit it
 * checks the fields locally and passes the view model a copy of that profile with the new values.
 * onViewCreated binds the view model's loading, message and result streams after setting the
 * listeners. These streams drive the progress state, the toasts and the closing of the sheet.
 */
package vn.pelrevex.feature.share.ui.profileUpdate

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.BottomSheetModalProfileUpdateBinding

/**
 * Edits the logged-in user's name, phone, email and address. Save sends them to the server; on
 * success the sheet closes, on failure it stays open with the entered values.
 */
@AndroidEntryPoint
class ProfileUpdateModalBottomSheetFragment : Hilt_ProfileUpdateModalBottomSheetFragment() {

    companion object {
        const val TAG = "ProfileUpdateModalBottomSheetFragment"
    }

    private val viewModel: ProfileUpdateModalViewModel by OverridableLazy(viewModels<ProfileUpdateModalViewModel>())
    private lateinit var binding: BottomSheetModalProfileUpdateBinding

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fragment attaches the returned root itself, so the layout is inflated with
        // attachToRoot set to false.
        binding = BottomSheetModalProfileUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts in the not-loading state; from then on the showLoading stream sets this flag.
        binding.isLoading = false
        // The sheet's behaviour lives on the view's parent. It is expanded at once so the whole
        // form shows, and made hideable so the user can swipe it away.
        BottomSheetBehavior.from(view.parent as View).apply {
            isHideable = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        // With no cached profile the fields stay empty, and save() then returns without doing
        // anything.
        AppState.getInstance().profile?.let { profile ->
            binding.tvAccountName.text = profile.username.orEmpty()
            binding.txtName.setText(profile.name.orEmpty())
            binding.txtPhone.setText(profile.phone.orEmpty())
            binding.txtEmail.setText(profile.email.orEmpty())
            binding.txtAddress.setText(profile.address.orEmpty())
        }
        binding.topAppBar.setNavigationOnClickListener { dismiss() }
        binding.btnSubmit.setOnClickListener { save() }

        viewModel.showLoading.bindTo { binding.isLoading = it }
        // Each message id from the view model is shown as a toast when it arrives.
        viewModel.snackbarMessageId.bindTo { displayToast(it) }
        // Only true closes the sheet; false leaves the typed values in place for another try.
        viewModel.updateResult.bindTo { success ->
            if (success) {
                displayToast(R.string.common_save_success)
                dismiss()
            }
        }
    }

    /** The name is required and an email, when given, must look like one. */
    private fun save() {
        // The edit is a copy of the cached profile, so without one there is nothing to save.
        val profile = AppState.getInstance().profile ?: return
        // Fields are trimmed first, so a name made only of spaces counts as empty.
        val name = binding.txtName.text?.toString()?.trim().orEmpty()
        val email = binding.txtEmail.text?.toString()?.trim().orEmpty()
        if (name.isEmpty()) {
            displayToast(R.string.profile_update_name_required)
            return
        }
        if (email.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            displayToast(R.string.profile_update_email_invalid)
            return
        }
        // The keyboard is hidden only after both checks pass, so an error toast appears while the
        // user can still type.
        hideKeyBoard()
        // Phone and address are trimmed but not checked; copy leaves every other profile field,
        // such as the username, unchanged.
        viewModel.updateProfile(
            profile.copy(
                name = name,
                phone = binding.txtPhone.text?.toString()?.trim().orEmpty(),
                email = email,
                address = binding.txtAddress.text?.toString()?.trim().orEmpty(),
            )
        )
    }
}
