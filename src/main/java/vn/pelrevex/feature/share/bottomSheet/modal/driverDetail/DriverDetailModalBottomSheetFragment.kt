/*
 * Shows a full-height bottom sheet form for adding or editing a vehicle driver, and writes edits
 * back through a fragment-scoped view model. On its first run, setupData picks add or edit mode by
 * checking whether the passed driver has an id. It keeps that choice in the view model, so later
 * view recreations only refill the fields. Save builds a driver from the form and either closes at
 * once when nothing changed or hands it to the view model, whose isActionDone flow closes the
 * sheet. A new avatar goes from the permission request to the gallery intent, path resolution, a
 * local preview and then viewModel.updateAvatar.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.driverDetail

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Date
import kotlinx.coroutines.launch
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.PermissionUtils
import vn.pelrevex.common.utils.URIPathHelper
import vn.pelrevex.domain.models.driver.VehicleDriver
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.base.BaseBottomSheetDialogFragment
import vn.pelrevex.feature.share.bottomSheet.modal.licenseRankPicker.LicenseRankPickerModalBottomSheetFragment
import vn.pelrevex.feature.share.databinding.BottomSheetModalDriverDetailBinding
import vn.pelrevex.feature.share.form.FormInputTextSelectView
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl

/**
 * The driver and listener come in through the constructor, and the listener is told in onDestroy.
 * Implementing LicenseRankDialogListener lets the rank picker write its choice back through
 * onSelectLicenseRank.
 */
