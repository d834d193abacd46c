/*
 * Acts as a routing screen for login: when its view is created it shows a loading indicator, reads
 * the configured login style from ThemeHelper and navigates to the matching login destination,
 * passing the isAutoLogin argument along unchanged. While the view is at least started, it
 * collects the view model's loading flow. Back press finishes the whole activity, and bottom
 * navigation is hidden every time the fragment resumes.
 */
package vn.pelrevex.feature.auth.auth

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
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.feature.auth.common.LoginViewModel
import vn.pelrevex.feature.auth.databinding.FragmentAuthBinding

@AndroidEntryPoint
class AuthFragment: Hilt_AuthFragment<FragmentAuthBinding>(){
    private val args: AuthFragmentArgs by navArgs()
    /**
     * The view model comes from the viewModels delegate wrapped in OverridableLazy, and only its
     * showLoading flow is used here.
     */
    private val viewModel: LoginViewModel by OverridableLazy(viewModels<LoginViewModel>())
    override val bindingInflater: (inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) -> FragmentAuthBinding
        get() = FragmentAuthBinding::inflate

    override fun setupView() {
        super.setupView()
    }

    override fun bindViewModel() {
        // The flow reference is read once, before collection starts, so every restart of the
        // collection below uses the same flow.
        val showLoading = viewModel.showLoading
        with(viewLifecycleOwner) {
            // Collect only while the view is at least started
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    showLoading.collect { isLoading -> toggleLoading(isLoading) }
                }
            }
        }
    }

    /**
     * The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed and
     * does not pile up across view recreations.
     */
    override fun bindViewEvents() {
        super.bindViewEvents()
        // Back press closes the activity
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { requireActivity().finish() }
    }

    private fun showLoading(isLoading: Boolean) {
        // GONE rather than INVISIBLE, so a hidden indicator takes no layout space.
        binding.loadingIndicator.visibility = if(isLoading) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from the back stack, so bottom navigation
        // stays hidden while this screen is shown.
        hideBottomNavigation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoading(true)
        val loginStyle = ThemeHelper.getLoginStyle()
        args.isAutoLogin
        LogHelper.logDebug(this::class.java,"login Style: $loginStyle")
        // Each handled style maps one-to-one to a direction; for example, Z18 becomes
        // showLoginZ18(isAutoLogin = args.isAutoLogin). If navController() returns null, the ?.
        // skips navigation and the loading indicator stays visible.
        when (loginStyle) {
            LoginStyle.TWO -> {
                navController()?.navigate(
                    AuthFragmentDirections.showLoginTwo(isAutoLogin = args.isAutoLogin)
                )
            }

            LoginStyle.THREE -> {
                navController()?.navigate(
                    AuthFragmentDirections.showLoginThree(isAutoLogin = args.isAutoLogin)
                )
            }

            LoginStyle.FOUR -> {
                navController()?.navigate(
                    AuthFragmentDirections.showLoginFour(isAutoLogin = args.isAutoLogin)
                )
            }

            LoginStyle.FIVE_BACKGROUND -> {
                navController()?.navigate(
                    AuthFragmentDirections.showLoginFiveBackground(isAutoLogin = args.isAutoLogin)
                )
            }

            LoginStyle.Z18 -> {
                navController()?.navigate(
                    AuthFragmentDirections.showLoginZ18(isAutoLogin = args.isAutoLogin)
                )
            }

            LoginStyle.Z24 -> {
                navController()?.navigate(
                    AuthFragmentDirections.showLoginZ24(isAutoLogin = args.isAutoLogin)
                )
            }

            else -> {
                // Any other style only logs, with no navigation, so the user stays on this screen
                // with the indicator still shown.
                LogHelper.logDebug(this::class.java,"UNKNOWN LOGIN STYLE")
            }
        }
    }

}
