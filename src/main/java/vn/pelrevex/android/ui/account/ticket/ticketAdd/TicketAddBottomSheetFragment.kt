/*
 * A full-height, non-draggable sheet keeps the ticket being written in formData, shows it through
 * updateFormUI, and hands it to TicketAddViewModel on save. Save copies the typed text in, asks
 * formData for an error as a string resource, and toasts that error instead of sending. The view
 * model's toast, loading and result streams drive the UI, and a true result notifies the listener
 * and closes the sheet. A department pick comes back through onSelectDepartment, which keeps the
 * typed text before redrawing.
 */
package vn.pelrevex.android.ui.account.ticket.ticketAdd

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.R
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.domain.models.department.DepartmentType
import vn.pelrevex.domain.models.ticket.TicketType
import vn.pelrevex.feature.account.databinding.BottomSheetModalTicketAddBinding
import vn.pelrevex.feature.share.bottomSheet.modal.departmentPicker.DepartmentPickerBottomSheetFragment
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl

/**
 * Bottom sheet that sends a new support ticket (title, content, department) of the given type.
 * The listener hears only about a ticket that was created.
 */
@AndroidEntryPoint
class TicketAddBottomSheetFragment(
    ticketType: TicketType = TicketType.NORMAL,
    listener: EventListener? = null
) : Hilt_TicketAddBottomSheetFragment(), BaseReportHandler by BaseReportHandlerImpl(),
    DepartmentPickerBottomSheetFragment.DepartmentTypePickerDialogListener {

    private lateinit var behavior: BottomSheetBehavior<View>
    internal lateinit var binding: BottomSheetModalTicketAddBinding
    /**
     * Held by the fragment rather than the binding, so updateFormUI can redraw the form from it
     * whenever the view is built, starting from the constructor's ticket type.
     */
    internal var formData = TicketFormData(ticketType = ticketType)
    private var mListener: EventListener? = listener

    private val viewModel: TicketAddViewModel by provideViewModels()

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetModalTicketAddBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.isLoading = false
        setupBottomSheetBehaviour(view)
        setupTopAppBarMenu()
        bindViewEvents()
        bindViewModel()
        updateFormUI()
    }

    private fun setupBottomSheetBehaviour(view: View) {
        // The behavior belongs to the sheet container, the parent of the inflated layout.
        behavior = BottomSheetBehavior.from(view.parent as View).apply {
            isHideable = true
            // With dragging off, the sheet is not closed by swiping; the navigation icon and a
            // successful save call dismiss.
            setDraggable(false)
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Uses the whole screen height in pixels, for example 2400 on a 1080x2400 display, so the
        // expanded sheet fills the screen.
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener { dismiss() }
        binding.topAppBar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_save -> {
                    handleSaveAction()
                    true
                }

                else -> {
                    LogHelper.logDebug(javaClass, "unknown MenuItem")
                    // Returning false leaves an unknown menu item unhandled.
                    false
                }
            }
        }
    }

    private fun bindViewEvents() {
        binding.department.setOnClickListener {
            // This fragment is passed as the picker listener, a role it fills through
            // onSelectDepartment.
            openDepartmentPicker(requireActivity(), this)
        }
    }

    private fun bindViewModel() {
        bindTo(viewModel.toastMessageId) { displayToast(it) }
        bindTo(viewModel.showLoading) { binding.isLoading = it }
        // Only a true result acts; a false one leaves the sheet open so the user can try again.
        bindTo(viewModel.updateResult) {
            // The listener is told before the sheet closes.
            if (it) {
                mListener?.onDismissedWithSuccessUpdate()
                dismiss()
            }
        }
    }

    /**
     * The typed text is copied into formData only here, so validation sees what is on screen.
     */
    private fun handleSaveAction() {
        hideKeyBoard()
        formData.title = binding.title.inputText
        formData.content = binding.content.inputText
        // A non-null id means the form is invalid, so it is shown as a toast and no request is
        // sent.
        formData.errorMessageId()?.let {
            displayToast(it)
            return
        }
        viewModel.createNewTicket(formData)
    }

    private fun updateFormUI() {
        binding.title.inputText = formData.title
        binding.content.inputText = formData.content
        // The label is looked up from formData, so it follows departmentId after a pick.
        binding.department.setValueText(formData.getDepartmentTextId())
    }

    override fun onSelectDepartment(item: DepartmentType, resultKey: String) {
        LogHelper.logDebug(javaClass, "onSelectDepartment key $resultKey for item: $item")
        // The text must be copied first because updateFormUI rewrites both fields from formData
        // and would otherwise drop what was typed but not yet saved.
        formData.title = binding.title.inputText
        formData.content = binding.content.inputText
        formData.departmentId = item.id
        updateFormUI()
    }

    interface EventListener {
        fun onDismissedWithSuccessUpdate()
    }
}
