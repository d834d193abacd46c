/*
 * Reflects a loading flag on the save button: while true the button is disabled and shows the
 * loading label, and when false the stored label is put back.
 */
package vn.pelrevex.feature.account.ui.business.userAdd

import android.widget.Button
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.feature.account.R

internal suspend fun bindViewModelBindTo2(
    owner: LifecycleOwner,
    item: Flow<*>,
    fragment: UserAddFragment
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        item.collect { isLoading ->

            isLoading as Boolean
            val btnOk: Button = fragment.binding.btnSave
            btnOk.isEnabled = !isLoading
            if (isLoading) {
                val curText = btnOk.text
                // The current label goes into the tag, unless one is already stored, so it can be
                // restored once loading ends.
                if (btnOk.tag == null) btnOk.tag = curText
                btnOk.text =
                    btnOk.context.getString(R.string.common_btn_loading)
            } else {
                // With no stored label, as for a false flag before any true one, the text is left
                // as it is; e.g. "Save" then true, true, false keeps the tag "Save" across both
                // trues and then restores it.
                val prevText = btnOk.tag as? CharSequence ?: return@collect
                btnOk.text = prevText
                btnOk.tag = null
            }
        }
    }
}
