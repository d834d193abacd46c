/*
 * Runs a screen for adding a user. Text inputs, three picker bottom sheets (parent account, role,
 * time zone) and a save button write into a local UserAddFormData and send every change to
 * UserAddViewModel as ChangeInformation. The view model sends form data back through its formData
 * stream. The fragment keeps a copy and redraws the inputs only when needUpdate is set, then
 * clears the flag and sends the form again. Save sends Confirm, and confirmEvent opens a confirm
 * dialog whose accept sends Submit. updateResult then navigates back.
 */
package vn.pelrevex.feature.account.ui.business.userAdd

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import kotlin.reflect.KMutableProperty1

import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.common.utils.AlertDialogHelper
import vn.pelrevex.common.utils.UserHelper
import vn.pelrevex.domain.models.AppTimeZone
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.models.user.UserRole
import vn.pelrevex.feature.account.databinding.FragmentBusinessUserAddBinding
import vn.pelrevex.feature.account.ui.business.BusinessOperatorUiEvent
import vn.pelrevex.feature.share.bottomSheet.modal.timeZone.TimeZoneModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.userRole.UserRoleModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.userTree.UserTreeModalBottomSheetFragment
import vn.pelrevex.feature.share.form.FormInput
import vn.pelrevex.feature.share.handler.BaseDeviceHandler
import vn.pelrevex.feature.share.handler.BaseDeviceHandlerImpl
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl

/**
 * Implements the three picker listener interfaces so each selection comes back through
 * onSelectUser, onSelectRole or onSelectTimeZone, tagged with the result key given when the sheet
 * was opened.
 */
