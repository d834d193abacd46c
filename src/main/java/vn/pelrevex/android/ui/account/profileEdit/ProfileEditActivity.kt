/*
 * An activity screen for editing the user's name, phone, email and address and for picking a new
 * avatar from the gallery. The view model's userProfile flow fills the fields through updateUI.
 * Text watchers check each field after every edit and set or clear its container's helper text,
 * and saveButtonPressed treats that helper text as the validity flag before it writes the trimmed
 * values into the cached profile and asks the view model to update it. An avatar pick goes through
 * a permission request, a pick intent and resultLauncher, which shows the chosen file at once and
 * passes it to the view model with the old avatar.
 */
package vn.pelrevex.android.ui.account.profileEdit

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.nimblehq.common.extensions.hideSoftKeyboard
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import vn.pelrevex.android.R
import vn.pelrevex.android.databinding.ActivityProfileEditBinding
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.toast.ToastHelper
import vn.pelrevex.common.utils.PermissionUtils
import vn.pelrevex.common.utils.RegexHelper
import vn.pelrevex.common.utils.URIPathHelper
import vn.pelrevex.domain.models.user.UserProfile

/**
 * A {@link BaseActivity} subclass.
 * */
@AndroidEntryPoint
class ProfileEditActivity : Hilt_ProfileEditActivity<ActivityProfileEditBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityProfileEditBinding =
        ActivityProfileEditBinding::inflate
    override val viewModel: ProfileEditViewModel by viewModels()

    /**
     * Registered in a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. The callback ignores a cancelled result or one without a
     * data URI.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val uriData = data?.data ?: return@registerForActivityResult
                // A null path is folded into an empty string, so both cases lead to the error
                // toast below.
                val selectedFilePath = URIPathHelper.getPath(this, uriData) ?: ""
                LogHelper.logDebug(javaClass, "photo file path: $selectedFilePath")
                if (selectedFilePath.isEmpty()) {
                    ToastHelper.showToastMessageCenter(this, R.string.error_general)
                    return@registerForActivityResult
                }
                val photoFile = File(selectedFilePath)

                // The cached profile is read before the upload starts, so the avatar passed on is
                // the previous one. It is null when nothing is cached.
                val oldProfile = viewModel.getCachedProfile()

                // Update the avatar
                updateProfileAvatarWithSelectedPhoto(photoFile)

                viewModel.updateAvatar(photoFile, oldProfile?.avatar)
            }
        }

    override fun initData() {
        super.initData()
    }

    override fun initViews() {
        super.initViews()
    }

    override fun setupViewEvents() {
        // Closes the screen without saving, so any unsaved edits are dropped.
        binding.topAppBar.setNavigationOnClickListener {
            LogHelper.logDebug(javaClass, "topAppBar Nav click")
            finish()
        }
        // Returns true only for the save item, marking the click as handled. Every other item is
        // reported as not handled.
        binding.topAppBar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_save -> {
                    saveButtonPressed()
                    true
                }
                else -> {
                    LogHelper.logDebug(javaClass, "unknown MenuItem")
                    false
                }
            }
        }
        // Validation runs after each change and stores its result in the helper text.
        binding.profileName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkValidProfileName()
            }
        })
        binding.profilePhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkValidProfilePhone()
            }
        })
        binding.profileEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkValidProfileEmail()
            }
        })

        // Opens the gallery only through pickImageFromGallery, so the permission check always runs
        // first.
        binding.btnCamera.setOnClickListener { pickImageFromGallery() }
    }

    override fun setupObservers() {
        super.setupObservers()

        // repeatOnLifecycle stops collecting below STARTED and restarts on return, so the UI is
        // never updated while stopped. A null profile is skipped and the fields keep their text.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.userProfile.collect { profile ->
                    profile?.let { updateUI(it) }
                }
            }
        }
        // Spinner
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.showLoading.collect { show ->
                    if (show) {
                        // waitingDialog is nullable; when it is null, no spinner appears.
                        waitingDialog?.show()
                    } else {
                        hideWaitingDialog()
                    }
                }
            }
        }
        // Toastbar
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.snackbarMessageId.collect { messageId ->
                    toaster.display(messageId)
                }
            }
        }
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        // The returned profile is discarded here; the fields are filled by the userProfile
        // collector.
        viewModel.getCachedProfile()
    }

    private fun saveButtonPressed() {
        LogHelper.logDebug(javaClass, "saveButtonPressed")
        hideSoftKeyboard()
        // Re-verify if data is valid
        checkValidProfileName()
        checkValidProfilePhone()
        checkValidProfileEmail()
        val okName = binding.profileNameContainer.helperText == null
        val okPhone = binding.profilePhoneContainer.helperText == null
        val okEmail = binding.profileEmailContainer.helperText == null
        // Fields are checked in the order name, phone, email. Only the first invalid one is shown
        // and focused, and the method returns without saving.
        if (!okName) {
            binding.profileNameContainer.helperText?.let { toaster.display(it.toString()) }
            binding.profileName.requestFocus()
            return
        }
        if (!okPhone) {
            binding.profilePhoneContainer.helperText?.let { toaster.display(it.toString()) }
            binding.profilePhone.requestFocus()
            return
        }
        if (!okEmail) {
            binding.profileEmailContainer.helperText?.let { toaster.display(it.toString()) }
            binding.profileEmail.requestFocus()
            return
        }

        // When no profile is cached, nothing is saved and no message is shown.
        val profile = viewModel.getCachedProfile()

        // to save/post
        profile?.apply {
            // The returned profile object is changed in place before it is handed to
            // updateProfile.
            this.name = binding.profileName.text.toString().trim()
            this.phone = binding.profilePhone.text.toString().trim()
            this.email = binding.profileEmail.text.toString().trim()
            this.address = binding.profileAddress.text.toString().trim()
            LogHelper.logDebug(javaClass, "try update profile now")
            viewModel.updateProfile(this)
        }
    }

    /**
     * A null name or phone is shown as "-", while email and address are left blank. For example, a
     * null name displays "-", which is not empty, so it passes checkValidProfileName and would be
     * saved as "-".
     */
    fun updateUI(profile: UserProfile) {
        binding.profileAccount.setText(profile.username)
        binding.profileName.setText(profile.name ?: "-")
        binding.profilePhone.setText(profile.phone ?: "-")
        binding.profileEmail.setText(profile.email ?: "")
        binding.profileAddress.setText(profile.address ?: "")

        // A null or empty avatar URL falls back to the tinted placeholder drawable.
        val avatar = profile.avatar?.url ?: ""
        if (avatar.isNotEmpty()) {
            updateProfileAvatar(avatar)
        } else {
            // use placeholder
            val drawable = ContextCompat.getDrawable(
                this,
                R.drawable.ic_baseline_account_circle_24
            )
            binding.avatarImage.setImageDrawable(drawable)
            // The tint is set only on this placeholder branch.
            binding.avatarImage.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimaryLight))
        }
    }

    private fun updateProfileAvatar(avatarUrl: String) {
        LogHelper.logDebug(javaClass, "updateProfileAvatar for $avatarUrl")
        // The image is circle-cropped, and both source and transformed images are cached on disk.
        // The placeholder shows until loading finishes.
        Glide.with(this)
            .load(avatarUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.ic_baseline_account_circle_24)
            .circleCrop()
            .into(binding.avatarImage)
    }

    /**
     * The name is required: text that is empty after trimming, such as "   ", sets the error. Any
     * other text clears it.
     */
    private fun checkValidProfileName() {
        val data: String = binding.profileName.text.toString().trim()
        binding.profileNameContainer.also { container ->
            container.helperText = if (data.isEmpty()) {
                resources?.getString(R.string.error_name_not_empty)
            } else {
                null
            }
        }
    }

    /**
     * Email is optional: an empty field clears the error, and only non-empty text must pass
     * RegexHelper.isValidEmail.
     */
    private fun checkValidProfileEmail() {
        val data: String = binding.profileEmail.text.toString().trim()
        binding.profileEmailContainer.also { container ->
            container.helperText = if (data.isNotEmpty() && !RegexHelper.isValidEmail(data)) {
                resources?.getString(R.string.error_email_not_valid)
            } else {
                null
            }
        }
    }

    /**
     * Phone follows the email rule: empty is accepted, and non-empty text must pass
     * RegexHelper.isValidPhoneNumber.
     */
    private fun checkValidProfilePhone() {
        val data: String = binding.profilePhone.text.toString().trim()
        binding.profilePhoneContainer.also { container ->
            container.helperText = if (data.isNotEmpty() && !RegexHelper.isValidPhoneNumber(data)) {
                resources?.getString(R.string.error_phone_not_valid)
            } else {
                null
            }
        }
    }

    private fun pickImageFromGallery() {
        // check permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 (TIRAMISU) the media-images permission is requested, and on older
            // versions external storage read is requested. In both cases the picker opens only
            // from the granted callback.
            PermissionUtils.askForPermission(
                this,
                Manifest.permission.READ_MEDIA_IMAGES
            ) { chooseImageGallery() }
        } else {
            PermissionUtils.askForPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) { chooseImageGallery() }
        }
    }

    private fun chooseImageGallery() {
        // An ACTION_PICK intent limited to image MIME types is used, and its result goes to
        // resultLauncher.
        Intent(Intent.ACTION_PICK).also {
            it.type = "image/*"
            resultLauncher.launch(it)
        }
    }

    private fun updateProfileAvatarWithSelectedPhoto(photoFile: File?) {
        // A null file leaves the current image as it is. The result callback always passes a
        // non-null file.
        if (photoFile != null) {
            Glide.with(this)
                .load(photoFile)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_baseline_account_circle_24)
                .circleCrop()
                .into(binding.avatarImage)
        }
    }
}
