/*
 * Shows an edit form for a landmark: it inflates the fence form's binding for name and description
 * and adds a four-column grid of landmark icons below it. The landmark passed in is held and
 * changed in place. Picking an icon writes its type fields at once, but the typed name and
 * description are copied in only when getLandmark is called, so a caller must read through
 * getLandmark to get the edited text. The view registers itself as the icon adapter's listener and
 * forwards each type change to the ClickListener set by the host.
 */
package vn.pelrevex.android.ui.account.landmark.landmark_detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.android.databinding.ViewFormDialogFenceBinding
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.LandmarkIconHelper
import vn.pelrevex.domain.models.landmark.Landmark
import vn.pelrevex.domain.models.landmark.LandmarkIcon

/**
 * The save form of a landmark: name, description (the same fields as the fence form) and its
 * icon. Picking an icon changes the landmark at once and reports it through ClickListener.
 */
class LandmarkDialogFormView(
    context: Context,
    private var currentLandmark: Landmark? = null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ItemClickListener<LandmarkIcon> {

    /**
     * Both secondary constructors start with no landmark. The form then shows empty text,
     * getLandmark returns null, and an icon pick only updates the grid and calls the listener with
     * null.
     */
    constructor(context: Context) : this(context, null, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, null, attrs, 0)

    /**
     * Assigned in init. The inflate call attaches the layout to this LinearLayout, so the icon
     * grid added afterwards sits below it.
     */
    val binding: ViewFormDialogFenceBinding

    private val adapter = LandmarkIconListAdaper()

    private var mClickListener: ClickListener? = null

    /**
     * The binding must be inflated before updateUI writes to it. updateUI also submits the first
     * icon list, so the grid is filled as soon as the view exists.
     */
    init {
        orientation = VERTICAL
        binding = ViewFormDialogFenceBinding.inflate(LayoutInflater.from(context), this)
        val iconList = RecyclerView(context)
        iconList.layoutManager = GridLayoutManager(context, ICON_COLUMNS)
        iconList.adapter = adapter
        addView(iconList, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        adapter.setListener(this)
        updateUI()
    }

    fun setClickListener(listener: ClickListener) {
        mClickListener = listener
    }

    private fun updateUI() {
        LogHelper.logDebug(javaClass, "updateUI for landmark $currentLandmark")
        binding.name.setText(currentLandmark?.name ?: "")
        binding.desc.setText(currentLandmark?.description ?: "")
        updateIconList(LandmarkIconHelper.getIconById(currentLandmark?.poiType))
    }

    private fun updateIconList(selected: LandmarkIcon) {
        // Rebuilds the whole list from copies and sets isSelected only on the icon whose id
        // matches. Data-class equality then sees only the old and the new selection as changed;
        // for example, moving from icon 2 to icon 5 redraws just those two.
        adapter.submitList(LandmarkIconHelper.getIconList().map { it.copy(isSelected = it.id == selected.id) })
    }

    /**
     * Marks the tapped icon and writes its id and name into the landmark at once, with poiTypeName
     * set to the uppercased name. For example, an icon named "School" sets typeName "School" and
     * poiTypeName "SCHOOL". The listener receives this same landmark object, or null when none was
     * given.
     */
    override fun onItemClicked(item: LandmarkIcon) {
        updateIconList(item)
        currentLandmark?.poiType = item.id
        currentLandmark?.typeName = item.name
        currentLandmark?.poiTypeName = item.name.uppercase()
        mClickListener?.didChangedLandmarkType(currentLandmark)
    }

    /**
     * Long presses on icons do nothing here.
     */
    override fun onLongItemClicked(item: LandmarkIcon) {
    }

    /**
     * Returns null when no landmark was given; otherwise writes the form's text into it.
     */
    fun getLandmark(): Landmark? {
        // Each call overwrites name and description with the current text, so calling it again
        // returns the same object with the latest input.
        currentLandmark?.name = binding.name.text.toString()
        currentLandmark?.description = binding.desc.text.toString()
        return currentLandmark
    }

    /**
     * item is the edited landmark itself, not a copy, so the host sees later edits through the
     * same reference.
     */
    interface ClickListener {
        fun didChangedLandmarkType(item: Landmark?)
    }

    private companion object {
        const val ICON_COLUMNS = 4
    }
}
