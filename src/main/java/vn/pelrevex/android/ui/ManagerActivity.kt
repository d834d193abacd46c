/*
 * Routes the user at startup. A waiting dialog is shown and the first-launch flag is requested.
 * Once the flag arrives, an empty access token leads straight to login; otherwise the cached
 * profile is loaded. A second collector acts on that profile: it dismisses the dialog and opens
 * the main screen when a profile exists, or login when none does. Both destinations pass on any
 * notification extras and finish this activity.
 */
package vn.pelrevex.android.ui

import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import vn.pelrevex.android.databinding.ActivityManagerBinding
import vn.pelrevex.android.ui.login.LoginActivity
import vn.pelrevex.android.util.SceneUtility
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.BaseActivity
import vn.pelrevex.common.log.LogHelper

@AndroidEntryPoint
class ManagerActivity : Hilt_ManagerActivity<ActivityManagerBinding>() {

    override val viewModel: ManagerViewModel by viewModels()
    private var shouldShowOnboarding = true

    override val bindingInflater: (LayoutInflater) -> ActivityManagerBinding
        get() = { ActivityManagerBinding.inflate(it) }

    override fun viewDidLoad() {
        super.viewDidLoad()
        waitingDialog?.show()
        // The answer is not returned here; it arrives later through isFirstTime.
        viewModel.loadIsFirstTimeLaunch()
    }

    override fun setupObservers() {
        val isFirstTime = viewModel.isFirstTime
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                isFirstTime.collect { value ->
                    LogHelper.logDebug(this@ManagerActivity.javaClass, "isFirstTime: $value")
                    // A null flag means no answer yet, so nothing is routed until a true or false
                    // value arrives.
                    value?.let {
                        shouldShowOnboarding = it
                        // Without a token the profile lookup is skipped and login opens directly.
                        if (AppState.instance.accessToken.isEmpty()) {
                            LogHelper.logDebug(this@ManagerActivity.javaClass, "Token is Empty")
                            goToLogin()
                        } else {
                            // The result reaches the userProfile collector below, which does the
                            // routing.
                            viewModel.getCachedProfile()
                        }
                    }
                }
            }
        }
        val userProfile = viewModel.userProfile
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null held when collection starts is the state flow's initial value, not an
                // answer of the lookup: the first-launch collector routes that case.
                userProfile.drop(if (userProfile.value == null) 1 else 0).collect {
                    waitingDialog?.dismiss()
                    // A cached profile counts as signed in and opens the main screen; null sends
                    // the user to login.
                    if (it != null) {
                        goToMain()
                    } else {
                        goToLogin()
                    }
                }
            }
        }
    }

    private fun goToLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        // Extras are copied only when a notification type is set, so the next screen gets its id,
        // type and timestamp.
        if (notificationType.isNotEmpty() == true) {
            intent.putExtra("INTENT_FCM_ID", notificationKey)
            intent.putExtra("INTENT_FCM_TYPE", notificationType)
            intent.putExtra("INTENT_FCM_TIMESTAMP", notificationTs)
        }
        startActivity(intent)
        // Finishing removes this routing screen from the back stack, so pressing back does not
        // return to it.
        finish()
    }

    private fun goToOnboarding(){}
    private fun goToMain() {
        LogHelper.logDebug(javaClass, "goToMain")
        // The intent is nullable, so the extras are added with safe calls.
        val intentMain = SceneUtility.getMainActivity(this)
        if (notificationType.isNotEmpty() == true) {
            intentMain?.putExtra("INTENT_FCM_ID", notificationKey)
            intentMain?.putExtra("INTENT_FCM_TYPE", notificationType)
            intentMain?.putExtra("INTENT_FCM_TIMESTAMP", notificationTs)
        }
        startActivity(intentMain)
        finish()
    }


}
