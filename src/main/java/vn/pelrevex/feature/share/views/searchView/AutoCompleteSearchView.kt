/*
 * A search field with a dropdown of Device suggestions. Callers assign items, which feed the
 * adapter, and suggestions show once one character is typed. Choosing a suggestion, or tapping the
 * end icon on an empty field, is reported through a single EventListener. The hint comes from the
 * CommonFormView attributes.
 */
package vn.pelrevex.feature.share.views.searchView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import vn.pelrevex.common.R
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.feature.share.databinding.ViewAutoCompleteSearchBinding
import vn.pelrevex.feature.share.views.searchView.adapter.SearchDeviceItemAdapter
import vn.pelrevex.foundation.extension.hideKeyboard
import vn.pelrevex.foundation.extension.showKeyboard

class AutoCompleteSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ViewAutoCompleteSearchBinding

    /**
     * Each assignment replaces the adapter's data through updateData.
     */
    var items: List<Device> = listOf()
        set(value) {
            field = value
            adapter.updateData(items)
        }

    private var hintText: String = ""
        set(value) {
            field = value
            binding.autoSearchText.hint = value
        }

    private var mListener: EventListener? = null
    /**
     * Created lazily on its first use in init, while items is still empty, so later lists reach it
     * only through the items setter.
     */
    private val adapter by lazy {
        SearchDeviceItemAdapter(
            context,
            items.toMutableList()
        )
    }

    init {
        binding = ViewAutoCompleteSearchBinding.inflate(LayoutInflater.from(context), this)
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CommonFormView, 0, 0)
        try {
            hintText = typedArray.getString(R.styleable.CommonFormView_hintText).orEmpty()
        } finally {
            typedArray.recycle()
        }

        binding.autoSearchText.setAdapter(adapter)
        // Suggestions open after the first character: typing "c" already filters the list.
        binding.autoSearchText.threshold = 1
        binding.autoSearchText.setDropDownBackgroundResource(vn.pelrevex.feature.share.R.color.transparent)
        binding.etSearchTextLayout.isEndIconVisible = true
        // The end icon has two steps: a tap with text present empties the field, and a tap on an
        // empty field drops focus and calls onClearFocus.
        binding.etSearchTextLayout.setEndIconOnClickListener {
            if (binding.autoSearchText.text!!.isNotEmpty()) {
                binding.autoSearchText.text!!.clear()
            } else {
                binding.autoSearchText.clearFocus()
                mListener?.onClearFocus()
            }
        }
        // The clicked position is looked up in the adapter, and that Device is passed to the
        // listener.
        binding.autoSearchText.setOnItemClickListener { parent, _, position, id ->
            mListener?.onItemSelected(adapter.getItem(position)!!)
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setEventListener(listener: EventListener) {
        mListener = listener
    }

    fun clearText() {
        binding.autoSearchText.text.clear()
    }

    fun showKeyboard() {
        binding.autoSearchText.showKeyboard()
    }

    fun hideKeyboard() {
        binding.autoSearchText.hideKeyboard()
    }


    interface EventListener {
        fun onClearFocus()
        fun onItemSelected(device: Device)
    }

}
