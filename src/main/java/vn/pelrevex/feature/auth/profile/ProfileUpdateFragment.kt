/*
 * Shows a screen where the user checks a cached profile and edits its phone number before going on
 * to the main map. When the view is created, the view model's cached profile is written into the
 * views. Each phone edit re-runs validation, which enables or greys out the submit button.
 * Submitting writes the trimmed phone into the held profile and passes it to the view model. Any
 * emission on updateResult, or the "later" menu action, navigates to the main map with the profile
 * id, while back press and the toolbar navigation icon pop the back stack.
 */
package vn.pelrevex.feature.auth.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.navigation.navigateToMainMap
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.RegexHelper
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.feature.auth.R
import vn.pelrevex.feature.auth.databinding.FragmentProfileUpdateBinding

@AndroidEntryPoint
class ProfileUpdateFragment :
    Hilt_ProfileUpdateFragment<FragmentProfileUpdateBinding>() {

    /**
     * Set only in onViewCreated and null when nothing is cached; then submit does nothing and
     * navigation passes an empty user id.
     */
    private var profile: UserProfile? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileUpdateBinding
        get() = FragmentProfileUpdateBinding::inflate

    // Fragment-scoped view model, wrapped so it can be overridden
    private val viewModel: ProfileUpdateViewModel by OverridableLazy(
        lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }.let { owner ->
            createViewModelLazy(
                ProfileUpdateViewModel::class,
                storeProducer = { owner.value.viewModelStore },
                extrasProducer = {
                    (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                        ?: CreationExtras.Empty
                },
                factoryProducer = {
                    (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: defaultViewModelProviderFactory
                }
            )
        }
    )

    override fun setupView() {
        super.setupView()
        setupTopAppBarMenu()
        snackbarParentView = binding.contextView
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        // Tied to viewLifecycleOwner, so the callback is removed with the view and is not stacked
        // when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            Timber.d("onBackPressedDispatcher")
            navController()?.popBackStack()
        }

        binding.btnSubmit.setOnClickListener {
            // Update Profile
            updateProfile()
        }

        binding.txtPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Also fires for the setText in updateUI, so the button state always follows the
                // field's current text.
                validatePhone(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun bindViewModel() {
        viewModel.error.bindTo(toaster::display)
        viewModel.showLoading.bindTo(::showLoading)
        viewModel.snackbarMessageId.bindTo { displaySnackbarMessage(it) }
        // The emitted value is ignored; any update result leads straight to the main screen.
        viewModel.updateResult.bindTo { navigateToMainScreen() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profile = viewModel.getCachedProfile()
        // A null cache leaves the layout's default views untouched, including the submit button's
        // initial state.
        profile?.let { updateUI(it) }
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }

        binding.topAppBar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_later -> {
                    // Handle the menu item click here
                    navigateToMainScreen()
                    true
                }

                else -> false
            }
        }
    }

    fun showLoading(isLoading: Boolean) {
        binding.loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    fun navigateToMainScreen() {
        // Falls back to an empty id when no profile was loaded.
        val userId = profile?.id ?: ""
        navController()?.let { navController ->
            navController.navigateToMainMap(this, userId)
        }
    }

    private fun validatePhone(phoneText: String) {
        val isValid = RegexHelper.isValidPhoneNumber(phoneText)
        // Enabled state and background colour change together, so a disabled button is also shown
        // grey.
        binding.btnSubmit.isEnabled = isValid
        val color = if (isValid) ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        else ContextCompat.getColor(requireContext(), R.color.color_gray_medium)
        binding.btnSubmit.setBackgroundColor(color)
    }

    private fun updateProfile() {

        // Update profile phone
        val phone = binding.txtPhone.text.toString().trim()
        // Checked again on the trimmed text because the watcher validated the raw text, which may
        // differ by surrounding spaces.
        if(!RegexHelper.isValidPhoneNumber(phone)) return
        // Mutates the held profile in place before sending, so this object keeps the new phone
        // even if the update fails.
        profile?.phone = phone

        // Update Profile
        profile?.let {
            viewModel.updateProfile(it)
        }
    }

    private fun updateUI(profile: UserProfile) {
        binding.tvAccountName.text = profile.name ?: ""
        binding.txtPhone.setText(profile.phone ?: "")
        // Run explicitly with the same null-to-empty value, so the button state is set even when
        // setText leaves the text unchanged and the watcher does not fire.
        validatePhone(profile.phone ?: "")

        val avatarUrl = profile.avatar?.url ?: ""
        // A missing or empty URL skips the network load and shows the local account icon tinted
        // with the border grey.
        if (avatarUrl.isNotEmpty()) {
            updateProfileAvatar(avatarUrl)
        } else {
            binding.avatarImage.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), vn.pelrevex.feature.auth.R.drawable.ic_baseline_account_circle_24)
            )
            binding.avatarImage.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_gray_border))
        }
    }

    private fun updateProfileAvatar(avatarUrl: String) {
        LogHelper.logDebug(this.javaClass, "updateProfileAvatar for $avatarUrl")
        // Loads with the context, caches both the original and transformed images on disk, and
        // shows the account icon until the circle-cropped image arrives.
        Glide.with(requireContext())
            .load(avatarUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(vn.pelrevex.feature.auth.R.drawable.ic_baseline_account_circle_24)
            .circleCrop()
            .into(binding.avatarImage)
    }
}
