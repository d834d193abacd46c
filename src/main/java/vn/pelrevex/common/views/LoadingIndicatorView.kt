/*
 * Shows a loading box over its area with a label that callers can change.
 */
package vn.pelrevex.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import vn.pelrevex.common.databinding.LoadingLayoutBoxBinding
import vn.pelrevex.common.log.LogHelper

class LoadingIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    lateinit var binding: LoadingLayoutBoxBinding

    init {
        binding = LoadingLayoutBoxBinding.inflate(LayoutInflater.from(context), this)
        setupUI()
    }

    fun updateLabel(label: String) {
        binding.txtLabel.text = label
    }

    private fun setupUI() {
        // Setting a click listener makes the content view clickable, so taps on it are consumed
        // instead of reaching views underneath; each tap is only logged.
        binding.loadingContentView.setOnClickListener {
            LogHelper.logDebug(this::class.java, "loading background Clicked.")
        }
    }
}
