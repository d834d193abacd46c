/*
 * Ties each sheet's work to its view. Subscriptions in compositeDisposable are dropped in
 * onDestroyView before the superclass tears the view down. Flows given to bindTo run in the view
 * lifecycle scope. Both therefore stop when the view goes, even while the dialog fragment itself
 * stays. toaster is field-injected during onAttach, so the toast helpers work only after attach.
 */
package vn.pelrevex.feature.share.bottomSheet.base

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.nimblehq.common.extensions.hideSoftKeyboard
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.Toaster

/**
 * Base of the modal bottom sheets. Each sheet inflates its own binding in onCreateView and picks its
 * dialog style in getTheme; this class holds what they share: the injected [toaster], a
 * [compositeDisposable] for Rx subscriptions made while the view exists, toasts, hiding the
 * keyboard and collecting flows along the view lifecycle.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Reading this before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var toaster: Toaster

    /** Subscriptions made for the current view; cleared when the view is destroyed. */
    protected var compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogHelper.logDebug(this::class.java, "onViewCreated")
    }

    override fun onDestroyView() {
        // clear(), not dispose(): the same container takes the subscriptions of a new view.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    open fun displayToast(message: String) = toaster.display(message)

    open fun displayToast(@StringRes stringId: Int) = toaster.display(stringId)

    open fun hideKeyBoard() {
        // Does nothing when the sheet is not attached to an activity.
        activity?.hideSoftKeyboard()
    }

    /**
     * Collects while the view is at least STARTED: collection stops below STARTED, starts again on
     * each return to STARTED and ends with the view. Call it from onViewCreated onward.
     */
    protected fun <T> Flow<T>.bindTo(action: (T) -> Unit) {
        // viewLifecycleOwner throws when there is no view, which is why this must be called from
        // onViewCreated onward.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // this@bindTo names the receiver flow, because a plain this here is the coroutine
                // scope.
                this@bindTo.collect { action(it) }
            }
        }
    }

    // A JVM name of its own: the extension above has the same signature on the JVM.
    @JvmName("bindFlowTo")
    protected fun <T> bindTo(flow: Flow<T>, action: (T) -> Unit) = flow.bindTo(action)
}
