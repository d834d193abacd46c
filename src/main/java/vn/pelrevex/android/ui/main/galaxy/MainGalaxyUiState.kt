/*
 * Holds the values the galaxy screen reacts to: general states shared with the dialogs and the
 * waiting indicator, states that only the galaxy screen uses, and the data of the post-payment
 * popup. The dialog states carry their button callbacks as lambdas. Lambdas compare by reference,
 * so two such states with the same text are equal only when they hold the same callback objects.
 */
package vn.pelrevex.android.ui.main.galaxy

import vn.pelrevex.common.models.menu.MenuType

/**
 * One-off screen states that bindFlowWhenStarted turns into toasts, the waiting dialog and
 * dialogs.
 */
sealed class BaseUiState {
    /** A toast: [message] when given, otherwise the string resource [messageId]. */
    data class UiTextMessage(val message: String? = null, val messageId: Int? = null) : BaseUiState()

    /** Shows the waiting dialog; a null [message] (or one giving null) hides it instead. */
    data class ShowLoading(val message: (() -> String?)? = null) : BaseUiState()

    /**
     * Has no payload. As a data object it has a single instance and its toString gives its name.
     */
    data object HideLoading : BaseUiState()

    /** The session has ended: a dialog that counts down and then returns to login. */
    data class SessionLogout(val title: String, val message: String) : BaseUiState()

    /** A confirmation that the device needs extra hardware. */
    data class UiDialog(
        val title: String,
        val message: String,
        val positiveText: String,
        val onSubmit: () -> Unit,
        val onCancel: (() -> Unit)? = null
    ) : BaseUiState()

    /**
     * Unlike UiDialog, both button labels are given by the caller, and the cancel callback is
     * still optional.
     */
    data class UiDialogWithAction(
        val title: String,
        val message: String,
        val positiveText: String,
        val negativeText: String,
        val onSubmit: () -> Unit,
        val onCancel: (() -> Unit)? = null
    ) : BaseUiState()
}

/** States of the galaxy main screen only. */
sealed class GalaxyUiState {
    /** The home-screen widget should reload its data. */
    data object WidgetUpdate : GalaxyUiState()

    /**
     * Has no payload, so every emission is the same single instance.
     */
    data object ShowQCVNStandardAlertDeviceDialog : GalaxyUiState()
}

/** The popup shown once a payment has gone through. */
data class PostPaymentPopupModel(val title: String, val message: String)

/** A button of the post-payment popup: opens the screen of its menu [type]. */
data class PostPaymentPopupButtonAction(val type: MenuType)
