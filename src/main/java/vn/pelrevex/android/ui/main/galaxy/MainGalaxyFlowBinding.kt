/*
 * Routes each value emitted by a UI-state flow to a matching activity action: a toast, the
 * progress bar, a dialog, a popup, a widget refresh, a bottom sheet or a menu handler. Each value
 * is logged to the console before it is dispatched. Values that match none of the listed types are
 * logged and otherwise ignored. The call suspends until the lifecycle is destroyed.
 */
package vn.pelrevex.android.ui.main.galaxy

import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the flow only while the lifecycle is at least STARTED.
internal suspend fun MainGalaxyActivity.bindFlowWhenStarted(lifecycle: Lifecycle, flow: Flow<*>) {
    // repeatOnLifecycle cancels the collecting block when the lifecycle drops below STARTED and
    // relaunches it on return, so nothing is shown while the activity is stopped.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { value ->
            console("=========ViewModel| FlowCollector : ObserveViewModel | collect collect = ")
            console("=========ViewModel| $value")
            when (value) {
                is BaseUiState.UiTextMessage -> {
                    // Non-blank text is shown. Blank but non-null text shows nothing and also
                    // skips messageId, because let then yields Unit rather than null, so the elvis
                    // branch never runs.
                    value.message?.let { message ->
                        if (message.isNotBlank()) {
                            Toast.makeText(this@bindFlowWhenStarted, message, Toast.LENGTH_SHORT).show()
                        }
                    } ?: run {
                        value.messageId?.let { messageId ->
                            Toast.makeText(this@bindFlowWhenStarted, messageId, Toast.LENGTH_SHORT).show()
                        }
                    }
                    // Clears the state after every text message, whether or not a toast was shown.
                    viewModel.clearUiState()
                }
                is BaseUiState.ShowLoading -> handledProgressBar(value.message?.invoke())
                is BaseUiState.HideLoading -> handledProgressBar(null)
                is BaseUiState.SessionLogout -> showSessionDialog(
                    context = this@bindFlowWhenStarted,
                    lifecycleOwner = this@bindFlowWhenStarted,
                    title = value.title,
                    message = value.message,
                    countdownMax = viewModel.countdownDefaultLimit
                )
                is BaseUiState.UiDialog -> showConfirmRequiredHardwareDialog(
                    title = value.title,
                    message = value.message,
                    positiveText = value.positiveText,
                    onSubmit = value.onSubmit,
                    onCancel = value.onCancel
                )
                is BaseUiState.UiDialogWithAction -> showDialogWithAction(
                    title = value.title,
                    message = value.message,
                    positiveText = value.positiveText,
                    negativeText = value.negativeText,
                    onSubmit = value.onSubmit,
                    onCancel = value.onCancel
                )
                is PostPaymentPopupModel -> showPopup(value)
                is GalaxyUiState.WidgetUpdate -> updatePelreVexWidget()
                is GalaxyUiState.ShowQCVNStandardAlertDeviceDialog -> openQCVNStandardAlertDeviceBottomSheet("", this@bindFlowWhenStarted)
                is PostPaymentPopupButtonAction -> handledOnClickMenu(this@bindFlowWhenStarted, value.type)
            }
        }
    }
}