@AndroidEntryPoint
class DriverDetailModalBottomSheetFragment(
    private val driver: VehicleDriver? = null,
    private var listener: OnSaveDriverDoneListener?=null
) : Hilt_DriverDetailModalBottomSheetFragment(), BaseReportHandler by BaseReportHandlerImpl(),
    LicenseRankPickerModalBottomSheetFragment.LicenseRankDialogListener {

    /**
     * Being fragment-scoped through viewModels(), isUpdateDriver and selectedDriver outlive view
     * recreation within this fragment, which setupData relies on.
     */
    private val viewModel: DriverDetailModalBottomSheetFragmentViewModel by OverridableLazy(viewModels())
    /**
     * Assigned in setupView from the sheet's parent view and read again by the navigation click
     * handler.
     */
    private lateinit var behavior: BottomSheetBehavior<*>
    lateinit var binding: BottomSheetModalDriverDetailBinding

    companion object {
        const val TAG = "BottomSheetModalDriverDetail"
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is created. Only RESULT_OK with a non-null data Uri goes on, and a Uri
     * that resolves to no path shows the general error instead.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let {
                    val path = URIPathHelper.getPath(requireContext(), it) ?: ""
                    LogHelper.logDebug(this.javaClass, "photo file path: $path")
                    if (path.isEmpty()) {
                        toaster.display(R.string.error_general)
                    } else {
                        val avatarFile = File(path)
                        // Read before updateAvatar so the view model gets the avatar that was
                        // there before the new upload.
                        val oldAvatar = viewModel.getCachedProfile()
                        updateProfileAvatarWithSelectedPhoto(avatarFile)
                        viewModel.updateAvatar(avatarFile, oldAvatar?.avatar)
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetModalDriverDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters: setupView sets the default title and obtains behavior, which the click
     * handlers bound next depend on. setupData then runs later, in onViewStateRestored.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
        bindViewEvent()
        bindViewModel()
    }

    /**
     * Runs after onViewCreated on every view creation, including the first, where
     * savedInstanceState is null. Field values are therefore set from the view model after any
     * restored view state.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        LogHelper.logDebug(this.javaClass, "onViewStateRestored")
        setupData()
    }

    private fun setupView(v: View) {
        setupTopAppBar()

        // The parent is the container that carries the BottomSheetBehavior. Forcing it expanded
        // and non-draggable means the sheet cannot be dragged down to close.
        behavior = BottomSheetBehavior.from(v.parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false
    }

    /**
     * Each flow is collected in its own coroutine that starts when the view reaches STARTED and is
     * cancelled when it drops below.
     */
    private fun bindViewModel() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect { loading ->
                        binding.loading.isVisible = loading
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Any emission closes the sheet; the emitted value is ignored.
                    viewModel.isActionDone.collect { _ ->
                        dismiss()
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.toastMessageId.collect { messageId ->
                        toaster.display(messageId)
                    }
                }
            }
        }
    }

    /**
     * Fires on every destroy, whether or not anything was saved.
     */
    override fun onDestroy() {
        LogHelper.logDebug(this.javaClass, "onDestroy, update list")

        listener?.onSaveDriverDone()
        super.onDestroy()
    }

    interface OnSaveDriverDoneListener{
        fun onSaveDriverDone()
    }


    private fun bindViewEvent() = with(binding) {
        topAppBar.setNavigationOnClickListener {

            // Hides the sheet first only when it is expanded; in any other state it goes straight
            // to dismiss.
            when (behavior.state) {
                BottomSheetBehavior.STATE_EXPANDED -> behavior.state = BottomSheetBehavior.STATE_HIDDEN
                else -> {}
            }
            dismiss()
        }

        // Taken once when the events are bound, so both date pickers open at the setup time rather
        // than the click time.
        val currentMillis = Date().time

        // Shared by both date fields. The title comes from comparing the clicked view's id with
        // beginDate's id. Picked milliseconds are divided by 1000 before formatting, so
        // 1700000000000 becomes 1700000000 seconds.
        val onDateClickListener:(FormInputTextSelectView)->Unit = { view->
            val title = if (view.id == beginDate.id) R.string.form_field_select_date_start else  R.string.form_field_select_date_end
            openDatePicker(
                activity = requireActivity(),
                titleResourceId = title,
                currentMillis = currentMillis,
                callback ={selectedMillis->
                    val selectedDate = selectedMillis/ 1000
                    view.valueText = DateTimeHelper.timeUtcToYyyyMMddString(selectedDate)

                }
            )
        }
        beginDate.setOnClickListener {
            onDateClickListener.invoke(beginDate)
        }
        expiredDate.setOnClickListener {
            onDateClickListener.invoke(expiredDate)
        }

        licenseRank.setOnClickListener {
            openLicenseRankPicker(
                activity = requireActivity(),
                listener = this@DriverDetailModalBottomSheetFragment
            )
        }

        btnSave.setOnClickListener {
            // In edit mode, copy keeps the id and every property the form does not show, such as
            // the avatar. In add mode the driver is built with a null id.
            val newDriver =  (viewModel.selectedDriver?.copy(
                name = name.inputText,
                phone = phone.inputText,
                email = email.inputText,
                address = address.inputText,
                licenseNumber = licenseNumber.inputText,
                licenseClass = licenseRank.valueText,
                beginDate = beginDate.valueText,
                expireDate = expiredDate.valueText
            ) ?: VehicleDriver(
                id = null,
                name = name.inputText,
                phone = phone.inputText,
                email = email.inputText,
                address = address.inputText,
                licenseNumber = licenseNumber.inputText,
                licenseClass = licenseRank.valueText,
                beginDate = beginDate.valueText,
                expireDate = expiredDate.valueText,
                fullname = licenseNumber.inputText
            ))

            LogHelper.logDebug(
                "selected driver: " + viewModel.selectedDriver + ",\n new driver: " + newDriver
            )
            // Compared by equality, so an unchanged form shows success and closes without calling
            // the view model.
            if (viewModel.selectedDriver == newDriver) {
                toaster.display(R.string.common_save_success)
                dismiss()
            } else {
                // Stored before selectAction so the view model acts on the edited driver.
                viewModel.selectedDriver = newDriver
                viewModel.selectAction()
            }

        }

        btnCamera.setOnClickListener {
            pickImageFromGallery()
        }

    }

    /**
     * Disk caching is off, so the image is loaded from the URL again each time. Any exception
     * thrown while building the request is only printed.
     */
    private fun updateProfileAvatar(url: String) {
        LogHelper.logDebug(this.javaClass, "updateProfileAvatar for $url")
        try {
            val requestBuilder = Glide.with(this)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.ic_baseline_account_circle_24)
                .circleCrop()
            requestBuilder.into(binding.avatarImage)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the chosen local file as a circular preview; a null file leaves the image unchanged.
     */
    private fun updateProfileAvatarWithSelectedPhoto(photoFile: File?) {
        photoFile?.let {
            val requestBuilder = Glide.with(this)
                .load(it)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_baseline_account_circle_24)
                .circleCrop()
            requestBuilder.into(binding.avatarImage)
        }
    }

    private fun setupData() {
        // A null isUpdateDriver marks the first setup for this view model. Edit mode is chosen
        // when the driver has an id, and only then is the avatar area shown and a non-empty avatar
        // URL loaded.
        if (viewModel.isUpdateDriver == null) {
            viewModel.selectedDriver = driver
            LogHelper.logDebug("driver information: "+driver)
            viewModel.isUpdateDriver = driver?.id != null
            if (viewModel.isUpdateDriver == true) {
                binding.topAppBar.title = getString(R.string.driver_management_edit)
                binding.avatarView.visibility = View.VISIBLE
                // Update avatar image if any
                viewModel.selectedDriver?.avatar?.url?.let {
                    if (it.isNotEmpty()) {
                        updateProfileAvatar(it)
                    }
                }
            } else {
                binding.topAppBar.title = getString(R.string.driver_management_add)
                binding.avatarView.visibility = View.GONE
            }
        }
        // Null properties show as empty strings. With no selected driver, the fields keep whatever
        // they already hold.
        viewModel.selectedDriver?.let {vehicleDriver->
            binding.name.inputText = vehicleDriver.name ?: ""
            binding.phone.inputText = vehicleDriver.phone ?: ""
            binding.email.inputText = vehicleDriver.email ?: ""
            binding.address.inputText = vehicleDriver.address ?: ""
            binding.licenseNumber.inputText = vehicleDriver.licenseNumber ?: ""
            binding.beginDate.valueText = vehicleDriver.beginDate ?: ""
            binding.expiredDate.valueText = vehicleDriver.expireDate ?: ""
            binding.licenseRank.valueText = vehicleDriver.licenseClass ?: ""
        }
    }

    /**
     * Default title; setupData replaces it in edit mode.
     */
    private fun setupTopAppBar() {
        binding.topAppBar.title = getString(R.string.driver_management_add)
    }

    private fun pickImageFromGallery() {
        // Android 13 and later ask for READ_MEDIA_IMAGES and older versions for
        // READ_EXTERNAL_STORAGE. In both cases chooseImageGallery is passed as the callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils.askForPermission(
                requireActivity(),
                android.Manifest.permission.READ_MEDIA_IMAGES
            ) {
                chooseImageGallery()
            }
        } else {
            PermissionUtils.askForPermission(
                requireActivity(),
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            ) {
                chooseImageGallery()
            }
        }
    }

    private fun chooseImageGallery() {
        // The result of this image pick comes back in resultLauncher's callback.
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        resultLauncher.launch(intent)
    }

    /**
     * resultKey is not used; only the picked item is written to the field.
     */
    override fun onSelectLicenseRank(
        item: String,
        resultKey: String
    ) {
        binding.licenseRank.valueText = item
    }

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog
}
