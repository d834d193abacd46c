/*
 * Shows a bottom sheet listing the GovTransportType items given to its constructor, sorted by
 * name, and passes the tapped item and the result key to the listener. The listener, key and items
 * live only in fields, not in arguments or saved state. An instance rebuilt by the system
 * therefore has a null listener, and onCreateView closes it. Otherwise onViewCreated sets up the
 * sheet behaviour and the list before it submits the sorted items. A tap goes from the adapter to
 * onItemClicked, which calls the listener and then dismisses.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.govTransportType

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.deviceConfig.GovTransportType
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.BottomSheetModalGovTransportTypeBinding

@AndroidEntryPoint
class GovTransportTypeModalBottomSheetFragment(
    listener: GovTransportTypeDialogListener? = null,
    resultKey: String = "",
    items: List<GovTransportType> = emptyList()
) : Hilt_GovTransportTypeModalBottomSheetFragment(), GovTransportTypeListAdapter.EventListener {
    companion object {
        const val TAG = "GovTransportTypeModalBottomSheetFragment"
    }

    private val adapter: GovTransportTypeListAdapter = GovTransportTypeListAdapter()

    private lateinit var binding: BottomSheetModalGovTransportTypeBinding

    /**
     * A null listener means no view is built, and the sheet closes in onCreateView.
     */
    private var mListener: GovTransportTypeDialogListener? = listener
    /**
     * Returned unchanged with every selection. It is an empty string when the caller gives none.
     */
    private var mResultKey = resultKey
    private var mItems: List<GovTransportType> = items
    private lateinit var behavior: BottomSheetBehavior<View>

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Made again by the system, the sheet has lost the listener and items it was given, so it
        // closes without a view.
        if (mListener == null) {
            dismiss()
            // Returning null means onViewCreated is never called, so the lateinit binding and
            // behavior fields are never read while unset.
            return null
        }
        binding = BottomSheetModalGovTransportTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogHelper.logDebug(this::class.java, "onViewCreated")

        setupViews(view)
        bindViewEvents()
        bindViewModel()

        // sortedBy builds a new list and leaves mItems unchanged. The String ordering is
        // case-sensitive: ["Truck", "bus", "Taxi"] becomes ["Taxi", "Truck", "bus"].
        val items = mItems.sortedBy { it.name }
        adapter.submitList(items)
    }

    private fun setupViews(view: View){
        LogHelper.logDebug(this::class.java, "setupView")
        // These are fixed because the items come with the constructor and nothing is loaded.
        // hasItems stays true even for an empty list.
        binding.hasItems = true
        binding.isLoading = false
        setupBottomSheetBehaviour(view)
        setupListView()
    }


    private fun setupBottomSheetBehaviour(view: View){
        // Configure the sheet and log its state and slide changes
        val parent = view.parent as View
        behavior = BottomSheetBehavior.from(parent)
        behavior.isHideable = true
        behavior.isDraggable = true
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // The content is given at least the full screen height in pixels from the system
        // resources, so it can fill the screen once it is expanded from the collapsed state.
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                LogHelper.logDebug(this::class.java, "onStateChanged to $newState")
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                LogHelper.logDebug(this::class.java, "onSlide to offset: $slideOffset")
            }
        })
    }

    private fun setupListView(){
        binding.itemList.adapter = adapter
        adapter.setListener(this)
    }

    /**
     * The listener is called before the sheet is dismissed.
     */
    override fun onItemClicked(item: GovTransportType) {
        mListener?.onSelectGovTransportType(item, mResultKey)
        this.dismiss()
    }

    /**
     * The caller implements this to get the chosen item together with the result key given at
     * construction.
     */
    interface GovTransportTypeDialogListener {
        fun onSelectGovTransportType(item: GovTransportType, resultKey: String)
    }

    private fun bindViewEvents() {}

    private fun bindViewModel() {}
}
