/*
 * Inflates a titled section holding a list of menu items, backed by its own MenuAdapter. The title
 * comes from the sectionTitle XML attribute or later from the title property, which writes through
 * to the text view. Item taps reach onMenuClicked and are passed to mListener unchanged.
 */
package vn.pelrevex.common.views.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.ViewMenuSectionBinding
import vn.pelrevex.common.models.menu.MenuType

class MenuSectionView : LinearLayout, MenuAdapter.MenuEventListener {

    interface MenuSectionListener {
        fun onMenuItemClicked(item: MenuType, position: Int)
    }

    var mListener: MenuSectionListener? = null
    /**
     * One adapter per view, created with the instance and attached to itemList in setupAdapter.
     */
    private var adapter: MenuAdapter = MenuAdapter()

    var binding: ViewMenuSectionBinding

    /**
     * The initializer sets the field directly; only later assignments run the setter, which needs
     * binding, and the constructor inflates before assigning.
     */
    var title: String = ""
        set(value) {
            field = value
            binding.title.text = value
        }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding = ViewMenuSectionBinding.inflate(LayoutInflater.from(context), this)

        context
            .theme
            .obtainStyledAttributes(attrs, R.styleable.MenuSectionView, 0, 0)
            .apply {
                // A missing attribute yields null, mapped to an empty title; recycle in finally
                // releases the TypedArray even if reading throws.
                try {
                    title = getString(R.styleable.MenuSectionView_sectionTitle) ?: ""
                } finally {
                    recycle()
                }
            }

        setupAdapter()
        setupViewEvent()
    }

    fun setListener(listener: MenuSectionListener) {
        mListener = listener
    }

    fun updateData(items: List<MenuType>) {
        // ListAdapter diffs against the previous list; submitting the same list instance again is
        // ignored.
        adapter.submitList(items)
    }

    private fun setupAdapter() {
        adapter.let {
            binding.itemList.adapter = it
            it.setListener(this@MenuSectionView)
        }
    }

    private fun setupViewEvent() {

    }

    override fun onMenuClicked(item: MenuType, position: Int) {
        mListener?.onMenuItemClicked(item, position)
    }
}
