/*
 * Builds a table from a StickyTableData out of plain LinearLayouts. The corner cell and the header
 * row sit above one vertical ScrollView. Inside that ScrollView, the first column sits beside a
 * sideways-scrolling body, so moving up and down carries both together. Two scroll listeners keep
 * the header's sideways offset equal to the body's. setTableData measures every text, fixes one
 * width per column, and rebuilds all cells, so each call replaces the whole table.
 */
package vn.pelrevex.feature.share.views.stickyTable

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import kotlin.math.ceil
import kotlin.math.max

/**
 * A report table whose header row and first column stay in place: the header scrolls only
 * sideways with the body, the first column only up and down. Columns are as wide as their widest
 * cell, so header and body cells line up.
 */
class StickyTableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Eight dp of padding on every side of a cell, converted to pixels once at construction.
     */
    private val cellPadding = dp(8)
    private val textSizeSp = 13f

    /**
     * Header cells after column 0. They live inside headerScroll, so they can move sideways.
     */
    private val headerRow = LinearLayout(context).apply { orientation = HORIZONTAL }
    /**
     * Holds only column 0's header. It sits outside any scroll view, so it never moves.
     */
    private val headerCorner = LinearLayout(context).apply { orientation = HORIZONTAL }
    private val headerScroll = HorizontalScrollView(context).apply {
        isHorizontalScrollBarEnabled = false
        addView(headerRow)
    }
    private val firstColumn = LinearLayout(context).apply { orientation = VERTICAL }
    private val bodyTable = LinearLayout(context).apply { orientation = VERTICAL }
    /**
     * The body cells after column 0, one horizontal row per data row. Their height must match
     * firstColumn's cells for rows to line up, which holds because every cell has one line, the
     * same text size and the same padding.
     */
    private val bodyScroll = HorizontalScrollView(context).apply { addView(bodyTable) }

    private var tableData: StickyTableData? = null

    /** Told the index of a row the user taps. */
    var onRowClick: ((Int) -> Unit)? = null

    /**
     * The top strip gives the corner its natural width and lets headerScroll take the rest by
     * weight. The bottom ScrollView takes all remaining height by weight and repeats that split
     * for firstColumn and bodyScroll, so the columns start at the same x in both.
     */
    init {
        orientation = VERTICAL
        addView(LinearLayout(context).apply {
            orientation = HORIZONTAL
            addView(headerCorner)
            addView(headerScroll, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        })
        addView(ScrollView(context).apply {
            isFillViewport = true
            addView(LinearLayout(context).apply {
                orientation = HORIZONTAL
                addView(firstColumn)
                addView(bodyScroll, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            })
        }, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        // The header follows the body's sideways scroll and the other way round.
        bodyScroll.setOnScrollChangeListener { _, x, _, _, _ -> if (headerScroll.scrollX != x) headerScroll.scrollTo(x, 0) }
        // The scrollX check stops the two listeners from echoing each other's scrollTo forever.
        headerScroll.setOnScrollChangeListener { _, x, _, _, _ -> if (bodyScroll.scrollX != x) bodyScroll.scrollTo(x, 0) }
    }

    fun getTableData(): StickyTableData? = tableData

    /** Shows [data]: its header titles (string resource ids) and its rows; null empties the table. */
    fun setTableData(data: StickyTableData?) {
        // The old cells are removed before any early return, so null data or data with no columns
        // leaves an empty table.
        tableData = data
        headerCorner.removeAllViews()
        headerRow.removeAllViews()
        firstColumn.removeAllViews()
        bodyTable.removeAllViews()
        if (data == null) return

        // A header entry with a null resource id shows as an empty title.
        val titles = data.getHeaderTitles().map { id -> id?.let { context.getString(it) } ?: "" }
        val rows = data.getRowItems().map { it.data }
        // Example: 3 titles and a row of 5 cells give 5 columns. Headers 4 and 5 are blank, and
        // shorter rows get empty cells.
        val columnCount = max(titles.size, rows.maxOfOrNull { it.size } ?: 0)
        // This early return also protects widths[0] and the corner cell below from an empty array.
        if (columnCount == 0) return

        // Example: a bold title 40 px wide and a widest cell 60 px wide, with padding of 16 px,
        // give a column of 60 + 2 × 16 = 92 px. Header and body cells then share that width.
        val widths = IntArray(columnCount) { column ->
            val titleWidth = textWidth(titles.getOrNull(column) ?: "", bold = true)
            max(titleWidth, rows.maxOfOrNull { textWidth(it.getOrNull(column) ?: "", bold = false) } ?: 0) +
                2 * cellPadding
        }

        // Column 0's title goes in the fixed corner, so it stays above the first column while the
        // rest of the header scrolls.
        headerCorner.addView(cell(titles.getOrNull(0) ?: "", widths[0], bold = true))
        for (column in 1 until columnCount) {
            headerRow.addView(cell(titles.getOrNull(column) ?: "", widths[column], bold = true))
        }
        // One listener, bound to this row's index, is set on both the first-column cell and the
        // body row, so tapping either half reports the same row.
        rows.forEachIndexed { index, row ->
            val tap = OnClickListener { onRowClick?.invoke(index) }
            firstColumn.addView(cell(row.getOrNull(0) ?: "", widths[0], bold = false).apply { setOnClickListener(tap) })
            bodyTable.addView(LinearLayout(context).apply {
                orientation = HORIZONTAL
                for (column in 1 until columnCount) {
                    addView(cell(row.getOrNull(column) ?: "", widths[column], bold = false))
                }
                setOnClickListener(tap)
            })
        }
    }

    /** Reloads the rows from the current data, e.g. after its list was replaced. */
    fun notifyDataChanged() = setTableData(tableData)

    /**
     * The width is fixed per column and the text is held to one line, so a long text cannot widen
     * its own cell and break alignment with the header.
     */
    private fun cell(text: String, width: Int, bold: Boolean): View = TextView(context).apply {
        this.text = text
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
        if (bold) setTypeface(typeface, Typeface.BOLD)
        gravity = Gravity.CENTER
        maxLines = 1
        setPadding(cellPadding, cellPadding, cellPadding, cellPadding)
        layoutParams = LayoutParams(width, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Measures with a throwaway TextView's paint, set to the same size and typeface as cell. The
     * result is rounded up so the measured text is never narrower than the drawn text.
     */
    private fun textWidth(text: String, bold: Boolean): Int {
        val paint = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
            if (bold) setTypeface(typeface, Typeface.BOLD)
        }.paint
        return ceil(paint.measureText(text)).toInt()
    }

    /**
     * toInt truncates, so fractional pixel results round down.
     */
    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
