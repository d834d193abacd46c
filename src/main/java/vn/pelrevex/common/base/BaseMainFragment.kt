package vn.pelrevex.common.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import vn.pelrevex.common.R
import vn.pelrevex.common.views.form.DateTimePickerDialogFormView
import vn.pelrevex.domain.models.datetime.CalendarRange

abstract class BaseMainFragment<VB : ViewBinding> : BaseFragment<VB>() {

    private var dialogBuilder: MaterialAlertDialogBuilder? = null

    protected val activityViewModel by activityViewModels<CommonViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One builder is kept per view and reused by every picker call. It needs a context, so it
        // cannot be created before the fragment is attached.
        dialogBuilder = MaterialAlertDialogBuilder(requireContext())
    }

    protected fun showDateTimePickerMaterialDialog(
        currentRange: CalendarRange,
        callback: (CalendarRange) -> Unit
    ) {
        val formView = DateTimePickerDialogFormView(
            context = requireContext(),
            fragmentManager = childFragmentManager
        ).apply {
            setCalendarRange(currentRange)
        }

        // The builder is null until onViewCreated runs, so a call made earlier shows nothing and
        // the callback never fires.
        dialogBuilder?.setView(formView)
        dialogBuilder?.setPositiveButton(R.string.common_ok) { _, _ ->
            callback(formView.getCalendarRange() ?: currentRange)
        }
        dialogBuilder?.setNegativeButton(R.string.common_cancel) { dialog, _ ->
            dialog.dismiss()
        }
        // Each call shows a new dialog. Its buttons are rebound so they read this call's form
        // view.
        dialogBuilder?.show()
    }

}
