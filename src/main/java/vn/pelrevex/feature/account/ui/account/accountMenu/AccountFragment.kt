/*
 * Builds the account menu screen: a profile header, menu rows shown or hidden by permissions and
 * user type, the version label, an update row and sign-out. setupView fixes which rows are visible
 * once per view, and onResume refreshes the toolbar branding, the profile, the version text and
 * the update row. Row taps go through handleMenuSelect: rating and sharing are handled here, and
 * everything else is forwarded to the host activity through MyAccountViewActions. bindViewModel
 * collects errors, loading state and the sign-out result while the view is at least STARTED.
 * Sign-out needs a confirmation dialog, then the view model's signOut, and on success the host is
 * told ACCOUNT_SIGN_OUT.
 */
package vn.pelrevex.feature.account.ui.account.accountMenu

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.appSetting.AppStyle
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.listeners.MyAccountViewActions
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.menu.MenuType
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.AlertDialogHelper
import vn.pelrevex.common.utils.AndroidHelper
import vn.pelrevex.common.utils.NfcVHelper
import vn.pelrevex.common.utils.OtherUtils
import vn.pelrevex.common.utils.PermissionHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.common.utils.checkNewVersionUpdate
import vn.pelrevex.domain.models.user.UserType
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.FragmentAccountBinding

