/*
 * Shared by the info window adapters: one function supplies a context, and the other lays out a
 * title and lines as a vertical stack of TextViews.
 */
package vn.pelrevex.common.views.infowindow

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import vn.pelrevex.common.R
import vn.pelrevex.common.app.AppState

/**
 * The info window adapters get no context from the map, so they build their views with the
 * application context.
 */
internal fun infoWindowContext(): Context = AppState.getInstance().getAppContext()

/**
 * The contents of an info window: a bold title over one text line per entry; blank entries are
 * left out.
 */
internal fun buildInfoWindowContents(context: Context, title: String?, lines: List<String?>): View {
    // Converts 8 dp to pixels. At density 2.0, for example, that is 16 px at the sides and 8 px
    // above and below.
    val padding = (8 * context.resources.displayMetrics.density).toInt()
    // One colour from resources is resolved once and used for the title and every line.
    val textColor = ContextCompat.getColor(context, R.color.colorDark)
    return LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(padding, padding / 2, padding, padding / 2)
        // A null or blank title adds no view, so the first line then sits at the top.
        if (!title.isNullOrBlank()) {
            addView(TextView(context).apply {
                text = title
                setTextColor(textColor)
                setTypeface(typeface, Typeface.BOLD)
            })
        }
        // Line order is kept. For example, ["A", null, " "] yields the single line A.
        lines.filterNot { it.isNullOrBlank() }.forEach { line ->
            addView(TextView(context).apply {
                text = line
                setTextColor(textColor)
            })
        }
    }
}
