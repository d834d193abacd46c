/*
 * Activity extensions that turn galaxy screen states into visible effects: a debug log line, the
 * waiting dialog, a session-end dialog that counts down and signs out, two kinds of confirmation
 * dialog, a post-payment notice and a widget refresh. Most of them only forward to
 * AlertDialogHelper with the activity as context. Only the session dialog keeps state: a coroutine
 * in the given owner's lifecycleScope that rewrites the message once a second.
 */
package vn.pelrevex.android.ui.main.galaxy

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import vn.pelrevex.common.R
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.AlertDialogHelper

// What bindFlowWhenStarted does with each UI state.

internal fun MainGalaxyActivity.console(message: String) = LogHelper.logDebug(javaClass, message)

/** A message shows the waiting dialog; null hides it. */
internal fun MainGalaxyActivity.handledProgressBar(message: String?) {
    if (message != null) {
        // If waitingDialog is null, the check still passes and show() does nothing, so this step
        // is a no-op.
        if (waitingDialog?.isShowing != true) waitingDialog?.show()
    } else {
        hideWaitingDialog()
    }
}

/**
 * Tells the user the session has ended, counting down from [countdownMax] seconds in the message;
 * OK or the end of the count clears the in-memory session and returns to login.
 */
internal fun MainGalaxyActivity.showSessionDialog(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    title: String,
    message: String,
    countdownMax: Int
) {
    // The OK button and the end of the countdown share this lambda, so both paths sign out in the
    // same way.
    val signOut = {
        AppState.getInstance().clearMemoryData()
        goToLogin()
    }
    val dialog = AlertDialogHelper.showCustomNoticeDialog(
        context, title, message, context.getString(R.string.common_ok), null, signOut, cancelable = false
    )
    // If the layout has no tvMessage, this is null and the countdown runs without changing the
    // text.
    val messageView = dialog.findViewById<TextView>(R.id.tvMessage)
    lifecycleOwner.lifecycleScope.launch {
        // For countdownMax 3 the message shows (3), (2), (1), one second apart. A value of zero or
        // less gives an empty range, so sign-out happens at once.
        for (left in countdownMax downTo 1) {
            messageView?.text = "$message ($left)"
            delay(1000L)
            // This is checked after each wait. If OK has already closed the dialog, the coroutine
            // stops, so signOut does not run a second time.
            if (!dialog.isShowing) return@launch
        }
        dialog.dismiss()
        // If the lifecycle owner is destroyed first, lifecycleScope cancels the coroutine and this
        // sign-out does not run.
        signOut()
    }
}

internal fun MainGalaxyActivity.showConfirmRequiredHardwareDialog(
    title: String,
    message: String,
    positiveText: String,
    onSubmit: () -> Unit,
    onCancel: (() -> Unit)?
) = AlertDialogHelper.showCustomConfirmDialog(
    this, title, message, positiveText, getString(R.string.common_cancel), onSubmit, onCancel, false
)

/**
 * The helper takes negativeText before positiveText, which is the reverse of this function's
 * parameter order.
 */
internal fun MainGalaxyActivity.showDialogWithAction(
    title: String,
    message: String,
    positiveText: String,
    negativeText: String,
    onSubmit: () -> Unit,
    onCancel: (() -> Unit)?
) = AlertDialogHelper.showMaterialAlertDialog(this, title, message, negativeText, positiveText, onSubmit, onCancel)

internal fun MainGalaxyActivity.showPopup(popup: PostPaymentPopupModel) {
    // The OK action is an empty lambda, so closing the popup does nothing more.
    AlertDialogHelper.showCustomNoticeDialog(this, popup.title, popup.message, getString(R.string.common_ok), null, {})
}

/** Asks this app's home-screen widgets to reload. */
internal fun MainGalaxyActivity.updatePelreVexWidget() {
    // setPackage keeps the implicit broadcast from reaching widget providers in other apps.
    sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(packageName))
}
