/*
 * Acts as an entry point that immediately forwards to one of several login screens, chosen by the
 * app's configured login style, and carries along the auto-login flag from its navigation
 * arguments. While that happens it shows a loading indicator, which the view model's showLoading
 * flow can also switch on and off while the view is started. Pressing back here closes the whole
 * activity instead of popping the navigation stack.
 */
package vn.pelrevex.feature.auth.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.appSetting.LoginStyle
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.navigation.navigateToLogin
import vn.pelrevex.common.navigation.navigateToLoginFive
import vn.pelrevex.common.navigation.navigateToLoginFiveBackground
import vn.pelrevex.common.navigation.navigateToLoginFour
import vn.pelrevex.common.navigation.navigateToLoginOne
import vn.pelrevex.common.navigation.navigateToLoginThree
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.feature.auth.R
import vn.pelrevex.feature.auth.common.LoginViewModel
import vn.pelrevex.feature.auth.databinding.FragmentLoginBinding

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginBinding
        get() = FragmentLoginBinding::inflate

    private val args by navArgs<LoginFragmentArgs>()

    private val viewModel: LoginViewModel by OverridableLazy(viewModels<LoginViewModel>())

    // ============ System Functions ============ //

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the bottom navigation stays hidden even after the user
        // returns from another screen.
        hideBottomNavigation()
    }

    // ============ View Initiation ============ //

    override fun setupView() {
        super.setupView()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // The callback is bound to the view lifecycle, so it is removed when the view is destroyed
        // and cannot finish the activity from a stale view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().finish()
        }
    }

    override fun bindViewModel() {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it drops
            // below that state, so showLoading never touches the binding while the view is
            // stopped.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.showLoading.collect { showLoading(it) }
            }
        }
    }

    // ============ Navigation ============ //

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading is shown before the redirect, so this screen displays a spinner rather than an
        // empty layout until navigation completes.
        showLoading(true)
        // The argument is an Int, and only 1 means auto-login, so 0 or any other value, such as 2,
        // gives false.
        val isAutoLogin = if (args.isAutoLogin == 1) true else false

        when (ThemeHelper.getLoginStyle()) {
            // Style TWO navigates through generated directions and passes the raw Int flag plus
            // the last-used username. The other branches pass only the Boolean.
            LoginStyle.TWO -> {
                LogHelper.logDebug(javaClass, "hehe")
                val direction =
                    LoginFragmentDirections.goToLoginTwoScreen(
                        args.selectedLastLoginUsername,
                        args.isAutoLogin
                    )
                // If navController() returns null, nothing navigates and the loading indicator
                // stays visible.
                navController()?.navigate(direction)
            }
            LoginStyle.THREE -> navController()?.navigateToLoginThree(this, isAutoLogin)
            LoginStyle.FOUR -> navController()?.navigateToLoginFour(this, isAutoLogin)
            LoginStyle.FIVE -> navController()?.navigateToLoginFive(this, isAutoLogin)
            LoginStyle.FIVE_BACKGROUND -> navController()?.navigateToLoginFiveBackground(this, isAutoLogin)
            LoginStyle.Z18 -> {
                // Z18 and Z24 share navigateToLogin and differ only in the deep-link string read
                // from resources.
                val deepLink = resources.getString(R.string.deep_link_login_z18)
                navController()?.navigateToLogin(this, isAutoLogin, deepLink)
            }
            LoginStyle.Z24 -> {
                val deepLink = resources.getString(R.string.deep_link_login_z24)
                navController()?.navigateToLogin(this, isAutoLogin, deepLink)
            }
            else -> {
                // Any style not matched above falls back to the first login screen variant.
                navController()?.navigateToLoginOne(this, isAutoLogin)
            }
        }
    }

    private fun showLoading(isLoading: Boolean) {
        // GONE removes the indicator from layout instead of just hiding it, so it takes no space
        // when loading is off.
        binding.loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
