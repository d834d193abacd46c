/*
 * Shows the current user's vehicle drivers in a modal bottom sheet and reports the tapped driver
 * to a listener, with a result key, before closing. onViewCreated requests the list from the view
 * model, then sets up the sheet behaviour, the list, the search events and the flow collection, in
 * that order. Text typed in the search field goes to the view model as a trimmed keyword. The view
 * model's loading and driver-list flows then update the binding flags and the adapter.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.driverPicker

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.driver.VehicleDriver
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.BottomSheetModalDriverPickerBinding

@AndroidEntryPoint
class DriverPickerModalBottomSheetFragment(listener: DriverDialogListener? = null, resultKey: String? = null) :
    Hilt_DriverPickerModalBottomSheetFragment(), VehicleDriverAdapter.VehicleDriverEventListener {

    private lateinit var behavior: BottomSheetBehavior<View>
    private var mListener: DriverDialogListener? = listener
    /**
     * A null key becomes an empty string, so onSelectDriver is always given a non-null key.
     */
    private var mResultKey: String = resultKey ?: ""
    lateinit var binding: BottomSheetModalDriverPickerBinding

    private val viewModel: DriverPickerModalBottomSheetFragmentViewModel by OverridableLazy(
        viewModels<DriverPickerModalBottomSheetFragmentViewModel>()
    )
    /**
     * Created once per fragment instance. setupListView attaches it to the list and registers this
     * fragment for its item clicks.
     */
    internal val adapter = VehicleDriverAdapter()

    companion object {
        const val TAG = "DriverModalBottomSheetFragment"
    }

    interface DriverDialogListener {
        fun onSelectDriver(item: VehicleDriver, resultKey: String)
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Made again by the system, the sheet has lost the listener it was given, so it closes
        // without a view.
        if (mListener == null) {
            dismiss()
            return null
        }
        binding = BottomSheetModalDriverPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogHelper.logDebug(javaClass, "onViewCreated")

        initData()
        setupViews(view)
    }

    private fun initData() {
        // With no current user id nothing is requested, so the list keeps whatever the view model
        // already holds.
        AppState.instance.currentUserId?.let { viewModel.getVehicleDriverList(it) }
    }

    private fun setupViews(view: View) {
        LogHelper.logDebug(javaClass, "setupView")
        setupBottomSheetBehaviour(view)
        setupListView()
        setupViewEvents()
        bindViewModel()
    }

    private fun setupViewEvents() {
        binding.textSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(newValue: Editable?) {
                // Runs after every edit, including the setText from the clear button, so filtering
                // always follows the field's trimmed content.
                viewModel.performFilterByKeyword("${newValue}".trim())
            }

        })

        // An empty search field closes the sheet, otherwise the search is cleared.
        binding.btnClearSearch.setOnClickListener {
            // A null text is not equal to 0, so it takes the clearing branch rather than
            // dismissing.
            if (binding.textSearchInput.text?.length == 0) {
                dismiss()
            } else {
                binding.textSearchInput.setText(getText(R.string.common_empty))
                viewModel.performFilterByKeyword(getText(R.string.common_empty).toString())
            }
        }
    }

    private fun bindViewModel() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Collection is cancelled when the view drops below STARTED and restarted when it
                // returns, so the binding is only written while the view is visible.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.isLoading.collect {
                        binding.isLoading = it
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.vehicleDriverList.collect {
                        // hasItems comes from the same emission that is submitted to the adapter,
                        // so the empty state and the list contents stay in step.
                        binding.hasItems = it.isNotEmpty()
                        adapter.submitList(it)
                    }
                }
            }
        }
    }

    private fun setupBottomSheetBehaviour(view: View) {
        // Get the parent of our known system-defined bottom sheet layout.
        val parent = view.parent as View
        behavior = BottomSheetBehavior.from(parent)
        // Being hideable lets the user drag the sheet down to close it.
        behavior.isHideable = true
        behavior.isDraggable = true
        // The sheet opens collapsed even though the layout below is stretched to the screen
        // height.
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED

        // Set the minimum height of the `bottomSheetLayout` to the device's screen height.
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
    }

    private fun setupListView() {
        binding.itemList.adapter = adapter
        binding.itemList.visibility = View.VISIBLE

        // Item clicks come back to onDriverItemClicked through this registration.
        adapter.setListener(this)
    }

    override fun onDriverItemClicked(item: VehicleDriver, position: Int) {
        // The result key goes out with the driver so the receiver can tell which request this
        // picker was answering. The sheet closes right after.
        mListener?.onSelectDriver(item, mResultKey)
        dismiss()
    }
}
