/*
 * Presents a bottom sheet listing the GovProvince items it was constructed with, sorted by name,
 * and hands the tapped item plus its result key to the constructor's listener before closing. The
 * constructor values are copied into fields at construction. If no listener is present,
 * onCreateView closes the sheet; otherwise onViewCreated configures the sheet behaviour, attaches
 * the adapter with this fragment as its click listener and submits the sorted list. Because the
 * fragment is the adapter's EventListener, row taps flow from the adapter to onItemClicked and on
 * to the dialog listener.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.govProvice

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.deviceConfig.GovProvince
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.BottomSheetModalGovProvinceBinding

@AndroidEntryPoint
class GovProvinceModalBottomSheetFragment(
    listener: GovProvinceDialogListener? = null,
    resultKey: String = "",
    items: List<GovProvince> = emptyList()
) : Hilt_GovProvinceModalBottomSheetFragment(), GovProvinceListAdapter.EventListener {

    private var mListener: GovProvinceDialogListener? = null
    /**
     * Returned unchanged alongside every selected item, and defaults to an empty string.
     */
    private var mResultKey: String = ""
    private var mItems: List<GovProvince> = emptyList()

    private lateinit var binding: BottomSheetModalGovProvinceBinding
    private lateinit var behavior: BottomSheetBehavior<View>

    init {
        mListener = listener
        mResultKey = resultKey
        mItems = items
    }

    interface GovProvinceDialogListener {
        fun onSelectGovProvince(item: GovProvince,resultKey: String)
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    private val adapter = GovProvinceListAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Made again by the system, the sheet has lost the listener and items it was given, so it
        // closes without a view.
        if (mListener == null) {
            dismiss()
            return null
        }
        binding = BottomSheetModalGovProvinceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LogHelper.logDebug(javaClass, "onViewCreated")

        setupViews(view)
        bindViewEvents()
        bindViewModel()

        // sortedBy returns a new list and leaves mItems in its given order. Items with equal names
        // keep their relative order.
        adapter.submitList(mItems.sortedBy { it.name })

    }

    private fun setupViews(view: View) {
        LogHelper.logDebug(javaClass, "setupView")

        binding.apply {
            hasItems = true
            isLoading = false
        }

        setupBottomSheetBehaviour(view)
        setupListView()

    }

    private fun setupBottomSheetBehaviour(view: View) {
        // The behaviour is taken from the view's parent container, not from the view itself, and
        // from throws if that parent carries no BottomSheetBehavior.
        behavior = BottomSheetBehavior.from(view.parent as View)

        behavior.apply {
            isHideable = true
            isDraggable = true
            state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // Sized to the full device screen height from the system display metrics, so the layout is
        // at least one screen tall even when there are few items.
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
        // The callback only logs state and slide changes; it does not alter the sheet.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                LogHelper.logDebug(javaClass, "onStateChanged to $newState")
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                LogHelper.logDebug(javaClass, "onSlide to offset: $slideOffset")
            }

        })
    }

    private fun setupListView() {
        binding.itemList.apply {
            setAdapter(this@GovProvinceModalBottomSheetFragment.adapter)
        }

        adapter.setListener(this)
    }

    private fun bindViewEvents() {
    }

    private fun bindViewModel() {
    }

    override fun onItemClicked(item: GovProvince) {
        mListener?.onSelectGovProvince(item, mResultKey)
        // Dismissing after notifying means the listener runs before the sheet closes.
        dismiss()
    }

    companion object {
        const val TAG = "GovProvinceModalBottomSheetFragment"
    }
}
