/*
 * Shows a fixed menu of report sections and passes the user's choices to the host activity. Row
 * clicks from the ListMenuSectionAdapter and two top app bar actions both end in the same
 * onClickReportMenu call on the host's ReportViewActions. The view model only supplies error
 * messages for the toaster and a loading flag for the binding. A back-press callback, registered
 * for each view lifecycle, pops nested destinations and asks before closing the app on the root
 * one.
 */
package vn.pelrevex.feature.account.ui.reportMenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.appSetting.AppStyle
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.listeners.MyAccountViewActions
import vn.pelrevex.common.listeners.ReportViewActions
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.menu.MenuSection
import vn.pelrevex.common.models.menu.MenuType
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.common.utils.AlertDialogHelper
import vn.pelrevex.common.views.menu.ListMenuSectionAdapter
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.FragmentReportMenuBinding

@AndroidEntryPoint
class ReportMenuFragment : Hilt_ReportMenuFragment<FragmentReportMenuBinding>(),
    ListMenuSectionAdapter.ListMenuSectionAdapterListener {

    private val viewModel: ReportMenuViewModel by provideViewModels()
    private val adapter: ListMenuSectionAdapter = ListMenuSectionAdapter()
    /**
     * Stays null unless the host implements both interfaces checked in onCreate; every forwarding
     * call uses ?. so clicks are then silently ignored.
     */
    private var viewActions: ReportViewActions? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReportMenuBinding
        get() = { inflater, parent, attachToParent ->
            FragmentReportMenuBinding.inflate(inflater, parent, attachToParent)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assignment happens only when the activity is a MyAccountViewActions; the safe cast then
        // still yields null if it is not also a ReportViewActions.
        if (activity is MyAccountViewActions) {
            viewActions = activity as? ReportViewActions
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bar follows the current ThemeHelper.appStyle rather than
        // the one at view creation.
        showBottomNavigation()
        updateNavigationBar()
    }

    override fun setupView() {
        super.setupView()
        setupTopAppBarMenu()
        setupMenuView()
    }

    private fun setupMenuView() {
        binding.itemList.adapter = adapter
        // The list order is the row order shown to the user.
        val menuSectionList = listOf(
            MenuSection.SUMMARY,
            MenuSection.FUEL,
            MenuSection.TEMPERATURE,
            MenuSection.MOVEMENT,
            MenuSection.CAMERA,
        )
        adapter.setListener(this)
        LogHelper.logDebug(javaClass ,"submit menu list: ${menuSectionList}")
        adapter.submitList(menuSectionList)
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        activity?.let { hostActivity ->
            // Pop nested destinations; on the root destination ask before closing the app
            hostActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                // A missing controller or entry list counts as 1, so it falls to the exit dialog.
                // For example, 2 visible entries pop one level, while 1 entry shows the dialog and
                // finishes the activity only on confirmation.
                val navBackStackEntryListSize = navController()?.visibleEntries?.value?.size ?: 1
                LogHelper.logDebug(javaClass, "..handleOnBackPressed $navBackStackEntryListSize")
                if (navBackStackEntryListSize > 1) {
                    navController()?.popBackStack()
                } else {
                    AlertDialogHelper.showExitDialog(hostActivity) {
                        hostActivity.finish()
                    }
                }
            }
        }
    }

    override fun bindViewModel() {
        viewModel.error.bindTo(toaster::display)
        viewModel.showLoading.bindTo(::showLoading)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
        }
        binding.topAppBar.setOnMenuItemClickListener { item ->
            LogHelper.logDebug(javaClass, "setOnMenuItemClickListener : ${item.itemId}")
            // Returning true consumes the click; any other item id returns false so it is left to
            // other handlers.
            when (item.itemId) {
                R.id.action_show_notice -> {
                    viewActions?.onClickReportMenu(MenuType.ACCOUNT_NOTICE)
                    true
                }

                R.id.action_contact_supplier -> {
                    viewActions?.onClickReportMenu(MenuType.ACCOUNT_CONTACT_SUPPLIER)
                    true
                }

                else -> false
            }
        }
    }

    private fun updateNavigationBar() {
        if (ThemeHelper.appStyle == AppStyle.PROFESSIONAL) {
            binding.topAppBar.navigationIcon =
                ContextCompat.getDrawable(requireContext(), R.drawable.logo_white)
            binding.topAppBar.title = ThemeHelper.getCompanyName()
        } else {
            // Only the icon is cleared here; a title set earlier in the PROFESSIONAL branch is
            // kept.
            binding.topAppBar.navigationIcon = null
        }
    }

    /**
     * The position is not used; only the MenuType goes to the host, through the same path as the
     * top bar actions.
     */
    override fun onMenuItemClicked(item: MenuType, position: Int) {
        viewActions?.onClickReportMenu(item)
    }
}
