/*
 * Shows a bottom sheet that collects an emailed code and passes it to the listener given at
 * construction. Each text change goes to the view model, which trims and checks it and publishes
 * isCodeValid. That flag drives the Confirm button, and confirm() checks it again before calling
 * the listener and closing.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.BottomSheetModalEmailConfirmBinding

/**
 * Asks for the code that was sent by email. Confirm is enabled once the code is complete; the code
 * goes to [EmailConfirmDialogListener.onConfirmCode] with the sheet's result key, which tells the
 * caller what the code confirms, and the sheet closes.
 */
@AndroidEntryPoint
class EmailConfirmModalBottomSheetFragment @JvmOverloads constructor(
    private var mListener: EmailConfirmDialogListener? = null,
    private var mResultKey: String = "",
) : Hilt_EmailConfirmModalBottomSheetFragment() {

    companion object {
        const val TAG = "EmailConfirmModalBottomSheetFragment"
    }

    interface EmailConfirmDialogListener {
        fun onConfirmCode(code: String, resultKey: String)
    }

    private val viewModel: EmailConfirmModalViewModel by OverridableLazy(viewModels<EmailConfirmModalViewModel>())
    private lateinit var binding: BottomSheetModalEmailConfirmBinding

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no listener the code has nowhere to go, so the sheet closes at once; returning null
        // also skips onViewCreated, which would otherwise use the binding before it is set.
        if (mListener == null) {
            dismiss()
            return null
        }
        binding = BottomSheetModalEmailConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.isLoading = false
        // The sheet opens fully expanded rather than at peek height, so the field and the button
        // are both visible.
        BottomSheetBehavior.from(view.parent as View).apply {
            isHideable = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding.topAppBar.setNavigationOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener { confirm() }
        binding.txtCode.doAfterTextChanged { viewModel.updateCode(it?.toString().orEmpty()) }
        // Returning true consumes every editor action, not only Done.
        binding.txtCode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) confirm()
            true
        }
        viewModel.isCodeValid.bindTo { binding.btnConfirm.isEnabled = it }
        // doAfterTextChanged fires only on later edits, so any text already in the field is sent
        // once here to set the button's first enabled state.
        viewModel.updateCode(binding.txtCode.text?.toString().orEmpty())
    }

    private fun confirm() {
        // Checked again here because the Done key reaches confirm() even while the button is
        // disabled.
        if (!viewModel.isCodeValid.value) {
            displayToast(R.string.email_confirm_code_invalid)
            return
        }
        hideKeyBoard()
        // The listener gets the trimmed code from the view model, not the raw field text.
        mListener?.onConfirmCode(viewModel.code, mResultKey)
        dismiss()
    }
}
