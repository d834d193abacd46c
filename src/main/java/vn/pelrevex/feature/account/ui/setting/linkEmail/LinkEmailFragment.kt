/*
 * Screen for linking an email to the account or removing a linked one, driven by a view model
 * through UI events and flows. The text watcher trims each edit and forwards it as
 * ChangeInformation. Both buttons send Submit, and a code entered in the confirmation bottom sheet
 * returns through onConfirmCode as Confirm. bindViewModel starts one collector per view model
 * flow, and each runs only while the view is STARTED. The email field holds the last value shown,
 * so emailLink updates that match it do not rewrite the text field.
 */
package vn.pelrevex.feature.account.ui.setting.linkEmail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.navigation.navigateToLogin
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.util.Toaster
import vn.pelrevex.domain.models.user.UserLink
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.FragmentLinkEmailBinding
import vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm.EmailConfirmModalBottomSheetFragment

@AndroidEntryPoint
class LinkEmailFragment : Hilt_LinkEmailFragment<FragmentLinkEmailBinding>(),
    EmailConfirmModalBottomSheetFragment.EmailConfirmDialogListener {

    /**
     * Holds the last trimmed text typed or the last key taken from emailLink; collectEmailLink
     * compares against it to skip values already shown.
     */
    private var email = ""

    private val viewModel: LinkEmailViewModel by OverridableLazy(viewModels<LinkEmailViewModel>())

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLinkEmailBinding
        get() = FragmentLinkEmailBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, so a view recreated from the back stack sends it again.
        viewModel.handleUiEvents(LinkEmailUiEvent.ViewDidLoaded)
    }

    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        snackbarParentView = binding.contextView
        setupTopAppBarMenu()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        binding.apply {
            // Both buttons send the same Submit event and the view model tells the two cases
            // apart; updateIsLinkedEmail keeps only one of them visible at a time.
            btnSave.setOnClickListener {
                viewModel.handleUiEvents(LinkEmailUiEvent.Submit)
            }

            btnRemoveEmail.setOnClickListener {
                viewModel.handleUiEvents(LinkEmailUiEvent.Submit)
            }

            txtEmail.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    binding.apply {
                        val value = txtEmail.text.toString().trim()
                        btnSave.isEnabled = value.isNotEmpty()
                        email = value
                        // Fires on every keystroke and also on each setText call from
                        // collectEmailLink and handleRemoveResult.
                        viewModel.handleUiEvents(
                            LinkEmailUiEvent.ChangeInformation(value)
                        )
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
    }

    /**
     * Each call launches a separate coroutine on the view lifecycle, so these collectors end with
     * the view and start again when it is recreated.
     */
    override fun bindViewModel() {
        viewModel.run {
            error.collectError(toaster)
            showLoading.collectShowLoading(this@LinkEmailFragment)
            snackbarMessageId.collectSnackbar(this@LinkEmailFragment)
            toastMessageId.collectToast(this@LinkEmailFragment)
            emailLink.collectEmailLink(this@LinkEmailFragment)
            openGetCodeBottomSheet.collectOpenConfirm(this@LinkEmailFragment)
            removeResult.collectRemoveResult(this@LinkEmailFragment)
        }
    }

    /**
     * resultKey is ignored; only the code is forwarded.
     */
    override fun onConfirmCode(code: String, resultKey: String) {
        viewModel.handleUiEvents(LinkEmailUiEvent.Confirm(code))
    }

    // --- Helper functions ---
    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }
    }

    /**
     * Collection is cancelled when the view drops below STARTED and restarts on return. A flow
     * that replays its latest value therefore delivers it again, for example repeating a toast.
     */
    private fun Flow<String>.collectError(toaster: Toaster) {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collect { value ->
                        toaster.display(value)
                    }
                }
            }
        }
    }

    private fun Flow<Boolean>.collectShowLoading(fragment: LinkEmailFragment) {
        with(fragment.viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collect { value ->
                        fragment.showLoading(value)
                    }
                }
            }
        }
    }

    private fun Flow<Int>.collectSnackbar(fragment: LinkEmailFragment) {
        with(fragment.viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collect { value ->
                        fragment.displaySnackbarMessage(value)
                    }
                }
            }
        }
    }

    private fun Flow<Int>.collectToast(fragment: LinkEmailFragment) {
        with(fragment.viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collect { value ->
                        fragment.displayToast(value)
                    }
                }
            }
        }
    }

    private fun Flow<UserLink>.collectEmailLink(fragment: LinkEmailFragment) {
        with(fragment.viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collect { value ->
                        if (value.key != fragment.email) {
                            fragment.email = value.key.orEmpty()
                            fragment.binding.txtEmail.setText(value.key)
                            // The linked state comes from whether an id is present, not from the
                            // key.
                            fragment.updateIsLinkedEmail(value.id != null)
                        }
                    }
                }
            }
        }
    }

    private fun Flow<Boolean>.collectOpenConfirm(fragment: LinkEmailFragment) {
        with(fragment.viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collect { value ->
                        if (value == true) {
                            fragment.showEmailConfirmBottomSheet()
                        }
                    }
                }
            }
        }
    }

    private fun Flow<Boolean?>.collectRemoveResult(fragment: LinkEmailFragment) {
        with(fragment.viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // A null success value falls through both branches of handleRemoveResult and
                    // shows nothing.
                    collect { success ->
                        fragment.handleRemoveResult(success)
                    }
                }
            }
        }
    }

    private fun handleRemoveResult(success: Boolean?) {
        // Clearing the field fires the text watcher, which sends ChangeInformation("") and
        // disables save before the app navigates to login.
        if (success == true) {
            displayToast(R.string.common_success)
            updateIsLinkedEmail(false)
            binding.txtEmail.setText("")
            navController()?.navigateToLogin(this@LinkEmailFragment, false)
        } else if (success == false) {
            displayToast(R.string.common_failed)
        }
    }

    private fun updateIsLinkedEmail(isEmailLinked: Boolean) {
        binding.apply {
            // Exactly one button is visible, and the field is read-only while an email is linked.
            btnRemoveEmail.isVisible = isEmailLinked
            btnSave.isVisible = !isEmailLinked
            txtEmail.isEnabled = !isEmailLinked
            hintInfo.text = if (isEmailLinked) {
                resources.getString(R.string.hint_user_link_yes)
            } else {
                resources.getString(R.string.hint_user_link_no)
            }
        }
    }

    private fun showEmailConfirmBottomSheet() {
        // Uses the activity's fragment manager and a fixed tag, so repeated opens find the sheet
        // that is already there.
        val fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
        val prevFragment = requireActivity().supportFragmentManager
            .findFragmentByTag("EmailConfirmModalBottomSheetFragment")

        (prevFragment as? BottomSheetDialogFragment)?.let {
            fragmentTransaction.remove(it)
            fragmentTransaction.addToBackStack(null)
            it.show(fragmentTransaction, "EmailConfirmModalBottomSheetFragment")
        } ?: run {
            EmailConfirmModalBottomSheetFragment(this, "").show(
                fragmentTransaction,
                "EmailConfirmModalBottomSheetFragment"
            )
        }
    }

    private fun showLoading(isLoading: Boolean) {
        // Sets a data binding variable, and the layout decides how loading is shown.
        binding.isLoading = isLoading
    }
}
