/*
 * Wraps an inflated panel holding a lock button and an unlock button, so a host can attach a
 * callback to each and show or hide each one separately. Nothing here ties the two buttons'
 * visibility together, so callers decide which one appears.
 */
package vn.pelrevex.common.views.command

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import vn.pelrevex.common.databinding.CommandPanelViewBinding

class CommandPanelView : LinearLayout {

    var binding: CommandPanelViewBinding

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        binding = CommandPanelViewBinding.inflate(inflater, this)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet)
            : this(context, attrs, 0)

    @JvmOverloads
    constructor(context: Context) : this(context, null, 0)

    /**
     * Each call replaces the button's previous listener.
     */
    fun setOnLockButtonClickListener(callback: () -> Unit) {
        binding.btnLock.setOnClickListener {
            callback()
        }
    }

    fun setOnUnlockButtonClickListener(callback: () -> Unit) {
        binding.btnUnlock.setOnClickListener {
            callback()
        }
    }

    fun updateLockButtonUI(isShow: Boolean){
        // Uses GONE rather than INVISIBLE, so a hidden button takes no space in the panel layout.
        binding.btnLock.visibility = if(isShow) View.VISIBLE else View.GONE
    }

    fun updateUnLockButtonUI(isShow: Boolean){
        binding.btnUnlock.visibility = if(isShow) View.VISIBLE else View.GONE
    }
}
