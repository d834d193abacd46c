/*
 * A bottom-sheet dialog for editing a landmark's name, description and icon type. The host passes
 * in the landmark through updateLandmark and a ClickListener through setClickListener before the
 * view is created. onViewCreated then loads the icon list and fills the fields from that landmark.
 * Picking an icon rewrites the landmark's type fields in place and reports the change through
 * didChangedType. Save copies the text fields into the same object and passes it to
 * didSaveButtonClicked.
 */
package vn.pelrevex.android.ui.account.landmark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import vn.pelrevex.android.R
import vn.pelrevex.android.ui.account.landmark.landmark_detail.view.LandmarkIconListAdaper
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.LandmarkIconHelper
import vn.pelrevex.domain.models.landmark.Landmark
import vn.pelrevex.domain.models.landmark.LandmarkIcon
import vn.pelrevex.feature.account.databinding.BottomSheetDialogLandmarkDetailBinding

class LandmarkDetailBottomSheetDialog : BottomSheetDialogFragment(), ItemClickListener<LandmarkIcon> {
    companion object {
        fun newInstance() = LandmarkDetailBottomSheetDialog()
    }
    lateinit var binding : BottomSheetDialogLandmarkDetailBinding

    /**
     * The dialog keeps a reference to this object and edits it in place, so the caller sees every
     * change. When it is null, save and type changes still fire their callbacks, with null as the
     * argument.
     */
    private var landmark: Landmark? = null

    private var mClickListener: ClickListener? = null

    private var selectedIcon: LandmarkIcon? = null

    private var adapter: LandmarkIconListAdaper = LandmarkIconListAdaper()

    /**
     * Starts empty and is filled in onViewCreated. Each selection replaces it with a rebuilt copy
     * in which only the matching icons are flagged as selected.
     */
    private var iconList: List<LandmarkIcon> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetDialogLandmarkDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDialog()
        setupListAdapter()
        // This must run before updateUI, because updateIconList maps over this list. If the list
        // were still empty, the adapter would receive an empty list.
        iconList = LandmarkIconHelper.getIconList()
        updateUI()
    }

    private fun setupListAdapter() {
        this.binding.iconList.adapter = adapter
        this.binding.iconList.hasFixedSize()
        adapter.setListener(this)
        binding.btnSave.setOnClickListener {
            landmark?.name = binding.name.text.toString()
            landmark?.description = binding.desc.text.toString()
            mClickListener?.didSaveButtonClicked(landmark)
        }

        binding.btnCancel.setOnClickListener {
            mClickListener?.didCancelButtonClicked()
        }
    }

    override fun onItemClicked(item: LandmarkIcon) {
        updateIconList(item)
        landmark?.poiType = item.id
        landmark?.typeName = item.name
        // Stores the uppercase form of the icon name, so a name of "Home" becomes "HOME".
        landmark?.poiTypeName = item.name.uppercase()
        mClickListener?.didChangedType(landmark)
    }

    override fun onLongItemClicked(item: LandmarkIcon) {
    }

    fun updateLandmark(item: Landmark?) {
        landmark = item
    }
    private fun updateUI() {
        LogHelper.logDebug(javaClass, "updateUI for landmark $landmark")
        binding.name.setText(landmark?.name ?: "")
        binding.desc.setText(landmark?.description ?: "")
        // The icon returned for the landmark's poiType is the one highlighted at start. If the
        // landmark is null, null is passed to getIconById.
        updateIconList(LandmarkIconHelper.getIconById(landmark?.poiType))
    }
    private fun updateIconList(icon: LandmarkIcon) {
        LogHelper.logDebug(javaClass, "updateIconList for icon $icon")

        // Every item is rebuilt rather than changed in place, so the adapter receives a new list.
        // For ids 1, 2 and 3 with icon.id 3, the selected flags come out as false, false, true.
        iconList = iconList.map {
            if (it.id == icon.id) {
                LandmarkIcon(
                    it.id,
                    it.name,
                    it.resourceId,
                    it.colorResourceId,
                    true
                )
            } else {
                LandmarkIcon(
                    it.id,
                    it.name,
                    it.resourceId,
                    it.colorResourceId,
                    false
                )
            }
        }
        adapter.submitList(iconList)
        selectedIcon = icon
    }

    fun setClickListener(listener: ClickListener) {
        this.mClickListener = listener
    }

    private fun initDialog() {
    }

    /**
     * Applies the custom bottom-sheet style to this dialog.
     */
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    /**
     * Callbacks to the host. Each one is called only if a listener was set; otherwise the action
     * does nothing further.
     */
    interface ClickListener {
        fun didCancelButtonClicked()
        fun didSaveButtonClicked(item: Landmark?)
        fun didChangedType(item: Landmark?)
    }
}
