/*
 * A bottom sheet that lets the user pick one service package type and hands the choice, with the
 * caller's result key, to the listener given to the constructor. The constructor stores the
 * listener and key and creates the adapter. onCreateView closes the sheet at once when there is no
 * listener. onViewCreated then sets up the sheet's drag behaviour and fills the list. A tap on a
 * row reports the choice and closes the sheet.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.servicePackagePicker

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.servicePackage.ServicePackageType
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.base.BaseBottomSheetDialogFragment
import vn.pelrevex.feature.share.databinding.BottomSheetModalLicenseRankPickerBinding

class ServicePackagePickerModalBottomSheetFragment(
    listener: ServicePackageDialogListener? = null, resultKey: String = ""
) : BaseBottomSheetDialogFragment(), ServicePackageListAdapter.ServicePackageEventListener {
    private var mListener: ServicePackageDialogListener? = null
    private var mResultKey: String = ""
    private lateinit var behavior: BottomSheetBehavior<View>
    private lateinit var binding: BottomSheetModalLicenseRankPickerBinding
    private val adapter: ServicePackageListAdapter

    init {
        this.mListener = listener
        this.mResultKey = resultKey
        this.adapter = ServicePackageListAdapter()
    }

    override fun getTheme() = R.style.CustomBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Without a listener no choice could be delivered, so no view is built. Because of that,
        // onViewCreated never runs, and the unset binding is never touched.
        if (mListener == null) {
            dismiss()
            return null
        }
        binding = BottomSheetModalLicenseRankPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
    }

    private fun setupViews(view: View) {
        LogHelper.logDebug(this::class.java, "setupView")

        setupBottomSheetBehaviour(view)
        setupListView()
    }

    private fun setupBottomSheetBehaviour(view: View) {
        // The behaviour is attached to the container the dialog wraps around this view, not to the
        // view itself. BottomSheetBehavior.from throws if that parent has no bottom sheet
        // behaviour.
        val parent = view.parent as View
        this.behavior = BottomSheetBehavior.from(parent)

        this.behavior.isHideable = true
        this.behavior.isDraggable = true
        // Hideable and draggable let the user swipe the sheet away. It opens in the collapsed
        // state at its peek height.
        this.behavior.state = BottomSheetBehavior.STATE_COLLAPSED

        // The minimum height is the whole screen height from the system resources, so the layout
        // is at least as tall as the screen; for example, a 2400 px display gives a 2400 px
        // minimum.
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
    }

    private fun setupListView() {
        binding.itemList.adapter = adapter
        binding.itemList.visibility = View.VISIBLE

        adapter.setListener(this)

        // The entries are copied into a mutable list so that UNKNOWN can be removed. Sorting uses
        // the enum constant names, not the labels shown, so the order on screen follows the
        // constant names.
        val list = ServicePackageType.entries.toMutableList()
        list.remove(ServicePackageType.UNKNOWN)

        adapter.submitList(list.sortedBy { it.name })
    }

    override fun onServicePackageItemClicked(item: ServicePackageType, position: Int) {
        // The listener cannot be null here, because onCreateView dismisses the sheet first
        // otherwise. The safe call only satisfies the nullable field. Dismissal comes after
        // delivery.
        mListener?.onSelectServicePackage(item, mResultKey)

        this.dismiss()
    }

    companion object {
        const val TAG = "ServicePackageModalBottomSheetFragment"
    }

    interface ServicePackageDialogListener {
        fun onSelectServicePackage(item: ServicePackageType, resultKey: String)
    }
}
