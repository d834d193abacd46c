/*
 * All set-up happens in init, so each instance is ready to show once constructed.
 */
package vn.pelrevex.common.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import vn.pelrevex.common.databinding.ViewWaitingIndicatorBinding

/**
 * A modal spinner shown while a request runs (the theme, e.g. mbasedialog_style, gives it no
 * title and a transparent frame). The user cannot dismiss it, by back or an outside tap; the
 * screen hides or dismisses it when loading ends.
 */
class WaitingIndicatorDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    init {
        // getContext() is the dialog's own context, wrapped with themeResId, so the spinner is
        // inflated with that theme.
        setContentView(ViewWaitingIndicatorBinding.inflate(LayoutInflater.from(getContext())).root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