@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment<FragmentAccountBinding>() {
    /**
     * Assigned only in onCreate, and only when the host activity implements MyAccountViewActions;
     * otherwise it stays null and every viewActions?.onClickMenu call does nothing.
     */
    private var viewActions: MyAccountViewActions? = null

    /**
     * Wraps the standard fragment-scoped viewModels delegate, so the view model lives as long as
     * this fragment.
     */
    private val viewModel: AccountViewModel by OverridableLazy(viewModels<AccountViewModel>())

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAccountBinding
        get() = FragmentAccountBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The host is checked once, at creation; the later menu calls reuse this reference rather
        // than looking the activity up again.
        if (activity is MyAccountViewActions) {
            viewActions = activity as? MyAccountViewActions
        }

    }

    override fun onPause() {
        super.onPause()
        LogHelper.logDebug(this.javaClass, "onPause")
    }

    override fun onResume() {
        super.onResume()
        // All four refreshes run on every resume, so the screen re-reads the cached profile, app
        // style and update state each time the user comes back to it.
        showBottomNavigation()

        updateNavigationBar()
        updateViews()

        checkUpdateVersionIsNoticedYet()

    }

    override fun setupView() {
        super.setupView()

        setupTopAppBar()

        // Tapping this row takes the user to the store listing; whether the row is visible is
        // decided in checkUpdateVersionIsNoticedYet.
        binding.menuUpdate.setOnClickListener { openAppInPlayStore() }

        //visible menu for important user
        binding.menuBusiness.setVisibility(if (PermissionHelper.hasDistributorMenu()) VISIBLE else GONE)
        // Business and status-report rows share the same hasDistributorMenu check, so they always
        // appear or disappear together; these rules run once per view creation, not on resume.
        binding.menuStatusReport.setVisibility(if (PermissionHelper.hasDistributorMenu()) VISIBLE else GONE)
        binding.menuDocument.setVisibility(if (PermissionHelper.canManageDocument()) VISIBLE else GONE)
        binding.menuReminder.setVisibility(if (PermissionHelper.canManageRemind()) VISIBLE else GONE)
        binding.menuDownloadVideo.setVisibility(if (PermissionHelper.canManageDownloadVideo()) VISIBLE else GONE)
        binding.menuManagementDriver.setVisibility(if (PermissionHelper.canManageDriver()) VISIBLE else GONE)
        // The NFC row needs both the RFID write permission and a true result from initNfcAdapter;
        // without the permission both card-writing rows are hidden.
        if (PermissionHelper.canWriteRfidCard()) {
            binding.menuWriteDriverCard.setVisibility(VISIBLE)

            //Driver card write by NFC
            binding.menuWriteDriverCardByNFC.setVisibility(if (NfcVHelper.initNfcAdapter(requireContext())) VISIBLE else GONE)
            // destroy is called straight after the probe, because the adapter result is used here
            // only to set the row's visibility.
            NfcVHelper.destroy()
        } else {
            binding.menuWriteDriverCard.setVisibility(GONE)
            binding.menuWriteDriverCardByNFC.setVisibility(GONE)
        }
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        // Handle back press
        activity?.let { activity1 ->
            activity1.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                // The callback is registered with viewLifecycleOwner, so it is removed when this
                // view is destroyed.
                val navController = navController()
                val entries = navController?.visibleEntries?.value
                // A missing controller or entry list counts as one entry. For example, 2 visible
                // entries pop the back stack, while 1 (or null) shows the exit dialog and finishes
                // the activity only on confirmation.
                val m = entries?.size ?: 1
                LogHelper.logDebug(this::class.java,"..handleOnBackPressed $m")
                if (m > 1) {
                    navController()?.popBackStack()
                } else {
                    AlertDialogHelper.showExitDialog(activity1) { activity1.finish() }
                }
            }
        }

        binding.btnSignOut.setOnClickListener { handleSignOut() }

        // Editing the profile goes straight to the host, with the same effect as
        // handleMenuSelect's fallback branch.
        binding.profileView.setCallbackOnEditClickListener {
            viewActions?.onClickMenu(MenuType.ACCOUNT_EDIT_PROFILE)
        }

        binding.menuBusiness.setOnClickListener {
            handleMenuSelect(
                MenuType.DISTRIBUTOR_BUSINESS
            )
        }
        binding.menuStatusReport.setOnClickListener {
            handleMenuSelect(
                MenuType.DISTRIBUTOR_STATUS_REPORT
            )
        }
        binding.menuLandmark.setOnClickListener { handleMenuSelect(MenuType.ACCOUNT_LANDMARK) }
        binding.menuManagementDriver.setOnClickListener {
            handleMenuSelect(
                MenuType.ACCOUNT_MANAGEMENT_DRIVER
            )
        }
        binding.menuFence.setOnClickListener { handleMenuSelect(MenuType.ACCOUNT_FENCE) }
        binding.menuSetting.setOnClickListener { handleMenuSelect(MenuType.ACCOUNT_SETTING) }
        binding.menuWriteDriverCard.setOnClickListener {
            handleMenuSelect(
                MenuType.ACCOUNT_WRITE_DRIVER_CARD
            )
        }
        binding.menuWriteDriverCardByNFC.setOnClickListener {
            handleMenuSelect(
                MenuType.ACCOUNT_WRITE_DRIVER_CARD_BY_NFC
            )
        }
        binding.menuReminder.setOnClickListener { handleMenuSelect(MenuType.ACCOUNT_REMINDER) }
        binding.menuDocument.setOnClickListener { handleMenuSelect(MenuType.ACCOUNT_DOCUMENT) }
        binding.menuDownloadVideo.setOnClickListener {
            handleMenuSelect(
                MenuType.UTILITY_DOWNLOAD_VIDEO
            )
        }

        binding.menuNotice.setOnClickListener { handleMenuSelect(MenuType.ACCOUNT_NOTICE) }
        binding.menuTicket.setOnClickListener { handleMenuSelect(MenuType.ACCOUNT_TICKET) }
        binding.menuRateApp.setOnClickListener { handleMenuSelect(MenuType.ACCOUNT_RATE) }
        binding.menuShareApp.setOnClickListener { handleMenuSelect(MenuType.ACCOUNT_SHARE) }
        binding.menuContactSupplier.setOnClickListener {
            handleMenuSelect(
                MenuType.ACCOUNT_CONTACT_SUPPLIER
            )
        }
    }

    /**
     * Each flow gets its own coroutine because collect suspends until cancelled. repeatOnLifecycle
     * stops the collection when the view drops below STARTED and restarts it when the view is
     * STARTED again.
     */
    override fun bindViewModel() {
        // Collect errors
        val error = viewModel.error
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED) {
                error.collect { value ->
                    toaster.display(value)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED) {
                viewModel.showLoading.collect { isLoading: Boolean ->
                    showLoading(isLoading)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED) {
                // Only a true value reaches the host; false is logged and otherwise ignored.
                viewModel.signOutSuccess.collect { isSuccess: Boolean ->
                    handleSignOutResult(isSuccess)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun checkUpdateVersionIsNoticedYet() {
        // Runs on every resume and toggles the update row both ways, so it disappears again once
        // no newer version is reported.
        requireContext().checkNewVersionUpdate(
            onHasNewVersion = {
                binding.menuUpdate.visibility = VISIBLE
            },
            onNoNewVersion = {
                binding.menuUpdate.visibility = GONE
            }
        )
    }

    private fun setupTopAppBar() {

        binding.topAppBar.setOnMenuItemClickListener { menuItem ->
            LogHelper.logDebug(this::class.java,"setOnMenuItemClickListener : ${menuItem.itemId}")
            // Returns true only for the two known item ids; any other id returns false, so the
            // toolbar treats it as unhandled.
            when (menuItem.itemId) {
                R.id.action_show_notice -> viewActions?.onClickMenu(MenuType.ACCOUNT_NOTICE)
                R.id.action_contact_supplier -> viewActions?.onClickMenu(MenuType.ACCOUNT_CONTACT_SUPPLIER)
                else -> return@setOnMenuItemClickListener false
            }
            true
        }
    }

    private fun updateNavigationBar() {
        // Show the company branding only for the professional style

        when (ThemeHelper.getAppStyle()) {
            // Only the professional style shows the white logo and company name. In the other
            // branch only the icon is cleared, and the title is left as it was.
            AppStyle.PROFESSIONAL -> {
                binding.topAppBar.navigationIcon = ContextCompat
                    .getDrawable(
                        requireContext(),
                        R.drawable.logo_white
                    )
                binding.topAppBar.title = ThemeHelper.getCompanyName()
            }

            else -> {
                binding.topAppBar.navigationIcon = null
            }
        }
    }

    private fun showLoading(isLoading: Boolean) {
        // Sets the data-binding variable, and the layout decides what the loading state looks
        // like.
        binding.isLoading = isLoading
    }

    private fun updateVersionInfoView() {
        val version = OtherUtils.getVersionNameAndCode(requireContext())
        binding.tvVersionName.text = version
    }

    private fun updateViews() {
        // The header is updated even with a null profile. The business section is changed only
        // when a profile exists, so with null it keeps its previous visibility.
        val profile = viewModel.getCachedProfile()
        binding.profileView.updateUI(profile)
        profile?.let { m ->
            val userType = m.getUserType()
            // True for DISTRIBUTOR or ADMIN users, and any other user type hides the business
            // section.
            val isGemFleet =
                UserType.DISTRIBUTOR == userType || UserType.ADMIN == userType
            binding.sectionBusiness.visibility = if (isGemFleet) VISIBLE else GONE
        }
        updateVersionInfoView()
    }

    private fun handleSignOut() {
        // Any exception while building or showing the dialog (for example, requireContext on a
        // detached fragment) is reported to Sentry instead of crashing.
        try {
            val dialogMessage = resources.getString(R.string.common_are_you_sure)
            AlertDialogHelper.createAlertDialog(
                requireContext(),
                R.string.common_logout,
                dialogMessage,
                R.string.common_cancel,
                R.string.common_ok,
                {
                    // clear data sharedViewModel
                    activitySharedViewModel.clearData()

                    // Shared activity data is cleared before signOut is called, so it is already
                    // empty even if signing out then fails.
                    viewModel.signOut()
                },
                null
            ).show()
        } catch (e: Exception) {
            SentryHelper.capture(e)
        }
    }

    private fun handleSignOutResult(isSuccess: Boolean) {
        LogHelper.logDebug(this::class.java,"handleSignOutResult $isSuccess")
        if (isSuccess) {
            // Clearing is repeated on success before the host is asked to perform ACCOUNT_SIGN_OUT
            // navigation.
            activitySharedViewModel.clearData()
            viewActions?.onClickMenu(MenuType.ACCOUNT_SIGN_OUT)
        }
    }

    private fun handleMenuSelect(menu: MenuType) {
        // Only rating and sharing stay in this fragment; every other menu type is forwarded to the
        // host activity.
        when (menu) {
            MenuType.ACCOUNT_RATE -> openAppInPlayStore()
            MenuType.ACCOUNT_SHARE -> shareThisApp()
            else ->
                //do on main Activity
                viewActions?.onClickMenu(menu)
        }
    }

    /**
     * Open app on google store
     */
    private fun openAppInPlayStore() {
        val packageName = AndroidHelper.getPackageName(activity)
        // Without a package name there is no listing to open, so a general error snackbar is shown
        // and nothing is launched.
        if (packageName == null) {
            displaySnackbarMessage(R.string.error_general)

            return
        }

        try {
            val intent =
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            // FLAG_ACTIVITY_NEW_DOCUMENT asks the system to open the store in its own document
            // task rather than on top of this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            startActivity(intent, null)
        } catch (anfe: ActivityNotFoundException) {
            // Reached when no app handles the market scheme; the same listing is opened as a web
            // page instead.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        StringBuilder("http://play.google.com/store/apps/details?id=")
                            .append(packageName)
                            .toString()
                    )
                ),
                null
            )
        }
    }

    private fun shareThisApp() {
        val packageName = AndroidHelper.getPackageName(activity)
        if (packageName == null) {
            displaySnackbarMessage(R.string.error_general)

            return
        }
        // The share text is the tip followed directly by the listing URL, with no separator added
        // between them.
        val shareTip = activity?.resources?.getString(R.string.common_share_app_tip)
        val url = "https://play.google.com/store/apps/details?id=$packageName"
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, shareTip + url)
        intent.type = "text/plain"
        // Sent as a plain ACTION_SEND without a chooser, so the system decides how the target app
        // is picked.
        startActivity(intent)
    }
}
