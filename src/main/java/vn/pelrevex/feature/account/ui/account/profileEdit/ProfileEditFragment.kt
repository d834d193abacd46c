/*
 * Lets the user edit their profile's name, phone, email and address, and change the avatar from a
 * gallery image. Each text field is checked as it changes, and the error goes into its container's
 * helperText. On save, a null helperText means the field passed. Save copies the fields into the
 * AppState profile and sends it to the view model. The update results are pushed to
 * activitySharedViewModel.profileLiveData. The avatar path asks for a media permission, opens a
 * picker, resolves the returned URI to a file, shows it at once and then asks the view model to
 * upload it.
 */
package vn.pelrevex.feature.account.ui.account.profileEdit

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.common.utils.PermissionUtils
import vn.pelrevex.common.utils.RegexHelper
import vn.pelrevex.common.utils.URIPathHelper
import vn.pelrevex.domain.models.user.AvatarDetail
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.FragmentProfileEditBinding

/**
 * Profile Edit Fragment
 *
 */

@AndroidEntryPoint
class ProfileEditFragment : Hilt_ProfileEditFragment<FragmentProfileEditBinding>() {
    private val viewModel: ProfileEditViewModel by provideViewModels()

    /**
     * The launcher is registered in a field initializer because AndroidX requires
     * registerForActivityResult to be called before the fragment is created. The -1 check is
     * RESULT_OK, so a cancelled pick is ignored.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // Check result OK
            // -1 (Activity.RESULT_OK)
            if (result.resultCode == -1) {
                result?.data?.data?.let {
                    // A null path from URIPathHelper becomes an empty string, so a null path and
                    // an empty path both end in the general error snackbar.
                    val imagePath = URIPathHelper.getPath(requireContext(), it) ?: ""
                    LogHelper.logDebug(javaClass, "photo file path: $imagePath")
                    if (imagePath.isEmpty()) {
                        displaySnackbarMessage(R.string.error_general)
                    } else {
                        val photoFile = File(imagePath)
                        // The current profile is read before the preview so the old avatar can be
                        // passed to updateAvatar with the new file.
                        val oldProfile = activitySharedViewModel.profileLiveData.value
                        // The picked file is shown right away, before the upload result arrives
                        // through avatarUpdateResult.
                        updateProfileAvatarWithPhoto(photoFile)
                        viewModel.updateAvatar(photoFile, oldProfile?.avatar)
                    }
                }
            }
        }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileEditBinding
        get() = FragmentProfileEditBinding::inflate

    override fun setupView() {
        super.setupView()

        hideBottomNavigation()

        setupTopAppBarMenu()

        // Snackbars shown by this fragment use binding.contextView as their parent.
        snackbarParentView = binding.contextView
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        // Intercept the back event
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            LogHelper.logDebug(javaClass, "onBackPressed")
            navController()?.popBackStack()
        }

        // check name
        binding.profileName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p: Editable?) {
                checkValidProfileName()
            }

            override fun beforeTextChanged(
                p: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                p: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }
        })

        // check phone
        binding.profilePhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p: Editable?) {
                checkValidProfilePhone()
            }

            override fun beforeTextChanged(
                p: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                p: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }
        })

        // check email
        binding.profileEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p: Editable?) {
                checkValidProfileEmail()
            }

            override fun beforeTextChanged(
                p: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                p: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }
        })

        // The camera button opens the gallery picker, not a camera.
        binding.btnCamera.setOnClickListener {
            pickImageFromGallery()
        }
    }

    override fun bindViewModel() {
        viewModel.error.bindTo(toaster::display)
        viewModel.showLoading.bindTo(::showLoading)
        // Error text goes to a toast, loading changes go to showLoading, and message resource ids
        // go to snackbars.
        viewModel.snackbarMessageId.bindTo(::displaySnackbarMessage)

        // collectData flow
        viewModel.profileUpdateResult.bindTo { handleUpdateResult(it) }

        // avatar update
        viewModel.avatarUpdateResult.bindTo { handleAvatarUpdateResult(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /*
        * Init views
        * */
        AppState.getInstance().getProfile()?.let { updateUI(it) }
    }

    /**
     * setup top app bar navigation and menu
     */
    private fun setupTopAppBarMenu() {
        binding.apply {
            // Navigation Icon click handler
            topAppBar.setNavigationOnClickListener {
                LogHelper.logDebug(this@ProfileEditFragment.javaClass, "topAppBar Nav click")
                navController()?.popBackStack()
            }

            // Menu click handler
            topAppBar.setOnMenuItemClickListener {
                // Returning true marks the item as handled. Any item other than save returns
                // false.
                var result = true
                when (it.itemId) {
                    R.id.action_save -> {
                        saveButtonPressed()
                    }

                    else -> {
                        LogHelper.logDebug(this@ProfileEditFragment.javaClass, "unknown MenuItem")
                        result = false
                    }
                }
                result
            }
        }
    }

    private fun saveButtonPressed() {
        LogHelper.logDebug(javaClass, "saveButtonPressed")
        hideKeyBoard()
        // check again
        checkValidProfileName()
        checkValidProfilePhone()
        checkValidProfileEmail()

        // ok
        val nameOK = binding.profileNameContainer.helperText == null
        val phoneOK = binding.profilePhoneContainer.helperText == null
        val emailOK = binding.profileEmailContainer.helperText == null

        // Only the first failing field, in the order name, phone, email, gets a toast and focus.
        // Each branch returns, so nothing is saved while any field fails.
        if (!nameOK) {
            binding.profileNameContainer.helperText?.let { toaster.display(it.toString()) }
            binding.profileName.requestFocus()
            return
        }

        if (!phoneOK) {
            binding.profilePhoneContainer.helperText?.let { toaster.display(it.toString()) }
            binding.profilePhone.requestFocus()
            return
        }

        if (!emailOK) {
            binding.profileEmailContainer.helperText?.let { toaster.display(it.toString()) }
            binding.profileEmail.requestFocus()
            return
        }

        // The object returned by getProfile is changed directly with the trimmed field values. If
        // there is no profile, save does nothing.
        val profile = AppState.getInstance().getProfile()
        profile?.apply {
            this.name = binding.profileName.text.toString().trim()
            this.phone = binding.profilePhone.text.toString().trim()
            this.email = binding.profileEmail.text.toString().trim()
            this.address = binding.profileAddress.text.toString().trim()
            LogHelper.logDebug(this@ProfileEditFragment.javaClass, "try update profile now")
            viewModel.updateProfile(this)
        }
    }

    /**
     * collectData loading state and disabled overlay the phone screen
     *
     * @param isLoading isLoading data state
     */
    fun showLoading(isLoading: Boolean) {
        LogHelper.logDebug(javaClass, "showLoading $isLoading")
        // Sets the layout's isLoading binding variable, which the layout uses to show the loading
        // state.
        binding.isLoading = isLoading
    }

    /**
     * update UI with new value profile
     */
    private fun updateUI(profile: UserProfile) {
        binding.profileAccount.setText(profile.username)
        // A null name or phone shows as "-", but a null email shows as empty. For example, a
        // profile with only a username gives "-", "-" and "".
        binding.profileName.setText(profile.name ?: "-")
        binding.profilePhone.setText(profile.phone ?: "-")
        binding.profileEmail.setText(profile.email ?: "")

        // A null avatar or an empty url falls back to the default icon, tinted with
        // colorPrimaryLight.
        val url = profile.avatar?.url ?: ""
        if (url.isNotEmpty()) {
            updateProfileAvatar(url)
        } else {
            val imageDrawable = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_baseline_account_circle_24
            )

            binding.avatarImage.setImageDrawable(imageDrawable)
            binding.avatarImage.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.colorPrimaryLight)
            )
        }
    }

    private fun updateProfileAvatar(url: String) {
        LogHelper.logDebug(javaClass, "updateProfileAvatar for ${url}")

        // Glide caches both the source and the transformed image on disk, shows the default icon
        // while loading, and crops the result to a circle.
        Glide.with(requireContext())
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.ic_baseline_account_circle_24)
            .circleCrop()
            .into(binding.avatarImage)
    }

    private fun updateProfileAvatarWithPhoto(photoFile: File?) {
        // A null file leaves the current avatar image unchanged.
        if (photoFile != null) {
            Glide.with(requireContext())
                .load(photoFile)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_baseline_account_circle_24)
                .circleCrop()
                .into(binding.avatarImage)
        }
    }

    private fun checkValidProfileName() {
        val pass = binding.profileName.text.toString().trim()
        // Name is required: text that is empty after trimming, such as "   ", gets the not-empty
        // error.
        val helper = if (pass.isEmpty()) activity?.resources?.getString(R.string.error_name_not_empty) else null
        binding.profileNameContainer.helperText = helper
    }

    private fun checkValidProfileEmail() {
        val pass = binding.profileEmail.text.toString().trim()
        // Email is optional. Empty passes, and any other text must pass RegexHelper.isValidEmail.
        val helper =
            if (pass.isNotEmpty() && !RegexHelper.isValidEmail(pass)) activity?.resources?.getString(R.string.error_email_not_valid) else null
        binding.profileEmailContainer.helperText = helper
    }

    private fun checkValidProfilePhone() {
        val pass = binding.profilePhone.text.toString().trim()
        // Phone follows the same rule: empty passes, and any other text must pass
        // RegexHelper.isValidPhoneNumber.
        val helper =
            if (pass.isNotEmpty() && !RegexHelper.isValidPhoneNumber(pass)) activity?.resources?.getString(R.string.error_phone_not_valid) else null
        binding.profilePhoneContainer.helperText = helper
    }

    fun handleUpdateResult(profile: UserProfile?) {
        // A null result is ignored. postValue delivers the profile to observers on the main thread
        // later, not at once.
        if (profile != null) {
            LogHelper.logDebug(javaClass, "profile: save to main SharedVM")
            activitySharedViewModel.profileLiveData.postValue(profile)
        }
    }

    fun handleAvatarUpdateResult(avatarDetail: AvatarDetail?) {
        val profile = AppState.getInstance().getProfile()
        // The avatar is set even when avatarDetail is null, which clears it. updateUI then
        // rewrites the name, phone and email fields from the profile, replacing any unsaved
        // typing.
        profile?.avatar = avatarDetail
        if (profile != null) {
            activitySharedViewModel.profileLiveData.postValue(profile)
            updateUI(profile)
        }
    }

    private fun pickImageFromGallery() {
        // On API 33 and above the READ_MEDIA_IMAGES permission is requested, and
        // READ_EXTERNAL_STORAGE on older versions. The callback opens the picker.
        val hasImagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils.askForPermission(requireActivity(), Manifest.permission.READ_MEDIA_IMAGES) {
                chooseImageGallery()
            }
        } else {
            PermissionUtils.askForPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) {
                chooseImageGallery()
            }
        }

        // A return of -1 is treated as not granted. The user gets a snackbar whose action opens
        // the system settings for the app.
        if (hasImagePermission == -1) { // not grant permission, show directly to change permission
            val title = requireContext().resources.getString(R.string.common_permission_grant)
            displaySnackbarWithAction(title, 3000, true) {
                PermissionUtils.showSystemSetting(requireActivity())
            }
        }
    }

    // chooser: gallery
    private fun chooseImageGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        resultLauncher.launch(intent)
    }

}
