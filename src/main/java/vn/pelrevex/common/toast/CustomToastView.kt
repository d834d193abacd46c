/*
 * Toast layout that inflates its binding into itself and starts with the icon and title hidden.
 * updateMessage fills it in: a ToastStatus adds a tinted status icon and a fixed notice title, and
 * the message comes from msg or else the status's default text.
 */
package vn.pelrevex.common.toast

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.ViewCustomToastBinding

class CustomToastView : RelativeLayout {
    var binding : ViewCustomToastBinding? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // Passing this as the parent attaches the inflated views to this RelativeLayout.
        binding = ViewCustomToastBinding.inflate(LayoutInflater.from(context), this)
        setupUI()
    }

    private fun setupUI() {

        binding?.toastIconContainer?.visibility = GONE
        binding?.title?.visibility = GONE

    }

    fun updateMessage(msg: String?, toastStatus: ToastStatus?) {
        var message: String = ""
        // With a null status, the icon and title keep whatever visibility an earlier call left.
        if (toastStatus != null) {
            message = context.getString(toastStatus.textResourceId)
            binding?.toastIconContainer?.visibility = VISIBLE
            binding?.toastIcon?.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    toastStatus.iconResourceId
                )
            )
            binding?.toastIcon?.setColorFilter(ContextCompat.getColor(context, toastStatus.colorResourceId))

            val titleMsg = context.getString(R.string.common_notice)
            binding?.title?.text = titleMsg
            binding?.title?.visibility = VISIBLE
        }
        // msg wins whenever it is non-null, even if empty; ERROR with null msg shows
        // common_failed.
        binding?.message?.text = msg ?: message
    }
}
