/*
 * Shows an editable form for one fence's name and description, prefilled from the fence passed at
 * construction. A text watcher sets or clears an error helper text under the name field on each
 * edit. getFence writes the field values back into that same fence object and returns it.
 */
package vn.pelrevex.android.ui.account.fence.fenceDetail.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import vn.pelrevex.android.R
import vn.pelrevex.android.databinding.ViewFormDialogFenceBinding
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.fence.Fence

class FenceDialogFormView(
    context: Context,
    private var currentFence: Fence? = null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, null, 0)

    /**
     * The XML-inflation path passes no fence, so the form starts blank and getFence returns null.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, null, attrs, 0)

    var binding : ViewFormDialogFenceBinding

    init {
        // Passing this as the parent attaches the inflated layout directly inside this
        // ConstraintLayout.
        binding = ViewFormDialogFenceBinding.inflate(LayoutInflater.from(context), this)
        binding.apply {
            name.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                     checkValidName()
                }


            })

        }
        // Runs after the watcher is registered, so the setText calls in updateUI fire it and an
        // empty or missing name shows its error straight away.
        updateUI()
    }



    private fun checkValidName(){
        // Trimming treats whitespace-only names as empty, so "  " shows the error; a null helper
        // text clears any earlier error.
        val helperText : String? = if (binding.name.text.toString().trim().isEmpty()) context?.resources?.getString(R.string.error_name_not_empty) else null
        binding.nameContainer.helperText = helperText
    }

    private fun updateUI() {
        LogHelper.logDebug(javaClass, "updateUI for fence $currentFence")
        binding.name.setText(currentFence?.name ?: "")
        binding.desc.setText(currentFence?.description ?: "")
    }

    fun getFence(): Fence? {
        // Copies the raw, untrimmed text into the instance given to the constructor. When that
        // instance is null, both assignments are skipped and edits are lost.
        currentFence?.name = binding.name.text.toString()
        currentFence?.description = binding.desc.text.toString()
        return currentFence
    }
}
