/*
 * Shows a bottom sheet listing every DocumentType and hands the tapped one back to a listener
 * supplied by the caller. The constructor stores the listener and result key. onViewCreated then
 * sets up the sheet behaviour and the list, wires the close button and the loading flag, and
 * submits the full enum list to the adapter. A row tap comes back through onItemClicked, which
 * reports the choice with the result key and closes the sheet.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.documentTypePicker

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.domain.models.document.DocumentType
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.base.BaseBottomSheetDialogFragment
import vn.pelrevex.feature.share.databinding.BottomSheetModalDocumentTypePickerBinding

@AndroidEntryPoint
class DocumentTypePickerBottomSheetFragment(
    listener: DocumentTypePickerDialogListener? = null, resultKey: String = ""
) : Hilt_DocumentTypePickerBottomSheetFragment(), DocumentTypePickerListAdapter.EventListener {

    companion object {
        const val TAG = "DocumentTypePickerBottomSheetFragment"
    }

    /**
     * Not written to the arguments Bundle or to saved state, so it exists only on the instance the
     * caller built.
     */
    private var mListener: DocumentTypePickerDialogListener? = null
    /**
     * Passed back unchanged with every selection; it defaults to an empty string.
     */
    private var mResultKey: String = ""


    init {
        mListener = listener
        mResultKey = resultKey
    }

    private val viewModel: DocumentTypePickerViewModel by provideViewModels()

    private lateinit var behavior: BottomSheetBehavior<View>

    private var onScrollListener: RecyclerView.OnScrollListener? = null

    private val adapter = DocumentTypePickerListAdapter()

    lateinit var binding: BottomSheetModalDocumentTypePickerBinding

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Made again by the system, the sheet has lost the listener it was given, so it closes
        // without a view.
        if (mListener == null) {
            dismiss()
            return null
        }
        binding = BottomSheetModalDocumentTypePickerBinding.inflate(inflater, container, false)
        return binding.run { root }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        bindViewEvents()
        bindViewModel()
        // The items are the enum constants in declaration order and are fixed in code, so the list
        // is filled at once rather than loaded through the view model.
        updateUI(DocumentType.values().toList())
    }


    private fun setupViews(view: View) {
        LogHelper.logDebug(javaClass, "setupView")
        // Starts as non-empty and not loading, so neither the empty state nor the loading state
        // shows before updateUI and the view model's flag take over.
        binding.hasItems = true
        binding.isLoading = false
        setupBottomSheetBehaviour(view)
        setupListView()
    }

    private fun setupBottomSheetBehaviour(view: View) {
        (view.parent as View).apply {
            behavior = BottomSheetBehavior.from(this)
            behavior.isHideable = true
            behavior.isDraggable = true
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // System resources give the whole display height, so on a 2400-pixel-tall screen the
        // content is at least 2400 px tall, taller than the collapsed sheet shows.
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    private fun setupListView() {
        binding.itemList.adapter = adapter
        adapter.setListener(this)
    }

    private fun bindViewEvents() {
        binding.btnClose.setOnClickListener { dismiss() }
    }

    private fun bindViewModel() {
        // Keeps the layout's loading flag in step with the view model; this is the only view model
        // state the sheet reads.
        viewModel.showLoading.bindTo { isLoading ->
            binding.isLoading = isLoading
        }
    }

    private fun updateUI(list: List<DocumentType>) {
        LogHelper.logDebug(javaClass, "updateUI for list ${list.size}")
        // An empty list sets hasItems to false for the layout; the enum list passed from
        // onViewCreated is empty only if DocumentType has no constants.
        binding.hasItems = list.isNotEmpty()
        adapter.submitList(list)
    }

    override fun onItemClicked(item: DocumentType) {
        LogHelper.logDebug(javaClass, "onItemClicked for item $item")
        // The listener gets the chosen type plus the result key given at construction, and only
        // then is the sheet dismissed.
        mListener?.onSelectDocumentType(item, mResultKey)
        dismiss()
    }

    interface DocumentTypePickerDialogListener {
        fun onSelectDocumentType(item: DocumentType, resultKey: String)
    }
}
