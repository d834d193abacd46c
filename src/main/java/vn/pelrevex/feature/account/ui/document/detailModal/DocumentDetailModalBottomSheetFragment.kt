/*
 * Runs a full-height bottom sheet form that creates a new document or edits the one passed to the
 * constructor, which also sets edit mode and the id used for updates. onViewCreated wires the app
 * bar, pickers and view-model flows, then fills formData and pushes it into the views through
 * updateFormUI. formData is the shared state: date and picker callbacks write into it and refresh
 * the views, and handleSaveAction copies the text inputs back before validating. A true update
 * result tells the listener and closes the sheet.
 */
package vn.pelrevex.feature.account.ui.document.detailModal

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.launch
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.document.Document
import vn.pelrevex.domain.models.document.DocumentType
import vn.pelrevex.feature.account.databinding.BottomSheetModalDocumentDetailBinding
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.base.BaseBottomSheetDialogFragment
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.devicePickerSingle.DevicePickerSingleBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.documentTypePicker.DocumentTypePickerBottomSheetFragment
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl

@AndroidEntryPoint
class DocumentDetailModalBottomSheetFragment(
    document: Document? = null,
    listener: EventListener? = null
) : Hilt_DocumentDetailModalBottomSheetFragment(), BaseReportHandler by BaseReportHandlerImpl(),
    DevicePickerSingleBottomSheetFragment.DevicePickerSingleListener,
    DocumentTypePickerBottomSheetFragment.DocumentTypePickerDialogListener {

    private lateinit var behavior: BottomSheetBehavior<View>
    internal lateinit var binding: BottomSheetModalDocumentDetailBinding
    /**
     * Stays empty for a new document and is only read on the update path.
     */
    private var documentId: String = ""
    internal var formData = DocumentFormData()
    internal var mListener: EventListener? = listener
    private var document: Document? = document
    private var isEdit: Boolean = false

    private val viewModel: DocumentDetailViewModel by provideViewModels()

    /**
     * Runs after the property initializers, so these values replace the defaults; a document with
     * id 42 gives isEdit true and documentId "42".
     */
    init {
        isEdit = document != null
        documentId = document?.id?.toString() ?: ""
    }

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Made again by the system, the sheet has lost the document and listener it was given, so
        // it closes without a view.
        if (mListener == null) {
            dismiss()
            return null
        }
        binding = BottomSheetModalDocumentDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setupViews(view: View) {
        LogHelper.logDebug(javaClass, "setupView")
        binding.hasItems = true
        binding.isLoading = false
        setupBottomSheetBehaviour(view)
    }

    private fun setupBottomSheetBehaviour(view: View) {
        behavior = BottomSheetBehavior.from(view.parent as View).apply {
            this.isHideable = true
            // With dragging off, a swipe cannot collapse the sheet from its expanded state.
            this.setDraggable(false)
            this.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // A minimum height of the full screen in pixels keeps the sheet full height even when the
        // form content is shorter.
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    private fun bindViewEvents() {

        binding.device.setOnClickListener {
            showDevicePickerSingle(requireActivity(), this)
        }

        binding.documentType.setOnClickListener {
            openDocumentTypePicker(requireActivity(), this)
        }

        binding.issuedDate.setOnClickListener {
            // Dates are kept in seconds, so the picker starts at startDate times 1000 in millis,
            // or at the current time when none is set.
            openDatePicker(
                requireActivity(),
                R.string.form_field_select_date_start,
                (formData.startDate?.times(1000) ?: Date().time)
            ) { millis ->
                formData.startDate = DateTimeHelper.toPickedDayMillis(millis) / 1000
                updateFormUI()
            }
        }

        binding.expiredDate.setOnClickListener {
            openDatePicker(
                requireActivity(),
                R.string.form_field_select_date_end,
                (formData.endDate?.times(1000) ?: Date().time)
            ) { millis ->
                formData.endDate = millis / 1000
                updateFormUI()
            }
        }

        binding.isRemind.setCallbackOnClickListener {
            LogHelper.logDebug(this::class.java, "isRemind changed: $it")
            // Written straight into the push setting with no updateFormUI call, since the checkbox
            // already shows the new state.
            this.formData.pushSetting.remind = it
        }
    }

    /**
     * Each flow gets its own coroutine tied to the view lifecycle, collecting only while STARTED
     * and restarting when the sheet returns to STARTED.
     */
    private fun bindViewModel() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.toastMessageId.collect(ToastMessageCollector(this@DocumentDetailModalBottomSheetFragment))
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect {
                        binding.isLoading = it
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.userProfile.collect { profile ->
                        profile?.let {
                            // A null profile emission is ignored; a profile with no id sets an
                            // empty user id.
                            formData.userId = it.id ?: ""
                        }
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.updateResult.collect {
                        // Only true closes the sheet; false or null leave the form open.
                        if (it == true) {
                            mListener?.onDismissedWithSuccessUpdate()
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The app bar, behavior and listeners need the inflated binding, and setupViews reads the
        // view's parent to attach the sheet behavior.
        setupTopAppBarMenu()
        setupViews(view)
        bindViewEvents()
        bindViewModel()
        updateNavTitle()

        // formData is filled after the bindings, and updateFormUI at the end pushes it all into
        // the views at once.
        if (isEdit) {
            document?.let {
                formData.updateContent(it)
            }
        } else {
            // A new document gets a default name of "D_" followed by the compact current date and
            // time.
            formData.name = String.format("D_%s", DateTimeHelper.getCompactTodayDateTimeString())
        }

        // The cached profile gives a user id right away, so a save made before the profile flow
        // emits still carries one.
        viewModel.getCachedProfile()?.let {
            formData.userId = it.id ?: ""
        }
        updateFormUI()
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.apply {
            // Closing from the navigation icon does not call the listener.
            setNavigationOnClickListener { dismiss() }
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.action_save -> {
                        LogHelper.logDebug(javaClass, "SAVE button pressed")
                        handleSaveAction()
                        true
                    }

                    else -> {
                        LogHelper.logDebug(javaClass, "unknown MenuItem")
                        // Returning false leaves the menu item unhandled.
                        false
                    }
                }

            }
        }
    }

    private fun updateNavTitle() {
        binding.topAppBar.title =
            if (isEdit) resources.getString(R.string.document_edit)
            else resources.getString(R.string.document_add)
    }

    private fun handleSaveAction() {
        // Hide keyboard
        hideKeyBoard()

        // Update from UI
        formData.name = binding.name.inputText
        // Text inputs reach formData only here; pickers have already written their values.
        formData.documentNo = binding.documentNo.inputText
        formData.issuedBy = binding.issuedBy.inputText
        formData.description = binding.description.inputText
        // Empty or non-numeric input such as "abc" becomes 0 days.
        formData.daysNotifyBefore = binding.remindBeforeDays.inputText.toIntOrNull() ?: 0

        // Show the validation error if any, otherwise save
        formData.errorMessageId()?.let {
            displayToast(it)
            return
        } ?: run {
            if (isEdit) {
                // Edit mode updates by the id taken from the constructor's document; otherwise a
                // new document is created.
                viewModel.updateDocument(documentId, formData)
            } else {
                viewModel.createNewDocument(formData)
            }
        }
    }

    /**
     * Overwrites every view from formData, including the text inputs, so it is a one-way push from
     * formData to the form.
     */
    internal fun updateFormUI() {
        binding.name.inputText = formData.name
        binding.documentNo.inputText = formData.documentNo

        binding.documentType.setValueText(formData.typeNameId)
        binding.device.valueText = formData.deviceName

        binding.issuedDate.valueText = formData.startDateText
        binding.expiredDate.valueText = formData.endDateText

        binding.issuedBy.inputText = formData.issuedBy
        binding.description.inputText = formData.description

        binding.isRemind.updateUICheckBox(formData.isRemind)
        binding.remindBeforeDays.inputText = formData.daysNotifyBefore.toString()
    }

    override fun onDevicePickerSingleSelected(item: DeviceDetail, resultKey: String?) {
        LogHelper.logDebug(javaClass, "onSelectDevice key $resultKey for item: $item")
        // The result key is matched by enum name; a null or unknown key, or any key other than
        // REPORT_DEVICE, is ignored.
        BaseReportHandlerImpl.FormFieldKey.entries.find { it.name == resultKey }?.let {
            when (it) {
                BaseReportHandlerImpl.FormFieldKey.REPORT_DEVICE -> {
                    formData.updateSelectedDevice(item)
                    updateFormUI()
                }

                else -> {}
            }
        }
    }

    override fun onSelectDocumentType(
        item: DocumentType,
        resultKey: String
    ) {
        LogHelper.logDebug(javaClass, "onSelectDocumentType key $resultKey for item: $item")
        // Only FORM_DOCUMENT_TYPE changes the form; any other key is ignored.
        BaseReportHandlerImpl.FormFieldKey.entries.find { it.name == resultKey }?.let {
            when (it) {
                BaseReportHandlerImpl.FormFieldKey.FORM_DOCUMENT_TYPE -> {
                    formData.updateSelectedDocumentType(item)
                    updateFormUI()
                }

                else -> {}
            }
        }
    }

    /**
     * Called only when the view model reports a successful update, just before the sheet dismisses
     * itself.
     */
    interface EventListener {
        fun onDismissedWithSuccessUpdate()
    }

    companion object {
        const val TAG = "DocumentDetailModalBottomSheetFragment"
    }
}
