/*
 * Inflates a two-button layout into itself and passes each button's click to its own host
 * callback. The view keeps no lock state, so the host decides what each command does and when.
 */
package vn.pelrevex.common.views.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import vn.pelrevex.common.databinding.MapControlDefenceViewBinding

/**
 * Map overlay with defence commands: lock (turn the defence on) and unlock (turn it off). Each
 * click goes straight to the callback the host set last.
 */
class MapControlDefenceView : LinearLayout {
    var binding: MapControlDefenceViewBinding

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding = MapControlDefenceViewBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setOnLockClickListener(callback: () -> Unit) {
        // Calling this again replaces the earlier callback. Before any call, the lock button does
        // nothing on click.
        binding.btnLock.setOnClickListener { callback() }
    }

    fun setOnUnLockClickListener(callback: () -> Unit) {
        // Works the same as the lock setter, but for the unlock button.
        binding.btnUnlock.setOnClickListener { callback() }
    }
}
