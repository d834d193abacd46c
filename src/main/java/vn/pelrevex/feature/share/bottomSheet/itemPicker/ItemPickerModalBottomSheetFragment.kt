/*
 * Shows a draggable bottom sheet listing the items of one picker type and passes the tapped item,
 * with its result key, to the listener given at construction. The type can be set with setType
 * before or after the view exists. setupListView builds the adapter and asks the view model to
 * fetch items only once both the type and the binding are present, so whichever of setType and
 * onViewCreated runs second starts the load. While the view is at least started, the view model's
 * item and loading flows feed the adapter and the binding's loading flag.
 */
package vn.pelrevex.feature.share.bottomSheet.itemPicker

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.common.ItemPickerable
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.base.BaseBottomSheetDialogFragment
import vn.pelrevex.feature.share.databinding.BottomSheetModalItemPickerBinding

/**
 * JvmOverloads also generates a no-argument constructor the framework can use to recreate the
 * fragment; such an instance has a null listener and is dismissed in onCreateView.
 */
@AndroidEntryPoint
class ItemPickerModalBottomSheetFragment @JvmOverloads constructor(
    private var mListener: ItemPickerBottomSheetListener? = null,
    private var mResultKey: String = "",
) :
    Hilt_ItemPickerModalBottomSheetFragment(), ItemPickerListAdapter.ItemPickerEventListener {

    private val viewModel: ItemPickerViewModel by OverridableLazy(viewModels<ItemPickerViewModel>())

    companion object {
        const val TAG = "ItemPickerModalBottomSheetFragment"
    }

    interface ItemPickerBottomSheetListener {
        fun onItemPickerBottomSheetClicked(item: ItemPickerable?, resultKey: String)
    }


    private lateinit var behavior: BottomSheetBehavior<View>
    private lateinit var adapter: ItemPickerListAdapter
    private var pickerType: ItemPickerType? = null

    lateinit var binding: BottomSheetModalItemPickerBinding

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no listener a pick could not be delivered, so the sheet closes itself and inflates
        // no view.
        if(mListener == null) {
            dismiss()
            return null
        }
        binding = BottomSheetModalItemPickerBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        bindViewModel()
    }

    private fun bindViewModel() {
        val subscriptions: Flow<List<ItemPickerable>> = viewModel.items
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and starts again on return, so the list is refreshed
            // after the sheet comes back to the foreground.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                subscriptions.collect {
                    adapter.submitList(it)
                }
            }
        }

        val showLoading: Flow<Boolean> = viewModel.showLoading
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                showLoading.collect {
                    binding.isLoading = it
                }
            }
        }
    }

    fun setType(type: ItemPickerType) {
        this.pickerType = type
        // the view may already exist, so set up the list here as well
        setupListView()
    }

    private fun setupViews(view: View) {
        LogHelper.logDebug(javaClass, "setupView")
        setupBottomSheetBehaviour(view)
        // If setType ran before the view existed, no adapter was built then, so the type is first
        // used and its items fetched here.
        if (!this::adapter.isInitialized) {
            setupListView()
        }
    }

    private fun setupBottomSheetBehaviour(view: View) {
        val parent = view.parent as View
        behavior = BottomSheetBehavior.from(parent)
        behavior.isHideable = true
        behavior.isDraggable = true
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // Uses the full screen height from the system display metrics, so the expanded sheet
        // covers the screen.
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
    }

    private fun setupListView() {
        val pickerType = this.pickerType
        // Before onCreateView the lateinit binding is unset, so this call does nothing and leaves
        // the work to setupViews.
        if (pickerType != null && this::binding.isInitialized) {
            adapter = ItemPickerListAdapter(pickerType)
            binding.itemList.adapter = adapter
            binding.itemList.visibility = View.VISIBLE
            adapter.setListener(this)

            // load the items for this picker type
            viewModel.fetchItemList(pickerType)
        }
    }

    override fun onItemPickerItemClicked(item: ItemPickerable, position: Int) {
        LogHelper.logDebug(javaClass, "onItemPickerItemClicked aiusdhfiahsdf")
        // The result key is handed back unchanged with the item, and the sheet closes after each
        // pick.
        mListener?.onItemPickerBottomSheetClicked(item, mResultKey)
        dismiss()
    }

}
