/*
 * Builds and shows confirmation, notice and exit dialogs from a companion object, so callers use
 * them without creating an instance. Most helpers use MaterialAlertDialogBuilder and rely on
 * AlertDialog dismissing itself after any button click, so callbacks only add behaviour. The two
 * createAlertDialog overloads return the unshown builder, and the caller must call show() or
 * create(). The two custom helpers instead inflate DialogCustomConfirmBinding into a plain Dialog,
 * where nothing closes unless a click handler cancels it. Only showCustomNoticeDialog reports show
 * and dismiss through AlertDialogListener.
 */
package vn.pelrevex.common.utils

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.DialogCustomConfirmBinding

class AlertDialogHelper {
    companion object {
        /**
         * Title and button labels are string resource ids. The negative button runs negativeAction
         * when given, and otherwise cancels the dialog, which fires any cancel listener the caller
         * adds to the returned builder. Either way the click closes the dialog.
         */
        fun createAlertDialog(context: Context,
                              title: Int,
                              message: String,
                              titleNegative: Int,
                              titlePositive: Int,
                              positiveAction: () -> Unit,
                              negativeAction: (() -> Unit)? = null): MaterialAlertDialogBuilder {
            val builder = MaterialAlertDialogBuilder(context)
            builder.setTitle(title)
                .setMessage(message)
                .setNegativeButton(titleNegative) { di, _ ->
                    if (negativeAction != null) {
                        negativeAction()
                    }
                    else {
                        di.cancel()
                    }
                }
                .setPositiveButton(titlePositive) { _, _ ->
                    positiveAction()
                }
            return builder
        }

        /**
         * Same wiring as the resource-id overload, but it takes literal text for the title and
         * button labels.
         */
        fun createAlertDialog(context: Context,
                              title: String,
                              message: String,
                              titleNegative: String,
                              titlePositive: String,
                              positiveAction: () -> Unit,
                              negativeAction: (() -> Unit)? = null): MaterialAlertDialogBuilder {
            val builder = MaterialAlertDialogBuilder(context)
            builder.setTitle(title)
                .setMessage(message)
                .setNegativeButton(titleNegative) { di, _ ->
                    if (negativeAction != null) {
                        negativeAction()
                    }
                    else {
                        di.cancel()
                    }
                }
                .setPositiveButton(titlePositive) { _, _ ->
                    positiveAction()
                }
            return builder
        }

        /**
         * The OK handler dismisses before calling callback, so callback runs while the dialog is
         * already closing. Cancel only dismisses. Nothing is returned, so the caller cannot close
         * the dialog later.
         */
        fun showExitDialog(context: Context, callback: () -> Unit) {
            MaterialAlertDialogBuilder(context)
                .setTitle(R.string.common_confirm)
                .setMessage(R.string.common_are_you_sure_exit)
                .setPositiveButton(R.string.common_ok) { dialog, _ ->
                    dialog.dismiss()
                    callback()
                }

                .setNegativeButton(R.string.common_cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        }

        /**
         * show() returns the created AlertDialog, so the caller keeps a handle and can dismiss it
         * from outside, for example when the screen goes away first.
         */
        fun showConfirmDialog(context: Context, message: String, callback: () -> Unit): Dialog {
            val dialog = MaterialAlertDialogBuilder(context)
                .setTitle(R.string.common_confirm)
                .setMessage(message)
                .setPositiveButton(R.string.common_ok) { _, _ ->
                    callback()
                }

                .setNegativeButton(R.string.common_cancel) { dialog, _ -> dialog.dismiss() }
                .show()
            return dialog
        }

        /**
         * Built the same way as showConfirmDialog with a caller-supplied message, but it returns
         * nothing.
         */
        fun showDeleteDialog(context: Context, message: String, callback: () -> Unit) {
            MaterialAlertDialogBuilder(context)
                .setTitle(R.string.common_confirm)
                .setMessage(message)
                .setPositiveButton(R.string.common_ok) { _, _ ->
                    callback()
                }

                .setNegativeButton(R.string.common_cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        }

        /**
         * Notice dialogs have a single OK button and take their title from the common_empty string
         * resource.
         */
        fun showNoticeDialog(context: Context, message: String) {
            MaterialAlertDialogBuilder(context)
                .setTitle(R.string.common_empty)
                .setMessage(message)
                .setPositiveButton(R.string.common_ok) { dialog, _ -> dialog.dismiss() }
                .show()
        }

        /**
         * OK runs callback, and the dialog still closes through AlertDialog's automatic dismiss
         * after a button click.
         */
        fun showNoticeDialog(context: Context, message: String, callback: () -> Unit) {
            MaterialAlertDialogBuilder(context)
                .setTitle(R.string.common_empty)
                .setMessage(message)
                .setPositiveButton(R.string.common_ok) { _, _ ->
                    callback()
                }.show()
        }

        /**
         * Same as the String version, but message is a string resource id.
         */
        fun showNoticeDialog(context: Context, message: Int) {
            MaterialAlertDialogBuilder(context)
                .setTitle(R.string.common_empty)
                .setMessage(message)
                .setPositiveButton(R.string.common_ok) { dialog, _ -> dialog.dismiss() }
                .show()
        }

        /**
         * Both buttons are always visible here. cancelable decides whether the back key or an
         * outside touch can close the dialog. When cancelable is false, the buttons are the only
         * way out.
         */
        fun showCustomConfirmDialog(context: Context,
                              title: String,
                              message: String,
                              titlePositive: String,
                              titleNegative: String,
                              positiveAction: () -> Unit,
                              negativeAction: (() -> Unit)? = null,
                              cancelable: Boolean = true) {
            val dialog = Dialog(context)
            val binding = DialogCustomConfirmBinding.inflate(LayoutInflater.from(context))
            dialog.setContentView(binding.root)
            dialog.setCancelable(cancelable)
            // The layout is set after setContentView, and the default window background is made
            // transparent so only the inflated layout's own drawing shows at its wrapped size.
            val window = dialog.window
            window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            binding.tvTitle.text = title
            binding.tvMessage.text = message
            binding.btnNegative.text = titleNegative
            binding.btnPositive.text = titlePositive
            // The optional action runs first and cancel always follows, so the dialog closes even
            // when negativeAction is null.
            binding.btnNegative.setOnClickListener {
                if (negativeAction != null) {
                    negativeAction()
                }
                dialog.cancel()
            }
            // positiveAction runs before cancel, while the dialog's views are still attached.
            binding.btnPositive.setOnClickListener {
                positiveAction()
                dialog.cancel()
            }
            dialog.show()
        }

        /**
         * Same layout as showCustomConfirmDialog. A null titleNegative hides the negative button,
         * so the dialog becomes a single-button notice. The returned Dialog lets the caller close
         * it. listener receives onDialogShow when it appears and onDialogDismiss when it closes.
         */
        fun showCustomNoticeDialog(context: Context,
                                   title: String,
                                   message: String,
                                   titlePositive: String,
                                   titleNegative: String?,
                                   positiveAction: () -> Unit,
                                   negativeAction: (() -> Unit)? = null,
                                   cancelable: Boolean = true,
                                   listener: AlertDialogListener? = null): Dialog {
            val dialog = Dialog(context)
            val binding = DialogCustomConfirmBinding.inflate(LayoutInflater.from(context))
            dialog.setContentView(binding.root)
            dialog.setCancelable(cancelable)
            val window = dialog.window
            window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            binding.tvTitle.text = title
            binding.tvMessage.text = message
            if (titleNegative != null) {
                binding.btnNegative.text = titleNegative
            }
            else {
                // GONE hides the button and frees its space, so its click listener below can never
                // fire.
                binding.btnNegative.visibility = View.GONE
            }
            binding.btnPositive.text = titlePositive
            binding.btnNegative.setOnClickListener {
                if (negativeAction != null) {
                    negativeAction()
                    dialog.cancel()
                }
                else {
                    dialog.cancel()
                }
            }
            binding.btnPositive.setOnClickListener {
                positiveAction()
                dialog.cancel()
            }

            // cancel() ends in a dismiss, so this fires after a button click, a back press or an
            // outside touch, once per close.
            dialog.setOnDismissListener {
                listener?.onDialogDismiss()
            }

            // Both listeners are registered before show(), so onDialogShow is not missed.
            dialog.setOnShowListener {
                listener?.onDialogShow()
            }
            dialog.show()
            return dialog
        }

        /**
         * Wired like the String createAlertDialog overload, except the negative branch cancels
         * even after running negativeAction, and the dialog is shown at once with no handle
         * returned.
         */
        fun showMaterialAlertDialog(context: Context,
                                    title: String,
                                    message: String,
                                    titleNegative: String,
                                    titlePositive: String,
                                    positiveAction: () -> Unit,
                                    negativeAction: (() -> Unit)? = null) {
            val builder = MaterialAlertDialogBuilder(context)
            builder.setTitle(title)
                .setMessage(message)
                .setNegativeButton(titleNegative) { di, _ ->
                    if (negativeAction != null) {
                        negativeAction()
                        di.cancel()
                    }
                    else {
                        di.cancel()
                    }
                }
                .setPositiveButton(titlePositive) { _, _ ->
                    positiveAction()
                }
            builder.show()
        }
    }

    /**
     * Used only by showCustomNoticeDialog. Both methods must be implemented even if a caller needs
     * only one.
     */
    interface AlertDialogListener {
        fun onDialogDismiss()
        fun onDialogShow()
    }
}
