/*
 * Shows one ticket's comment thread and lets the user post a comment or copy one, using the ticket
 * key from the navigation arguments. onViewCreated asks the view model for the ticket and its
 * comments, and bindViewModel reacts to its error, snackbar, loading, ticket, comments and
 * create-result streams. Each comments emission records lastPosition, and a later successful
 * create scrolls the list there. Scrolling until the first item is fully visible asks the view
 * model for more comments unless it reports that all records are loaded.
 */
package vn.pelrevex.android.ui.account.ticket.ticketDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.nimblehq.common.extensions.clear
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.R
import vn.pelrevex.android.ui.account.ticket.adapter.TicketCommentListAdapter
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.common.utils.OtherUtils
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.ticket.Ticket
import vn.pelrevex.domain.models.ticket.TicketComment
import vn.pelrevex.feature.account.databinding.FragmentTicketDetailBinding

@AndroidEntryPoint
class TicketDetailFragment :
    Hilt_TicketDetailFragment<FragmentTicketDetailBinding>(),
    TicketCommentListAdapter.TicketCommentListListener {

    private val args by navArgs<TicketDetailFragmentArgs>()

    private val viewModel: TicketDetailViewModel by provideViewModels()
    private val adapter: TicketCommentListAdapter = TicketCommentListAdapter()

    private var comments: List<TicketComment> = emptyList()
    /**
     * Index of the last comment in the latest comments emission, or -1 when that list was empty;
     * for example, 5 comments give 4. It is read only after a successful create.
     */
    var lastPosition: Int = -1

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTicketDetailBinding
        get() = FragmentTicketDetailBinding::inflate

    override fun setupView() {
        super.setupView()
        hideBottomNavigation()
        setupTopAppBarMenu()
        // Starts with hasItems true and isLoading true; updateComments replaces hasItems with the
        // real emptiness of the list and clears isLoading when comments arrive.
        binding.hasItems = true
        binding.isLoading = true
        setupAdapterList()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        binding.btnSend.setOnClickListener { handleSendComment() }

    }

    override fun bindViewModel() {
        with(viewModel) {
            error.bindTo {
                toaster.display(it)
            }

            snackbarMessageId.bindTo {
                displaySnackbarMessage(it)
            }

            showLoading.bindTo {
                showLoading(it)
            }

            // Null emissions are ignored, and updateUI only logs the ticket.
            ticket.bindTo {
                if (it != null) {
                    updateUI(it)
                }
            }

            comments.bindTo {
                if (it != null) {
                    lastPosition = if (it.isEmpty()) {
                        -1
                    } else {
                        it.size - 1
                    }
                    updateComments(it)
                }
            }
            // A negative lastPosition skips the scroll, and any exception thrown while scrolling
            // goes to Sentry instead of escaping the observer.
            createResult.bindTo {
                if (it) {
                    binding.messageText.clear()
                    try {
                        when {
                            lastPosition < 0 -> {
                            }
                            else -> {
                                binding.itemList.scrollToPosition(lastPosition)
                            }
                        }
                    } catch (e: Exception) {
                        SentryHelper.capture(e)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key is only logged here; loadDetail and loadCommentList read args.ticketKey
        // themselves.
        val deeplinkArgs = args.ticketKey
        LogHelper.logDebug(javaClass, "deeplink args: $deeplinkArgs")
        loadDetail()
        loadCommentList()
    }

    /**
     * function khởi tạo list
     */
    private fun setupAdapterList() {
        binding.itemList.adapter = adapter
        adapter.setListener(this)
        // Paging trigger: it runs on every scroll callback and only acts once the layout manager
        // reports the first item as completely visible.
        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val allDataLoaded = viewModel.isAllRecordsLoaded
                val totalItemCount = viewModel.comments.value?.size ?: 0
                LogHelper.logDebug(javaClass, "onScrolled $allDataLoaded , $totalItemCount")
                if (layoutManager != null) {
                    val topVisiblePosition: Int =
                        layoutManager.findFirstCompletelyVisibleItemPosition()
                    LogHelper.logDebug(javaClass, "onScroll topVisiblePosition $topVisiblePosition")
                    val isTopInScreen = topVisiblePosition == 0
                    // Checking allDataLoaded first stops any further load requests once the view
                    // model says every record has been fetched.
                    if (allDataLoaded) {
                        LogHelper.logDebug(javaClass, "all data loaded.")
                        return

                    } else if (isTopInScreen) {
                        LogHelper.logDebug(javaClass, "load more data.")
                        viewModel.loadMoreTicketComment(args.ticketKey)
                    }
                }
            }
        })
    }

    /**
     * function set menu item of top app bar và các event
     */
    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }
        binding.topAppBar.setOnMenuItemClickListener {
            when (it.itemId) {
                // Refresh reloads only the comments, not the ticket detail.
                R.id.action_refresh -> {
                    loadCommentList()
                    true
                }

                else -> {
                    LogHelper.logDebug(javaClass, "unknown MenuItem")
                    false
                }
            }
        }
    }

    private fun loadDetail() {
        viewModel.loadTicketDetailById(args.ticketKey)
    }

    private fun loadCommentList() {
        viewModel.loadTicketComments(args.ticketKey)
    }

    fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    fun updateUI(item: Ticket) {
        LogHelper.logDebug(javaClass, "found ticket : $item")
    }

    /**
     * Clears the loading flag, keeps the list in comments, and sets hasItems from it, so an empty
     * list switches the binding to its no-items state.
     */
    fun updateComments(items: List<TicketComment>) {
        LogHelper.logDebug(javaClass, "found comments : ${items.size}")
        showLoading(false)
        comments = items
        binding.hasItems = comments.isNotEmpty()
        adapter.updateList(items)
    }

    /**
     * check valid
     */
    private fun handleSendComment() {
        // A null text becomes an empty string, and surrounding whitespace is removed before
        // validation.
        val text = binding.messageText.text?.trim() ?: ""
        // Trimmed input shorter than 3 characters shows a toast and is not sent; for example, " ab
        // " trims to "ab", length 2, and is rejected.
        if (text.isEmpty() || text.length < 3) {
            displayToast(R.string.form_error_message_invalid)
            return
        }
        // The result comes back through createResult, which clears the input and scrolls the list.
        viewModel.createComment(args.ticketKey, text.toString())
    }

    override fun onItemClicked(item: TicketComment, position: Int) {
        // A comment with null content copies an empty string to the clipboard.
        val string = item.content ?: ""
        OtherUtils.copyToClipboard(requireContext(), string)
    }
}
