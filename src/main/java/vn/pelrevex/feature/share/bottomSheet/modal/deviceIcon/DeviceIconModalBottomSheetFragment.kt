/*
 * Shows the icon catalogue from DeviceIconModalViewModel as a list inside a draggable, hideable
 * bottom sheet. The sheet needs a listener passed at construction, and onCreateView closes it when
 * there is none. onViewCreated wires the adapter and its click listener, subscribes to the icon
 * list and then asks the view model to load it. A tap reports the icon with the result key to the
 * listener, then dismisses the sheet.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.deviceIcon

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.device.DeviceIcon
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.BottomSheetModalDeviceIconBinding

/**
 * Picks a vehicle icon from the catalogue; the choice goes to [DeviceIconDialogListener] with the
 * result key the sheet was made with, and the sheet closes.
 */
@AndroidEntryPoint
class DeviceIconModalBottomSheetFragment @JvmOverloads constructor(
    private var mListener: DeviceIconDialogListener? = null,
    private var mResultKey: String = "",
) : Hilt_DeviceIconModalBottomSheetFragment(), DeviceIconListAdapter.EventListener {

    companion object {
        const val TAG = "DeviceIconModalBottomSheetFragment"
    }

    interface DeviceIconDialogListener {
        fun onSelectDeviceIcon(item: DeviceIcon, resultKey: String)
    }

    /**
     * viewModels() scopes the view model to this fragment and builds it through the default
     * factory set up in the Hilt base class.
     */
    private val viewModel: DeviceIconModalViewModel by OverridableLazy(viewModels<DeviceIconModalViewModel>())
    private lateinit var binding: BottomSheetModalDeviceIconBinding
    private lateinit var behavior: BottomSheetBehavior<View>
    /**
     * Created with the fragment, so the same adapter instance serves every view this fragment
     * creates.
     */
    private val adapter = DeviceIconListAdapter()

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Recreated by the system without its listener, the sheet has no one to answer and closes.
        if (mListener == null) {
            dismiss()
            // Returning null means no view, so onViewCreated is not called and binding stays
            // uninitialised.
            return null
        }
        binding = BottomSheetModalDeviceIconBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starting flags before any list arrives; the icons callback below overwrites hasItems.
        binding.hasItems = true
        binding.isLoading = false
        // The sheet's behaviour is attached to the parent of this fragment's root view, not to the
        // root itself.
        behavior = BottomSheetBehavior.from(view.parent as View).apply {
            isHideable = true
            isDraggable = true
            state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // Sets the minimum height to the full display height in pixels, read from system resources
        // rather than this fragment's context.
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
        binding.itemList.adapter = adapter
        adapter.setListener(this)

        binding.topAppBar.setNavigationOnClickListener { dismiss() }

        // Each emitted list, including the initial empty one, updates hasItems and is diffed into
        // the adapter.
        viewModel.icons.bindTo {
            binding.hasItems = it.isNotEmpty()
            adapter.submitList(it)
        }
        viewModel.loadIcons()
    }

    override fun onItemClicked(item: DeviceIcon) {
        // The result key is passed back unchanged, and is empty when none was given.
        mListener?.onSelectDeviceIcon(item, mResultKey)
        dismiss()
    }
}
