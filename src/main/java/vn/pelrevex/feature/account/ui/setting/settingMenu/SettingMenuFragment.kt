/*
 * Shows an account settings menu whose three rows each open their own screen through generated
 * navigation directions, while the top bar's back arrow defers to the activity's back handling.
 * The overridden lifecycle hooks split the work: the bottom navigation is hidden on each resume,
 * view setup wires the top bar, and the view model's error and loading streams are routed to the
 * toaster and a binding flag.
 */
package vn.pelrevex.feature.account.ui.setting.settingMenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.menu.MenuType
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.feature.account.databinding.FragmentSettingMenuBinding

@AndroidEntryPoint
class SettingMenuFragment : Hilt_SettingMenuFragment<FragmentSettingMenuBinding>() {

    private val viewModel: SettingMenuViewModel by OverridableLazy(viewModels<SettingMenuViewModel>())

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingMenuBinding
        get() = FragmentSettingMenuBinding::inflate

    /**
     * Runs on every resume, not only on creation, so the bottom bar is hidden again after
     * returning from a screen opened from this menu.
     */
    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        setupTopAppBarMenu()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        binding.changePassword.setOnClickListener { handleMenuSelect(MenuType.ACCOUNT_CHANGE_PASSWORD) }
        binding.linkEmail.setOnClickListener { handleMenuSelect(MenuType.ACCOUNT_LINK_EMAIL) }
        binding.changeUsername.setOnClickListener { handleMenuSelect(MenuType.ACCOUNT_CHANGE_USERNAME) }
    }

    override fun bindViewModel() {
        viewModel.error.bindTo(toaster::display)
        viewModel.showLoading.bindTo(::showLoading)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Only sets the data-binding variable; the layout decides how loading is shown.
     */
    internal fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    private fun setupTopAppBarMenu() = with(binding) {
        topAppBar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    /**
     * Each handled menu type gets its own generated action. When navController() returns null, the
     * tap does nothing. Any other MenuType is only logged at debug level, so a new row needs a new
     * branch here.
     */
    private fun handleMenuSelect(menuType: MenuType) {
        when (menuType) {
            MenuType.ACCOUNT_CHANGE_PASSWORD -> {
                val action = SettingMenuFragmentDirections.showChangePasswordScreen()
                navController()?.navigate(action)
            }
            MenuType.ACCOUNT_LINK_EMAIL -> {
                val action = SettingMenuFragmentDirections.showLinkEmailScreen()
                navController()?.navigate(action)
            }
            MenuType.ACCOUNT_CHANGE_USERNAME -> {
                val action = SettingMenuFragmentDirections.showChangeUsernameScreen()
                navController()?.navigate(action)
            }
            else -> LogHelper.logDebug(this::class.java, "not handled for Menu: $menuType")
        }
    }
}
