/*
 * Shows one ticket's comment thread in a full-height bottom sheet and lets the user page back
 * through older comments and post new ones. The ticket key given to the constructor is passed to
 * every view model request: detail, first comment page, more comments and new comment.
 * onViewCreated wires the menu, the sheet, the list and the click handlers, then starts collectors
 * for the view model's flows, and only then asks for the detail and comments. The comments
 * collector refreshes the adapter and records the last index, which the collector for the post
 * result uses to scroll after a successful send.
 */
package vn.pelrevex.android.ui.account.ticket.bottomSheet

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.nimblehq.common.extensions.clear
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import vn.pelrevex.android.R
import vn.pelrevex.android.databinding.BottomSheetModalTicketDetailBinding
import vn.pelrevex.android.ui.account.ticket.adapter.TicketCommentListAdapter
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.toast.ToastHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.OtherUtils
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.ticket.Ticket
import vn.pelrevex.domain.models.ticket.TicketComment

/**
 * Both constructor arguments default to empty strings; the key is copied into notificationKey and
 * sent with every load and post request.
 */
@AndroidEntryPoint
class TicketDetailModalBottomSheetFragment(
    eventKey: String = "", eventTs: String = ""
) : Hilt_TicketDetailModalBottomSheetFragment(), TicketCommentListAdapter.TicketCommentListListener {

    /**
     * Assigned only in setupBottomSheetBehaviour, so reading it before onViewCreated throws.
     */
    private lateinit var behavior: BottomSheetBehavior<View>
    /**
     * Assigned only when onCreateView inflates a layout; on a restored instance it stays unset,
     * and because a null view is returned, onViewCreated never runs.
     */
    lateinit var binding: BottomSheetModalTicketDetailBinding
    private var notificationKey: String = eventKey
    private var notificationTs: String = eventTs

    // View model resolved from this fragment's own store
    private val viewModel: TicketDetailModalBottomSheetViewModel by OverridableLazy(
        run {
            // The owner is this fragment itself, so the view model's store, creation extras and
            // factory all come from the fragment and share its lifetime.
            val ownerProducer: () -> ViewModelStoreOwner = { this }
            val owner by lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
            createViewModelLazy(
                TicketDetailModalBottomSheetViewModel::class,
                { owner.viewModelStore },
                {
                    (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                        ?: CreationExtras.Empty
                },
                {
                    (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: defaultViewModelProviderFactory
                }
            )
        }
    )
    private val adapter = TicketCommentListAdapter()
    private var comments: List<TicketComment> = listOf()

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Made again by the system, the sheet has lost the ticket key it was given, so it closes
        // without a view.
        if (savedInstanceState != null) {
            // dismiss is called before returning null, so the dialog goes away instead of showing
            // with no content.
            dismiss()
            return null
        }
        binding = BottomSheetModalTicketDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setupViews(view: View) {
        LogHelper.logDebug(TicketDetailModalBottomSheetFragment::class.java, "setupView")

        // The sheet starts in a loading state that assumes comments exist; updateComments later
        // sets both flags from the real list.
        binding.hasItems = true
        binding.isLoading = true

        setupBottomSheetBehaviour(view)
        setupAdapterList()
    }

    private fun bindViewEvents() {
        binding.topAppBar.setNavigationOnClickListener {
            dismiss()
        }
        binding.btnSend.setOnClickListener {
            handleSendComment()
        }
    }

    /**
     * Index of the last comment in the most recent emission: -1 before any list arrives and also
     * for an empty list (0 − 1).
     */
    var lastPosition = -1

    private fun bindViewModel() {
        // Each flow gets its own coroutine tied to the view lifecycle; collection stops below
        // STARTED and starts again when the view returns to STARTED.
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.toastMessageId.collect { messageId ->
                        ToastHelper.showToastMessageCenter(requireContext(), messageId)
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect {
                        showLoading(it)
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.ticket.collect { item ->
                        if (item != null) {
                            updateUI(item)
                        }
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.comments.collect { items ->
                        if (items != null) {
                            // For 5 comments this stores 4, the index scrolled to after a
                            // successful post.
                            lastPosition = items.size - 1
                            updateComments(items)
                        }
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.createResult.collect { isSuccess ->
                        if (isSuccess) {
                            // A successful post clears the input and jumps to the last known
                            // comment; lastPosition is whatever the comments collector stored
                            // last.
                            binding.messageText.clear()
                            try {
                                if (lastPosition >= 0) {
                                    binding.itemList.scrollToPosition(lastPosition)
                                }
                            } catch (e: Exception) {
                                // A failed scroll is reported and swallowed so the collector keeps
                                // running.
                                SentryHelper.capture(e)
                            }
                        }
                    }
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collectors are launched before loadDetail and loadCommentList fire their requests.
        setupTopAppBarMenu()
        setupViews(view)
        bindViewEvents()
        bindViewModel()
        loadDetail()
        loadCommentList()
    }

    private fun setupBottomSheetBehaviour(view: View) {
        val parent = view.parent as View
        this.behavior = BottomSheetBehavior.from(parent)
        this.behavior.isHideable = true
        // Dragging is turned off, so the sheet is closed through the navigation button rather than
        // by swiping.
        this.behavior.isDraggable = false
        this.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The sheet's minimum height is the full screen height in pixels, which keeps the expanded
        // sheet covering the display.
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                LogHelper.logDebug(
                    javaClass,
                    "onStateChanged to $newState"
                )
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                LogHelper.logDebug(
                    javaClass, "onSlide to offset: $slideOffset"
                )
            }
        })
    }

    private fun setupAdapterList() {
        binding.itemList.adapter = adapter
        adapter.setListener(this)
        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?

                val isLastItemLoaded = viewModel.isAllRecordsLoaded
                // Used only for logging; a null comment list counts as 0.
                val itemCount = viewModel.comments.value?.size ?: 0

                LogHelper.logDebug(
                    javaClass, "onScrolled $isLastItemLoaded , $itemCount"
                )

                layoutManager?.let {
                    // This returns -1 when no item is fully visible, so only a fully visible first
                    // row counts as being at the top.
                    val topVisibleItemPosition = it.findFirstCompletelyVisibleItemPosition()
                    LogHelper.logDebug(
                        javaClass, "onScroll topVisiblePosition $topVisibleItemPosition"
                    )

                    // Older comments are loaded when the list is scrolled back to the top
                    val isScrolledToTop = topVisibleItemPosition == 0

                    // Once the view model reports every record loaded, reaching the top only logs.
                    if (isLastItemLoaded) {
                        LogHelper.logDebug(
                            javaClass, "all data loaded."
                        )
                    } else {
                        if (isScrolledToTop) {
                            LogHelper.logDebug(
                                javaClass, "load more data."
                            )
                            // Fires on each scroll event while the first row is fully visible and
                            // more records remain.
                            viewModel.loadMoreTicketComment(notificationKey)
                        }
                    }
                }
            }
        })
    }

    private fun loadDetail() {
        viewModel.loadTicketDetailById(notificationKey)
    }

    private fun loadCommentList() {
        viewModel.loadTicketComments(notificationKey)
    }

    fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    /**
     * Only logs the ticket; nothing in the layout is changed here.
     */
    fun updateUI(item: Ticket) {
        LogHelper.logDebug(TicketDetailModalBottomSheetFragment::class.java, "found ticket : $item")
    }

    fun updateComments(items: List<TicketComment>) {
        LogHelper.logDebug(
            TicketDetailModalBottomSheetFragment::class.java, "found comments : ${items.size}"
        )
        // Any comment emission ends the loading state, even an empty list.
        showLoading(false)
        comments = items
        binding.hasItems = comments.isNotEmpty()
        adapter.updateList(items)

        val lastIndex = items.size - 1
        // Only lists with two or more comments scroll: 1 comment gives lastIndex 0, so no scroll.
        // The one-second delay gives the adapter time to lay out the new rows before the smooth
        // scroll.
        if (lastIndex > 0) {
            binding.itemList.postDelayed({
                binding.itemList.smoothScrollToPosition(lastIndex)
            }, 1000)
        }
    }

    private fun handleSendComment() {
        val message = binding.messageText.text?.trim() ?: ""
        // The check runs on the trimmed text, so "ab  " becomes "ab" (length 2) and is rejected
        // with the invalid-message toast.
        if (message.isEmpty() || message.length < 3) {
            displayToast(R.string.form_error_message_invalid)
        } else {
            viewModel.createComment(notificationKey, message.toString())
        }
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setOnMenuItemClickListener {
            // Refresh reloads only the comment list; the ticket detail is not requested again.
            if (it.itemId == R.id.action_refresh) {
                loadCommentList()
                true
            } else {
                LogHelper.logDebug(TicketDetailModalBottomSheetFragment::class.java, "unknown MenuItem")
                false
            }
        }
    }

    companion object {
        /**
         * Constant name string for this sheet.
         */
        const val TAG = "TicketDetailModalBottomSheetFragment"
    }

    override fun onItemClicked(item: TicketComment, position: Int) {
        // Clicking a comment copies its content; a null content copies an empty string.
        OtherUtils.copyToClipboard(requireContext(), item.content ?: "")
    }

}
