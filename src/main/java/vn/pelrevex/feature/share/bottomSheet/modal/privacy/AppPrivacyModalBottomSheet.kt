/*
 * Shows a full-height bottom sheet that the user cannot drag, loads a privacy page into a web
 * view, and reflects view-model state while the sheet is open. onViewCreated sets up the sheet's
 * behavior and starts collecting the view model's error, loading and snackbar flows. It then wires
 * the toolbar and back button to dismiss and loads the link last. The collectors and the back
 * callback are tied to the view lifecycle, so they end when the view is destroyed.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.privacy

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.BottomSheetModalAppPrivacyBinding

@AndroidEntryPoint
class AppPrivacyModalBottomSheet : Hilt_AppPrivacyModalBottomSheet() {
    companion object {
        const val TAG = "AppPrivacyModalBottomSheetFragment"
    }

    /**
     * The view model comes from viewModels() wrapped in OverridableLazy, and bindViewModel is the
     * first place that reads it.
     */
    private val viewModel: AppPrivacyViewModel by OverridableLazy(viewModels<AppPrivacyViewModel>())

    private lateinit var binding: BottomSheetModalAppPrivacyBinding
    /**
     * This is set in setupBottomSheetBehaviour, and because it is lateinit, reading it before
     * onViewCreated throws.
     */
    private lateinit var behavior: BottomSheetBehavior<View>

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetModalAppPrivacyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogHelper.logDebug(javaClass, "onViewCreated")
        setupViews(view)
        setupViewEvents()
        loadPrivacyLink()
    }

    private fun setupViewEvents() {
        binding.topAppBar.setNavigationOnClickListener { dismiss() }

        // Registering with viewLifecycleOwner removes this callback when the view is destroyed, so
        // later back presses no longer reach it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            dismiss()
        }
    }

    private fun setupViews(view: View) {
        setupBottomSheetBehaviour(view)
        bindViewModel()
    }

    private fun bindViewModel() {
        val error = viewModel.error
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection below STARTED and restarts it on return, so no
            // toast or view update runs while the sheet is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                error.collect { toaster.display(it) }
            }
        }

        val showLoading = viewModel.showLoading
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                showLoading.collect { showLoading(it) }
            }
        }

        val snackbarMessageId = viewModel.snackbarMessageId
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                snackbarMessageId.collect { toaster.display(it) }
            }
        }
    }

    private fun showLoading(isLoading: Boolean) {
        binding.setIsLoading(isLoading)
    }

    private fun setupBottomSheetBehaviour(view: View) {
        // BottomSheetBehavior.from needs a view whose layout params carry a BottomSheetBehavior,
        // so the sheet's parent container is used rather than the inflated root.
        val parent = view.parent as View
        behavior = BottomSheetBehavior.from(parent)
        behavior.setHideable(true)
        behavior.setDraggable(false)
        // With dragging turned off, the user cannot drag the sheet out of this expanded state.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Stretch the sheet to the full screen height
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
    }

    private fun loadPrivacyLink() {
        val privacyLink = ThemeHelper.appPrivacyLink()
        // An empty link leaves the web view blank instead of loading an empty URL.
        if (privacyLink.isNotEmpty()) binding.webView.loadUrl(privacyLink)
    }
}
