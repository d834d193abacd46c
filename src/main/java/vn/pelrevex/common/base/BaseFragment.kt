/*
 * Base screen class built on a view binding. It inflates the binding in onCreateView, then on view
 * creation runs the setupView, bindViewEvents and bindViewModel hooks in that order. It releases
 * the binding, Rx disposables and the waiting dialog as the view and fragment are destroyed.
 * Helpers show toasts, snackbars and a date range picker dialog, and they toggle bottom navigation
 * through a view model shared with the host activity. Flow helpers collect only while the view
 * lifecycle is at least STARTED, and subclasses must supply bindingInflater.
 */
package vn.pelrevex.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import co.nimblehq.common.extensions.hideSoftKeyboard
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import timber.log.Timber
import vn.pelrevex.common.R
import vn.pelrevex.common.dialog.WaitingIndicatorDialog
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.gravityTop
import vn.pelrevex.common.util.userReadableMessage
import vn.pelrevex.common.util.Toaster
import vn.pelrevex.common.viewModels.MainSharedViewModel
import vn.pelrevex.common.views.form.DateTimePickerDialogFormView
import vn.pelrevex.domain.models.datetime.CalendarRange

abstract class BaseFragment<VB : ViewBinding> : Fragment(),
    BaseFragmentCallbacks {
    /**
     * Holds the binding only between onCreateView and onDestroyView; it is reset to null in
     * onDestroyView so the destroyed view hierarchy is not kept.
     */
    private var _binding: ViewBinding? = null
    private var navController: NavController? = null

    /*
    Set a View as the anchor for the Snackbar.
     */
    protected var snackbarAnchorView: View? = null

    // Set view to show snackbar
    protected var snackbarParentView: View? = null

    @Inject
    lateinit var toaster: Toaster

    val activitySharedViewModel by activityViewModels<MainSharedViewModel>()

    /**
     * Read this only while the view exists, that is after onCreateView and before onDestroyView,
     * because outside that window the backing field is null.
     */
    @Suppress("UNCHECKED_CAST")
    open val binding: VB
        get() = _binding as VB

    /**
     * Cleared in onDestroy; clear() disposes the held subscriptions but leaves the container
     * usable for new ones.
     */
    protected var compositeDisposable: CompositeDisposable = CompositeDisposable()

    var waitingDialog: WaitingIndicatorDialog? = null

    /**
     * Created in onViewCreated, so the date picker helper does nothing if called earlier, since
     * every use goes through a safe call.
     */
    private var dialogBuilder: MaterialAlertDialogBuilder? = null

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The class itself implements BaseFragmentCallbacks, so this check always passes and
        // initViewModel runs before the view is created.
        if (this is BaseFragmentCallbacks) {
            initViewModel()
        }
        waitingDialog =
            WaitingIndicatorDialog(
                requireContext(),
                R.style.mbasedialog_style,
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Passes false for attachToParent because the fragment manager attaches the returned root
        // itself.
        return bindingInflater.invoke(inflater, container, false).also { _binding = it }.root
    }

    /**
     * Hiding keeps the dialog instance for reuse; it is dismissed only when the view or fragment
     * is destroyed.
     */
    fun toggleLoading(isLoading: Boolean) {
        if (isLoading) {
            waitingDialog?.show()
        } else {
            waitingDialog?.hide()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: views are configured first, then listeners are attached, then view
        // model data is bound to them.
        if (this is BaseFragmentCallbacks) {
            setupView()
            bindViewEvents()
            bindViewModel()
        }
        dialogBuilder = MaterialAlertDialogBuilder(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Dismissed here and again in onDestroy, so the dialog is closed even if only the view is
        // torn down.
        waitingDialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
        waitingDialog?.dismiss()
    }

    override fun initViewModel() {
    }

    override fun setupView() {}

    /**
     * The default makes a tap on the root view hide the keyboard; an override that does not call
     * super loses this.
     */
    override fun bindViewEvents() {
        requireNotNull(view).setOnClickListener {
            requireActivity().hideSoftKeyboard()
        }
    }

    protected fun showBottomNavigation() {
        // postValue lets this be called from any thread; the value is delivered on the main
        // thread.
        activitySharedViewModel.isShowBottomNav().postValue(true)
    }

    protected fun hideBottomNavigation() {
        activitySharedViewModel.isShowBottomNav().postValue(false)
    }

    open fun displayError(error: Throwable) = toaster.display(error.userReadableMessage(requireContext()))

    open fun displayToast(message: String) = toaster.display(message)

    open fun displayToast(
        @StringRes stringId: Int,
    ) {
        LogHelper.logDebug(this::class.java, "displayToast: $stringId")
        toaster.display(stringId)
    }

    protected fun displaySnackbarMessage(
        @StringRes stringId: Int,
        durationMilliSecond: Int = 1000,
        isGravityTop: Boolean = false,
    ) {
        // Shows nothing when no parent view has been set, so subclasses must assign
        // snackbarParentView first.
        snackbarParentView?.let {
            val snackBar = Snackbar.make(it, stringId, durationMilliSecond)
            snackbarAnchorView?.let { view -> snackBar.anchorView = view }
            if (isGravityTop) snackBar.gravityTop()
            snackBar.show()
        }
    }

    protected fun displaySnackbarMessage(
        message: String,
        durationMilliSecond: Int = 1000,
        isGravityTop: Boolean = false,
    ) {
        snackbarParentView?.let {
            val snackBar = Snackbar.make(it, message, durationMilliSecond)
            snackbarAnchorView?.let { view -> snackBar.anchorView = view }
            if (isGravityTop) snackBar.gravityTop()
            snackBar.show()
        }
    }

    @Suppress("DEPRECATION")
    protected fun displaySnackbarWithAction(
        message: String,
        durationMilliSecond: Int = 1000,
        isGravityTop: Boolean = false,
        action: (() -> Unit)? = null,
    ) {
        snackbarParentView?.let {
            val snackBar = Snackbar.make(it, message, durationMilliSecond)
            snackbarAnchorView?.let { view -> snackBar.anchorView = view }
            if (isGravityTop) snackBar.gravityTop()
            // With no action, the snackbar has no button; with one, a red button using the
            // common_setting label runs it.
            if (action != null) {
                snackBar.setAction(R.string.common_setting) {
                    action()
                }
                snackBar.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.common_red))
            }
            snackBar.show()
        }
    }

    protected fun showDateTimePickerMaterialDialog(
        currentRange: CalendarRange,
        callback: (CalendarRange) -> Unit
    ) {
        // Builds a new form view per call, seeded with the current range, and reuses the shared
        // dialog builder.
        val formView = DateTimePickerDialogFormView(
            context = requireContext(),
            fragmentManager = childFragmentManager
        ).apply {
            setCalendarRange(currentRange)
        }

        dialogBuilder?.setView(formView)
        // Falls back to the range passed in when the form returns no range, so the callback always
        // receives a value.
        dialogBuilder?.setPositiveButton(R.string.common_ok) { _, _ ->
            callback(formView.getCalendarRange() ?: currentRange)
        }
        dialogBuilder?.setNegativeButton(R.string.common_cancel) { dialog, _ ->
            dialog.dismiss()
        }
        dialogBuilder?.show()
    }

    open fun hideKeyBoard() {
        requireActivity().hideSoftKeyboard()
    }

    /**
     * Launches in the view lifecycle scope; repeatOnLifecycle cancels collection when the view
     * drops below STARTED and starts a new collection when it is started again.
     */
    protected fun <T> Flow<T>.bindTo(action: (T) -> Unit) {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collectInto(action)
                }
            }
        }
    }

    // The same as flow.bindTo(action), for callers that pass the flow first (its own JVM name: the extension has this one).
    @JvmName("bindFlowTo")
    protected fun <T> bindTo(flow: Flow<T>, action: (T) -> Unit) = flow.bindTo(action)

    /**
     * Same lifecycle handling as bindTo, for flows that can emit null.
     */
    protected fun <T> Flow<T?>.bindToNullable(action: (T?) -> Unit) {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collectNullableInto(action)
                }
            }
        }
    }

    /**
     * Caches the controller after the first successful lookup; if the lookup throws
     * IllegalStateException, it logs the error, returns null and tries again on the next call.
     */
    fun navController(): NavController? {
        return navController ?: try {
            navController = findNavController()
            navController
        } catch (e: IllegalStateException) {
            Timber.e(e)
            LogHelper.logDebug(this::class.java, e.localizedMessage)
            null
        }
    }
}
