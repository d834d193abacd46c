/*
 * Login screen. On start it reads a sign-out flag from the intent to switch off auto-login, asks
 * for notification permission and sets up notification channels. It then waits for auth callbacks.
 * A login success opens the main screen, passes on any pending notification data, and closes this
 * screen.
 */
package vn.pelrevex.android.ui.login

import android.os.Build
import android.view.LayoutInflater

import androidx.activity.viewModels

import dagger.hilt.android.AndroidEntryPoint

import vn.pelrevex.android.databinding.ActivityLoginBinding
import vn.pelrevex.android.util.SceneUtility
import vn.pelrevex.android.util.firebase.MyFirebaseMessagingService
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.BaseActivity
import vn.pelrevex.common.base.BaseViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.PermissionUtils
import vn.pelrevex.domain.listener.AuthEvent
import vn.pelrevex.domain.listener.AuthListener

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>(), AuthListener {

    override val bindingInflater: (LayoutInflater) -> ActivityLoginBinding
        get() = ActivityLoginBinding::inflate

    /**
     * viewModels() returns the view model tied to this activity, so it is kept across
     * configuration changes.
     */
    override val viewModel: BaseViewModel by viewModels()

    override fun initData() {
        super.initData()

        // Without extras, or without the flag, auto-login is left unchanged; this code only ever
        // turns it off.
        intent.extras?.let { bundle ->
            if (bundle.getBoolean("INTENT_LOGIN_IS_SIGN_OUT")) {
                // Signed out: stop the auto-login logic.
                AppState.getInstance().updateIsAutoLogin(false) // change the state
            }
        }
    }


    override fun onResume() {
        super.onResume()
    }

    override fun viewDidLoad() {
        PermissionUtils.askForNotificationPermission(this)
        // Notification channels exist only from API 26, so older devices skip the setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            MyFirebaseMessagingService.setupNotificationChannels(applicationContext)
        }
    }

    override fun onAuthEvent(event: AuthEvent) {
        LogHelper.logDebug(javaClass, "onAuthEvent: $event")
        // Only OnLoginSuccess leads anywhere; every other event is only logged.
        when (event) {
            is AuthEvent.OnLoginSuccess -> {
                goToMain();
            }
            else -> {
                LogHelper.logDebug(javaClass, "onAuthEvent: UNKNOWN AUTH EVENT: $event")
            }
        }
    }

    private fun showProfileUpdate() {
        LogHelper.logDebug(javaClass, "showProfileUpdate... ")
    }

    private fun goToMain() {
        // Go to the home page and finish the activity
        val intentToMain = SceneUtility.getMainActivity(this)
        // All three notification extras are passed on only when a notification type is set;
        // otherwise the main screen opens without them.
        if (notificationType.isNotEmpty()) {
            intentToMain.putExtra("INTENT_FCM_ID", notificationKey)
            intentToMain.putExtra("INTENT_FCM_TYPE", notificationType)
            intentToMain.putExtra("INTENT_FCM_TIMESTAMP", notificationTs)
        }
        startActivity(intentToMain)
        // Finishing removes the login screen from the back stack, so Back from the main screen
        // does not return here.
        finish()
    }
}
