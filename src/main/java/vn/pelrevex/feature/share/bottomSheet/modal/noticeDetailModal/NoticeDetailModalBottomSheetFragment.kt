/*
 * Shows one Notice in a full-height bottom-sheet dialog with its time, title, HTML content and an
 * optional banner image, and tells a listener whether the user closed it or marked it as read. The
 * caller passes the notice and listener through setup before the view is created. onViewCreated
 * then configures the sheet, wires the buttons, starts collecting the view model's flows and
 * renders the notice. The view model's flows only switch the loading state and show toasts.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.noticeDetailModal

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.toast.ToastHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.notice.Notice
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.BottomSheetModalNoticeDetailBinding

@AndroidEntryPoint
class NoticeDetailModalBottomSheetFragment : Hilt_NoticeDetailModalBottomSheetFragment() {
    private lateinit var behavior: BottomSheetBehavior<View>
    private val viewModel: NoticeDetailModalViewModel by OverridableLazy(viewModels<NoticeDetailModalViewModel>())
    private var mListener: NoticeDetailModalDialogListener? = null
    private var mNotice : Notice? = null
    lateinit var binding: BottomSheetModalNoticeDetailBinding

    /**
     * Must run before onViewCreated, which is the only place the notice is rendered. With a null
     * listener the buttons just dismiss.
     */
    fun setup(notice: Notice, listener: NoticeDetailModalDialogListener?) {
        LogHelper.logDebug(javaClass, "setup with $notice")
        mListener = listener
        mNotice = notice
    }

    override fun getTheme(): Int = R.style.TransparentBottomSheetStyle

    // region [LIFE CYCLE] <>- ON CREATE VIEW -<>
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetModalNoticeDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setupViews(view: View) {
        LogHelper.logDebug(javaClass, "setupView")
        // Loading starts on and is cleared by updateUI or the view model, so it stays on if setup
        // was never called.
        binding.hasItems = true
        binding.isLoading = true
        setupBottomSheetBehaviour(view)
    }

    private fun setupBottomSheetBehaviour(view: View) {
        // BottomSheetBehavior.from needs the sheet container that the dialog wraps the content in,
        // not the inflated root, and throws if that view has no such behavior.
        behavior = BottomSheetBehavior.from(view.parent as View)
        behavior.apply {
            isHideable = true
            // Hideable but not draggable, so the sheet opens expanded and leaves through the
            // buttons or dialog dismissal rather than a swipe.
            isDraggable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Uses the full physical screen height in pixels, e.g. 2340 on a 1080x2340 display, so the
        // expanded sheet fills the screen.
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    private fun bindViewEvents() {
        binding.apply {
            btnClose.setOnClickListener {
                // Close reports false and mark-as-read reports true, both with the notice from
                // setup, which may be null.
                mListener?.onNoticeModalClosed(item = mNotice, markAsRead = false)
                dismiss()
            }
            btnMarkAsRead.setOnClickListener {
                mListener?.onNoticeModalClosed(item = mNotice, markAsRead = true)
                dismiss()
            }
        }
    }
    // endregion [LIFE CYCLE]

    // region [ViewModel] <>- BINDING VIEW MODEL -<>
    private fun bindViewModel() {
        viewModel.apply {
            // Each flow needs its own coroutine because collect suspends; repeatOnLifecycle stops
            // collecting at STOPPED and restarts at STARTED.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    toastMessageId.collect {
                        ToastHelper.showToastMessageCenter(requireContext(), it)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    showLoading.collect {
                        binding.isLoading = it
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The result value is ignored; any emission only hides the loading state.
                    updateResult.collect {
                        binding.isLoading = false
                    }
                }
            }
        }
    }
    // endregion [ViewModel]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        bindViewEvents()
        bindViewModel()
        mNotice?.let { updateUI(it) }
    }

    private fun updateUI(item: Notice) {
        // A null content becomes an empty string, so fromHtml always gets a non-null input.
        val content = item.content ?: ""

        binding.apply {
            createdTime.text = item.createdAt ?: ""
            title.text = item.title ?: ""

            // LinkMovementMethod makes the links in the rendered HTML respond to taps.
            this.content.movementMethod = LinkMovementMethod.getInstance()
            this.content.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml(content);
            }

            // Only alwaysDisplay == true hides the button; false, null or a missing pushNotifi
            // keeps it visible.
            btnMarkAsRead.visibility = if (item.pushNotifi?.alwaysDisplay == true) View.GONE else View.VISIBLE
            // The notice came with setup: nothing is left to load.
            isLoading = false
        }
        // Only the first image is used; a null or empty list, a null url or an empty string leaves
        // the banner at its layout visibility.
        item.imageUrls?.firstOrNull()?.url?.let {
            if(it.isNotEmpty()) {
                binding.bannerImage.visibility = View.VISIBLE
                showBannerImage(requireContext(), it)
            }
        }
    }

    private fun showBannerImage(context: Context, imageUrl: String) {
        // The current drawable is the placeholder, so the old image stays until the new one loads.
        Glide.with(context)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(binding.bannerImage.drawable)
            .into(binding.bannerImage)
    }

    // region <>- EVENT INTERFACE -<>
    interface NoticeDetailModalDialogListener {
        /**
         * item is null when setup was never called.
         */
        fun onNoticeModalClosed(item: Notice?, markAsRead: Boolean)
    }
    // endregion

    companion object {
        const val TAG: String = "NoticeDetailModalBottomSheetFragment"
    }
}
