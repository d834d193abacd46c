/*
 * Combines a RecyclerView with a scroll indicator, both taken from an inflated binding. Styled
 * attributes set up the list's layout manager and the indicator's sizes, corner radii and colors.
 * A scroll listener turns the list's scrolled distance into a fraction from 0 to 1, which moves
 * the indicator's thumb. The indicator is hidden when no item is visible. The binding must be
 * inflated before any setter runs, because every setter writes to the list inside it.
 */
package vn.pelrevex.feature.share.views.horizontalScrollLIstVIew

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.R
import vn.pelrevex.feature.share.databinding.ViewHorizontalScrollListViewBinding
import vn.pelrevex.feature.share.R as ShareR

class HorizontalScrollListView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Assigned first in init, before any setter reads it.
     */
    var binding: ViewHorizontalScrollListViewBinding
    private var mLayoutManager: RecyclerView.LayoutManager? = null
    private var mSpanCount = 1
    private var mOrientation: Int = LinearLayoutManager.VERTICAL

    /**
     * A null assignment is ignored, so the previous adapter stays in place.
     */
    var mAdapter: RecyclerView.Adapter<*>? = null
        set(value) {
            if (value != null) {
                field = value
                binding.hScrollList.setAdapter(field)
            }
        }

    /**
     * A null manager is ignored.
     */
    private fun setMLayoutManager(value: RecyclerView.LayoutManager?) {
        if (value != null) {
            mLayoutManager = value
            binding.hScrollList.setLayoutManager(mLayoutManager)
        }
    }

    /**
     * Builds a grid with the current mOrientation, so the orientation must already be set for the
     * grid to use it.
     */
    private fun setMSpanCount(value: Int) {
        mSpanCount = value
        setMLayoutManager(GridLayoutManager(context, mSpanCount, mOrientation, false))
    }

    /**
     * Installs a linear manager straight on the list without updating mLayoutManager.
     */
    private fun setMOrientation(value: Int) {
        mOrientation = value
        binding.hScrollList.setLayoutManager(LinearLayoutManager(context, mOrientation, false))
    }


    init {
        binding = ViewHorizontalScrollListViewBinding.inflate(LayoutInflater.from(context), this)

        // let without a safe call runs even when attrs is null.
        attrs.let {
            var attrTypedArray = context.theme.obtainStyledAttributes(
                it, R.styleable.HorizontalScrollListView, 0, 0
            )
            try {
                // Each size defaults to 0, which the indicator's setters ignore, so the indicator
                // keeps its built-in sizes when an attribute is missing.
                val thumbWidth =
                    attrTypedArray.getDimension(R.styleable.HorizontalScrollListView_thumbWidth, 0f)
                val thumbHeight =
                    attrTypedArray.getDimension(R.styleable.HorizontalScrollListView_thumbHeight, 0f)
                val trackWidth =
                    attrTypedArray.getDimension(R.styleable.HorizontalScrollListView_trackWidth, 0f)
                val trackHeight =
                    attrTypedArray.getDimension(R.styleable.HorizontalScrollListView_trackHeight, 0f)
                var connerRadiusX = attrTypedArray.getDimension(
                    R.styleable.HorizontalScrollListView_connerRadiusX,
                    0f
                )
                var connerRadiusY = attrTypedArray.getDimension(
                    R.styleable.HorizontalScrollListView_connerRadiusY,
                    0f
                )
                // A default of -1 means the attribute was not set; only a positive value overrides
                // the two separate radii.
                val connerRadiusSize =
                    attrTypedArray.getDimension(R.styleable.HorizontalScrollListView_connerRadiusSize, -1f)

                val thumbPaintColor =
                    attrTypedArray.getColor(
                        ShareR.styleable.HorizontalScrollListView_thumbPaintColor,
                        ContextCompat.getColor(context, ShareR.color.colorActive)
                    )
                val trackPaintColor =
                    attrTypedArray.getColor(
                        ShareR.styleable.HorizontalScrollListView_trackPaintColor,
                        ContextCompat.getColor(context, ShareR.color.color_gray_light)
                    )

                // 1 selects a grid layout; any other value selects a linear one.
                val layoutManager =
                    attrTypedArray.getInt(ShareR.styleable.HorizontalScrollListView_mLayoutManager, 0)
                // This installs a grid straight away and setMOrientation then replaces it. The
                // manager that stays is the one chosen by setMLayoutManager below, after the span
                // count and orientation are known.
                setMSpanCount(attrTypedArray.getInteger(ShareR.styleable.HorizontalScrollListView_mSpanCount, 1))
                // The attribute value 1 selects the horizontal orientation
                setMOrientation(
                    if (attrTypedArray.getInt(ShareR.styleable.HorizontalScrollListView_mOrientation, 0) == 1) {
                        LinearLayoutManager.HORIZONTAL
                    } else {
                        LinearLayoutManager.VERTICAL
                    }
                )

                // Example: a layout manager value of 1, a span count of 2 and an orientation value
                // of 1 give a horizontal grid with 2 spans.
                setMLayoutManager(
                    when (layoutManager) {
                        1 -> {
                            GridLayoutManager(context, mSpanCount, mOrientation, false)
                        }

                        else -> {
                            LinearLayoutManager(context, mOrientation, false)
                        }
                    }
                )

                // Dimensions are truncated from Float to Int pixels.
                binding.hScrollBarIndicator.updateValue(
                    trackWidth.toInt(),
                    trackHeight.toInt(),
                    thumbWidth.toInt(),
                    thumbHeight.toInt()
                )
                binding.hScrollBarIndicator.updateConnerRadius(connerRadiusX, connerRadiusY)
                if (connerRadiusSize > 0) binding.hScrollBarIndicator.updateConnerRadius(
                    connerRadiusSize
                )
                binding.hScrollBarIndicator.updateColor(thumbPaintColor, trackPaintColor)
                binding.hScrollBarIndicator.updateColor(thumbPaintColor, trackPaintColor)

                // The listener is added after a layout manager exists. Its cast works for both
                // choices, because GridLayoutManager extends LinearLayoutManager.
                setupEvent()
            } finally {
                attrTypedArray.recycle()
            }
        }
    }

    private fun setupEvent(){
        binding.hScrollList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManger = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManger.findFirstVisibleItemPosition()
                // NO_POSITION means no item is visible, for example when the list is empty, so the
                // indicator is hidden.
                if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
                    binding.hScrollBarIndicator.visibility = GONE
                } else {
                    binding.hScrollBarIndicator.visibility = VISIBLE
                    if(recyclerView.adapter  != null && (recyclerView.adapter!!.itemCount == 1)){
                        // With a single item there is nothing to scroll, so the thumb is centered.
                        binding.hScrollBarIndicator.updatePositionPercent(0.5f)
                    }else{
                        // If the first visible view cannot be found, the indicator keeps its last
                        // position.
                        val firstListItemView = layoutManger.findViewByPosition(firstVisibleItemPosition) ?: return
                        val listViewItemWidth = firstListItemView.width
                        // Estimates the scrolled pixels, assuming all items share the first
                        // visible item's width: first visible index 3, width 100 and left edge -40
                        // give 340.
                        val movement =
                            (listViewItemWidth * firstVisibleItemPosition - firstListItemView.left)
                        // Scrollable length is itemCount item widths minus this view's
                        // width. For example, 10 items of 100 in a 300-wide view give 700, so 340
                        // maps to about 0.49.
                        val listViewOffsetLength = (listViewItemWidth * recyclerView.adapter!!.itemCount - width)
                        val movementPercent = movement / listViewOffsetLength.toFloat()
                        // The clamp keeps the fraction within 0..1, including when the items are
                        // narrower than the view and the length becomes negative.
                        binding.hScrollBarIndicator.updatePositionPercent(movementPercent.coerceIn(0f, 1f))
                    }
                }
            }
        })
    }
}
