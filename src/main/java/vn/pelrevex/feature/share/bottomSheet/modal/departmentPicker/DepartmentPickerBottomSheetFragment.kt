/*
 * Shows a bottom sheet listing four fixed DepartmentType values, and reports the tapped one to a
 * listener before closing. The listener and result key come only from the constructor and live in
 * plain fields. onViewCreated wires the sheet's drag behaviour, the close button and the view
 * model's loading flag, then submits the fixed list to DepartmentPickerListAdapter. A row tap
 * comes back through onItemClicked, which passes the item and the key to the listener and
 * dismisses the sheet.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.departmentPicker

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.department.DepartmentType
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.base.BaseBottomSheetDialogFragment
import vn.pelrevex.feature.share.databinding.BottomSheetModalDocumentTypePickerBinding

@AndroidEntryPoint
class DepartmentPickerBottomSheetFragment(listener: DepartmentTypePickerDialogListener? = null, resultKey: String = "") :
    Hilt_DepartmentPickerBottomSheetFragment(),
    DepartmentPickerListAdapter.EventListener {
    companion object {
        const val TAG = "DepartmentPickerBottomSheetFragment"
    }

    /**
     * Set only from the constructor; when it is null, onCreateView dismisses the sheet instead of
     * building a view.
     */
    private var mListener: DepartmentTypePickerDialogListener? = listener

    /**
     * Returned unchanged with every selection; it defaults to an empty string when the caller
     * gives none.
     */
    private var mResultKey: String = resultKey

    /**
     * Inflated in onCreateView only when a listener exists, and every later step in the view
     * lifecycle reads it.
     */
    private lateinit var binding: BottomSheetModalDocumentTypePickerBinding

    private val viewModel by OverridableLazy(viewModels<DepartmentPickerViewModel>())

    /**
     * Created with the fragment, so it already exists when setupListView attaches it and sets this
     * fragment as its listener.
     */
    private val adapter = DepartmentPickerListAdapter()

    private lateinit var behavior: BottomSheetBehavior<View>

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Made again by the system, the sheet has lost the listener it was given, so it closes
        // without a view.
        if (mListener == null) {
            dismiss()
            return null
        }
        binding = BottomSheetModalDocumentTypePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        /*
        Bind views
         */
        setupViews(view)

        bindViewEvents()

        bindViewModel()

        // The list is fixed here rather than loaded from the view model; four entries make
        // hasItems true.
        updateUI(listOf(
            DepartmentType.SUPPORT,
            DepartmentType.CUSTOMER_CARE,
            DepartmentType.SALE,
            DepartmentType.ACCOUNTANT
        ))
    }

    private fun setupViews(view: View) {
        LogHelper.logDebug(javaClass, "setupView")

        // Defaults set before bindViewModel runs, so the loading state starts hidden until the
        // view model emits.
        binding.hasItems = true
        binding.isLoading = false
        // Allow drag behaviour
        setupBottomSheetBehaviour(view)
        // Set drop down list
        setupListView()

    }

    private fun setupBottomSheetBehaviour(view: View) {
        // Expects the sheet container that the dialog wraps the view in; BottomSheetBehavior.from
        // throws if that parent has no bottom sheet behaviour.
        val parent = view.parent as View
        behavior = BottomSheetBehavior.from(parent)
        behavior.apply {
            isHideable = true
            isDraggable = true
            state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // Uses the full screen height in pixels from the system display metrics, so the sheet
        // content is at least one screen tall however few rows it has.
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    private fun setupListView() {
        binding.itemList.adapter = this.adapter
        adapter.setListener(this)
    }

    private fun bindViewEvents() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    private fun bindViewModel() {
        // Each value the view model emits shows or hides the loading indicator through the
        // binding.
        viewModel.showLoading.bindTo { isLoading ->
            binding.isLoading = isLoading
        }
    }

    private fun updateUI(list: List<DepartmentType>) {
        LogHelper.logDebug(javaClass, "updateUI for list ${list.size}")
        // An empty list sets hasItems to false; the fixed four-item list sets it to true.
        binding.hasItems = list.isNotEmpty()
        adapter.submitList(list)
    }

    override fun onItemClicked(item: DepartmentType) {
        LogHelper.logDebug(javaClass, "onItemClicked for item $item")
        mListener?.onSelectDepartment(item, mResultKey)
        dismiss()
    }

    /**
     * Implemented by the caller and passed to the constructor; it receives the chosen type
     * together with the key given at construction.
     */
    interface DepartmentTypePickerDialogListener {
        fun onSelectDepartment(item: DepartmentType, resultKey: String)
    }
}