@AndroidEntryPoint
class UserAddFragment : Hilt_UserAddFragment<FragmentBusinessUserAddBinding>(), BaseReportHandler by BaseReportHandlerImpl(),
    BaseDeviceHandler by BaseDeviceHandlerImpl(),
    UserRoleModalBottomSheetFragment.UserRoleDialogListener,
    TimeZoneModalBottomSheetFragment.TimeZoneDialogListener,
    UserTreeModalBottomSheetFragment.UserTreeDialogListener {
    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentBusinessUserAddBinding get() {
        return FragmentBusinessUserAddBinding::inflate
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so the bottom navigation is hidden again each time this screen
        // comes back to the foreground.
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        setupTopAppBarMenu()
        // bindViewEvents reads bindingMap, so initBindMap must have run before it or the lateinit
        // access throws.
        initBindMap()
    }

    internal val viewModel: UserAddViewModel by provideViewModels()
    /**
     * Pairs each text FormInput with the UserAddFormData property it fills, so one loop can attach
     * every watcher.
     */
    private lateinit var bindingMap: Map<FormInput, KMutableProperty1<UserAddFormData, String>>
    /**
     * The confirm dialog currently open. It is kept so showConfirmDialog can avoid stacking a
     * second one and onDestroy can dismiss it.
     */
    private var dialog: Dialog? = null

    /**
     * Entry names are passed as string result keys to the bottom sheets and matched back by name
     * in the selection callbacks.
     */
    enum class FormFieldKey {
        PARENT_ACCOUNT,
        TIME_ZONE,
        ACCOUNT_ROLE,
    }

    /**
     * Assigned only from the view model's formData stream. A text watcher, picker callback or
     * onDestroy that runs before the first emission hits an uninitialized lateinit property.
     */
    internal lateinit var formData: UserAddFormData

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        dialog = null
        // Flags the stored form for redraw, so the next formData emission refills the inputs
        // through updateFormUI.
        formData.needUpdate = true
        viewModel.handleUiEvent(BusinessOperatorUiEvent.ChangeInformation(formData))
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        binding.apply {
            topAppBar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            parentAccount.setOnClickListener {
                showUserTreeBottomSheet(
                    FormFieldKey.PARENT_ACCOUNT.name,
                    requireActivity(),
                    this@UserAddFragment
                )
            }
            role.setOnClickListener {
                showUserRoleBottomSheet(
                    FormFieldKey.ACCOUNT_ROLE.name,
                    requireActivity(),
                    this@UserAddFragment
                )
            }
            timeZone.setOnClickListener {
                showTimeZoneBottomSheet(
                    FormFieldKey.TIME_ZONE.name,
                    requireActivity(),
                    this@UserAddFragment
                )
            }
            btnSave.setOnClickListener {
                hideKeyBoard()
                viewModel.handleUiEvent(BusinessOperatorUiEvent.Confirm)
            }
            // Each input writes its text back into the matching form property
            bindingMap.forEach { (field, prop) ->
                field.addTextWatcher { text ->
                    prop.set(formData, text)
                    // Sends the whole form on every text change. The watcher leaves needUpdate as
                    // it was, so the echo redraws the inputs only if the flag was already set.
                    viewModel.handleUiEvent(BusinessOperatorUiEvent.ChangeInformation(formData))
                }
            }
        }
    }

    override fun bindViewModel() {
        viewModel.error.bindTo(toaster::display)
        viewModel.showLoading.bindTo { showLoading(it) }
        viewModel.toastMessageId.bindTo { toaster.display(getString(it)) }
        // Any result value leads to back navigation; the value itself is not read.
        viewModel.updateResult.bindTo {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        viewModel.formData.bindTo {
            // Works on a copy, so later property writes in this fragment change a separate
            // instance, not the one the view model emitted.
            formData = it.copy()
            if (it.needUpdate) {
                updateFormUI(it)
            }
        }
        viewModel.confirmEvent.bindTo { showConfirmDialog(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.handleUiEvent(BusinessOperatorUiEvent.ViewLoaded)
    }

    fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    private fun initBindMap() {
        bindingMap = mapOf(
            binding.username to UserAddFormData::username,
            binding.name to UserAddFormData::name,
            binding.password to UserAddFormData::password,
            binding.passwordRepeat to UserAddFormData::passwordRepeat,
            binding.phone to UserAddFormData::phone,
            binding.address to UserAddFormData::address,
            binding.description to UserAddFormData::description,
        )
    }

    fun showConfirmDialog(form: UserAddFormData) {
        // Opens a dialog only when none exists or the previous one has closed. A repeated
        // confirmEvent while a dialog is showing is ignored.
        if (dialog == null || dialog?.isShowing == false) {
            dialog = AlertDialogHelper.showConfirmDialog(
                this@UserAddFragment.requireContext(),
                form.getConfirmMessage(this@UserAddFragment.requireContext())
            ) {
                viewModel.handleUiEvent(BusinessOperatorUiEvent.Submit)
            }
        }
    }

    /**
     * Pushes every form field into the views. inputText changes can fire the text watchers, which
     * write the same values back.
     */
    fun updateFormUI(formData: UserAddFormData) {
        binding.parentAccount.valueText = formData.parentAccount?.username ?: ""
        binding.username.inputText = formData.username
        binding.name.inputText = formData.name
        binding.password.inputText = formData.password
        binding.passwordRepeat.inputText = formData.passwordRepeat
        binding.phone.inputText = formData.phone
        binding.address.inputText = formData.address
        binding.description.inputText = formData.description
        // A known role type is shown as its localized string from UserHelper. Otherwise the
        // selected userRole's name is shown, or an empty string.
        if (formData.getRoleType() != null) {
            binding.role.valueText = resources.getString(
                UserHelper.getRoleTypeStringId(
                    formData.getRoleType() ?: return
                )
            )
        } else {
            binding.role.valueText = formData.userRole?.name ?: ""
        }
        binding.timeZone.valueText = formData.timezone?.offsetStr ?: ""
        // Clears the flag before sending, so the view model's echo does not cause another redraw,
        // which would loop.
        formData.needUpdate = false
        viewModel.handleUiEvent(BusinessOperatorUiEvent.ChangeInformation(formData))
    }


    override fun onSelectUser(item: User, resultKey: String) {
        // Matches the key against entry names. For example, "PARENT_ACCOUNT" selects the branch;
        // an unknown key gives null and falls into the empty else.
        when (FormFieldKey.entries.find { it.name == resultKey }) {
            FormFieldKey.PARENT_ACCOUNT -> {
                formData.parentAccount = item
                // Setting needUpdate makes the echoed form redraw the views, so the chosen user's
                // username appears in the parent account field.
                formData.needUpdate = true
                viewModel.handleUiEvent(
                    BusinessOperatorUiEvent.ChangeInformation(
                        formData
                    )
                )
            }

            else -> {}
        }
    }

    override fun onSelectRole(item: UserRole, resultKey: String) {
        when (FormFieldKey.entries.find { it.name == resultKey }) {
            FormFieldKey.ACCOUNT_ROLE -> {
                // Storing the role lets updateFormUI pick either its role-type string or its name
                // when the echo arrives.
                formData.userRole = item
                formData.needUpdate = true
                viewModel.handleUiEvent(
                    BusinessOperatorUiEvent.ChangeInformation(
                        formData
                    )
                )
            }

            else -> {}
        }
    }

    override fun onSelectTimeZone(item: AppTimeZone, resultKey: String) {
        when (FormFieldKey.entries.find { it.name == resultKey }) {
            FormFieldKey.TIME_ZONE -> {
                // The chosen zone is later displayed through its offsetStr in the time zone field.
                formData.timezone = item
                formData.needUpdate = true
                viewModel.handleUiEvent(
                    BusinessOperatorUiEvent.ChangeInformation(
                        formData
                    )
                )
            }

            else -> {}
        }
    }

}
