/*
 * Base screen that inflates a view binding and then runs the BaseActivityCallback hooks in
 * onCreate in a fixed order: initData, initViews, switchLanguage, setupViewEvents, setupObservers
 * and viewDidLoad. Subclasses supply the inflater and a view model and override the hooks. An
 * override of initData that skips super leaves the notification fields empty. The binding is
 * cleared in onDestroy, and hideWaitingDialog closes a shared waiting dialog.
 */
package vn.pelrevex.common.base

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import vn.pelrevex.common.R
import vn.pelrevex.common.base.delegate.DeepLinkHandler
import vn.pelrevex.common.base.delegate.DeepLinkHandlerImpl
import vn.pelrevex.common.dialog.WaitingIndicatorDialog
import vn.pelrevex.common.util.Toaster

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), BaseActivityCallback,
    DeepLinkHandler by DeepLinkHandlerImpl() {
    private var _binding: ViewBinding? = null
    protected val binding: VB
        /**
         * Only valid between onCreate and onDestroy, the span in which _binding is set.
         */
        @Suppress("UNCHECKED_CAST") get() = _binding as VB
    protected abstract val bindingInflater: (LayoutInflater) -> VB
    protected abstract val viewModel: BaseViewModel

    @Inject
    lateinit var toaster: Toaster
    protected var notificationType: String = ""
    protected var notificationKey: String = ""
    protected var notificationTs: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before the hooks below, since each of
        // them may touch binding.
        _binding = bindingInflater.invoke(layoutInflater)
        setContentView(binding.root)
        // Created before the hooks run so they can use it; the base initViews then replaces it
        // with a new instance.
        waitingDialog = WaitingIndicatorDialog(this, R.style.mbasedialog_style)
        // Data is loaded before views are built, and observers are attached only after views and
        // their events are set up.
        initData()
        initViews()
        switchLanguage()
        setupViewEvents()
        setupObservers()
        viewDidLoad()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the field so it no longer holds the views once the activity is destroyed.
        _binding = null
    }

    /**
     * repeatOnLifecycle collects only while the activity is at least STARTED: it cancels
     * collection on stop and restarts it on the next start, and lifecycleScope ends the outer
     * launch on destroy.
     */
    protected fun <T> Flow<T>.bindTo(action: (T) -> Unit) {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                this@bindTo.collect { action(it) }
            }
        }
    }

    var waitingDialog: WaitingIndicatorDialog? = null

    /**
     * Behavior the system back action.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Sets slide_stay and slide_out_up as the transition for the closing screen; finish then
        // closes it.
        overridePendingTransition(R.anim.slide_stay, R.anim.slide_out_up)
        finish()
    }

    override fun initData() {
        super.initData()
        // Copies the fields only when the launch intent has extras; a missing key becomes an empty
        // string, never null.
        intent?.extras?.let {
            notificationKey = it.getString("INTENT_FCM_ID") ?: ""
            notificationType = it.getString("INTENT_FCM_TYPE") ?: ""
            notificationTs = it.getString("INTENT_FCM_TIMESTAMP") ?: ""
        }
    }

    override fun initViews() {
        super.initViews()
        waitingDialog = WaitingIndicatorDialog(this, R.style.mbasedialog_style)
    }

    override fun switchLanguage() = super.switchLanguage()
    override fun setupViewEvents() = super.setupViewEvents()
    override fun setupObservers() = super.setupObservers()
    override fun viewDidLoad() {}

    /**
     * Dismisses only a dialog that is showing, and leaves it alone when its base context is an
     * Activity that is finishing or destroyed.
     */
    fun hideWaitingDialog() {
        if (waitingDialog == null) return
        if (waitingDialog!!.isShowing) {
            // Expects the dialog's context to be a ContextWrapper, whose base context is checked
            // next.
            val dialogContext: Context = (waitingDialog!!.context as ContextWrapper).baseContext
            if (dialogContext is Activity) {
                if (dialogContext.isFinishing || dialogContext.isDestroyed) {
                    // not update
                } else {
                    waitingDialog!!.dismiss()
                }
            } else {
                waitingDialog!!.dismiss()
            }
        }
    }
}
