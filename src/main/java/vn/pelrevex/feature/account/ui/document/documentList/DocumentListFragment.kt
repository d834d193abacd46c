/*
 * Shows the current profile's documents in a list that can be narrowed by search text and a status
 * filter, reloaded by pull-to-refresh, and opened, added or deleted through a bottom sheet or a
 * confirm dialog. The view model delivers the full list to updateUI, which stores it in documents.
 * performFilterList then builds the shown list from that copy, the search text and
 * currentFilterItem, so search and filter changes never ask the view model for data. Loads start
 * from onViewCreated, pull-to-refresh, the view model's updateResult and the bottom sheet's
 * success callback. All of them go through loadItemList, which needs a user id from profile.
 */
package vn.pelrevex.feature.account.ui.document.documentList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.document.Document
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.FragmentDocumentListBinding
import vn.pelrevex.feature.account.ui.document.adapter.DocumentListAdapter
import vn.pelrevex.feature.account.ui.document.detailModal.DocumentDetailModalBottomSheetFragment
import vn.pelrevex.feature.share.helper.DocumentHelper
import vn.pelrevex.feature.share.helper.DocumentStatus
import vn.pelrevex.feature.share.views.filterView.FilterItem
import vn.pelrevex.feature.share.views.filterView.FilterItemHelper
import vn.pelrevex.feature.share.views.filterView.FilterItemListView
import vn.pelrevex.feature.share.views.searchView.CommonSearchView

@AndroidEntryPoint
class DocumentListFragment : Hilt_DocumentListFragment<FragmentDocumentListBinding>(),
    CommonSearchView.EventListener, ItemClickListener<Document>, FilterItemListView.EventListener,
    DocumentDetailModalBottomSheetFragment.EventListener, SwipeRefreshLayout.OnRefreshListener {

    private val viewModel: DocumentListViewModel by OverridableLazy(viewModels<DocumentListViewModel>())

    private val adapter = DocumentListAdapter()
    /**
     * Holds the last unfiltered list from the view model, so clearing the search text or going
     * back to ALL brings items back without a reload.
     */
    private var documents: List<Document> = emptyList()

    /**
     * Read from AppState in bindViewModel and again inside loadItemList's deferred callback; a
     * null profile or an empty id sends loading down the handleAutoProfile path.
     */
    private var profile: UserProfile? = null

    private var onScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Starts null until setupStatusFilterAdapterList sets ALL; a null value falls into the else
     * branch of performFilterList and shows the text-filtered list unchanged.
     */
    private var currentFilterItem: DocumentStatus? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDocumentListBinding get() {
        return FragmentDocumentListBinding::inflate
    }

    override fun onResume() {
        // Runs on every resume, so returning to this screen from another one hides the bottom bar
        // again.
        super.onResume()
        // hide bottom bar
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        setupTopAppBarMenu()
        snackbarParentView = binding.contextView
        // Both flags start true before any data arrives; the first updateUI or showLoading call
        // replaces them.
        binding.hasItems = true
        binding.isLoading = true

        binding.searchView.setEventListener(this)

        // status filter
        setupStatusFilterAdapterList()

        setupAdapterList()
    }

    override fun bindViewEvents() {
        LogHelper.logDebug(this::class.java, "bindViewEvents")
        super.bindViewEvents()
    }

    override fun bindViewModel() {
        // collected while the view lifecycle is at least STARTED
        viewModel.error.bindTo(toaster::display)
        viewModel.showLoading.bindTo(::showLoading)
        viewModel.snackbarMessageId.bindTo(::displaySnackbarMessage)
        viewModel.documents.bindTo { updateUI(it) }
        // Any update result reloads the whole list from the view model instead of patching
        // documents locally.
        viewModel.updateResult.bindTo { loadItemList() }

        profile = AppState.instance.profile
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadItemList()
    }

    private fun setupStatusFilterAdapterList() {
        binding.filterView.setEventListener(this)
        val context = requireContext()
        val filterItemList = FilterItemHelper.getDocumentFilterItemList(context)
        currentFilterItem = DocumentStatus.ALL
        binding.filterView.updateItemList(filterItemList)
    }

    private fun setupAdapterList() {
        binding.itemList.adapter = adapter
        adapter.setListener(this)

        // Fires on every scroll state change, including settling back to idle, so any scroll drops
        // the keyboard and the search focus.
        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                hideKeyBoard()
                binding.searchView.clearSearchFocus()
            }
        })

        binding.swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.colorPrimary)
            // The fragment itself is the refresh listener; the spinner is stopped only by
            // showLoading(false), which updateUI also calls.
            setOnRefreshListener(this@DocumentListFragment)
        }
    }

    // check data then update UI
    fun updateUI(list: List<Document>) {
        showLoading(false)
        documents = list
        // Set from the full list here, then replaced by performFilterList with the filtered count.
        binding.hasItems = documents.isNotEmpty()
        // apply current search text and status filter
        performFilterList()
    }

    fun loadItemList() {
        // Example: a null profile gives "" and defers the load; a profile with id "42" calls
        // viewModel.loadItemList("42") at once.
        val userId = profile?.id ?: ""
        if (userId.isEmpty()) {
            // no profile yet: load once the profile becomes available
            viewModel.handleAutoProfile {
                profile = AppState.instance.profile
                // AppState is read again when the callback runs; if the id is still missing, no
                // load is made and no error is shown.
                profile?.id?.let { id -> viewModel.loadItemList(id) }
            }
            return
        }
        LogHelper.logDebug(this::class.java, "loadItemList for userId $userId")
        viewModel.loadItemList(userId)
    }

    private fun setupTopAppBarMenu() {
        // setup back button
        binding.topAppBar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // setup action
        binding.topAppBar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_add -> {
                    // callback
                    openDocumentDetailModalBottomSheet(null)
                    true
                }

                else -> {
                    LogHelper.logDebug(this::class.java, "unknown MenuItem")
                    false
                }
            }
        }
    }

    fun showLoading(isShow: Boolean) {
        LogHelper.logDebug(this::class.java, "showLoading $isShow")
        // Passing true leaves the refresh spinner as it is; only false clears it.
        binding.isLoading = isShow
        if (!isShow) {
            // check to hide refreshing
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onItemClicked(item: Document) {
        openDocumentDetailModalBottomSheet(item)
    }

    override fun onLongItemClicked(item: Document) {
        // Only the positive button deletes, passing the item's id as a string; cancel just closes
        // the dialog and changes nothing.
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.common_confirm)
            .setMessage(R.string.common_are_you_sure_delete)
            .setNegativeButton(R.string.common_cancel) { dialog, _ ->
                // Cancel button clicked
                dialog.cancel()
            }
            .setPositiveButton(R.string.common_ok) { _, _ ->
                viewModel.deleteDocument(item.id.toString())
            }
            .show()
    }

    override fun onRefresh() {
        // After the message, reloads through the same path as the first load.
        displaySnackbarMessage(R.string.common_refreshing, 1000)
        loadItemList()
    }

    override fun onSearchTextChanged(searchText: String) {
        LogHelper.logDebug(this::class.java, "onSearchTextChanged: $searchText")
        // filter for current data list
        performFilterList()
    }

    override fun onFilterItemSelected(filterItem: FilterItem) {
        // Any status other than ALL, EXPIRED_SOON or EXPIRED reaches the else branch in
        // performFilterList and leaves the list unfiltered by status.
        currentFilterItem = DocumentHelper.getStatusFromFilter(filterItem)
        LogHelper.logDebug(this::class.java, "onFilterItemSelected: $filterItem")

        // filter list
        performFilterList()
    }

    /**
     * The text match is a case-sensitive substring test on name or numberPlate, and null fields
     * never match. Example: "AB" keeps plate "29AB-123" but drops "29ab-123", while empty text
     * keeps every item. The status filter is applied to the text result.
     */
    private fun performFilterList() {
        val searchText = binding.searchView.currentTextSearch()
        // search by free text
        var filteredList = documents.filter { item ->
            searchText.isEmpty()
                    || (item.name?.contains(searchText) == true)
                    || (item.numberPlate?.contains(searchText) == true)
        }

        // filter status
        filteredList = when (currentFilterItem) {
            DocumentStatus.ALL -> {
                // no change
                filteredList
            }

            DocumentStatus.EXPIRED_SOON -> {
                // filter expiring soon
                filteredList.filter { item ->
                    DocumentHelper.isExpiredSoon(item)
                }
            }

            DocumentStatus.EXPIRED -> {
                // filter expired
                filteredList.filter { item ->
                    DocumentHelper.isExpired(item)
                }
            }

            else -> {
                filteredList
            }
        }

        val result = filteredList.size
        LogHelper.logDebug(this::class.java, "performFilterList: text: $searchText, status: $currentFilterItem, result: $result")
        // Overrides the flag set in updateUI, so a search with no matches sets hasItems false, the
        // same as an empty list.
        binding.hasItems = filteredList.isNotEmpty()
        adapter.submitList(filteredList)
    }

    private fun openDocumentDetailModalBottomSheet(item: Document?) {
        activity?.let {
            // A sheet already shown under the same tag is removed in this transaction before the
            // new one is shown, so two sheets never stack.
            val ft = it.supportFragmentManager.beginTransaction()
            val prev =
                it.supportFragmentManager.findFragmentByTag("DocumentDetailModalBottomSheetFragment")
            if (prev != null) {
                ft.remove(prev)
            }

            // The transaction goes on the back stack, so back pops it together with the sheet.
            ft.addToBackStack(null)
            // Passing this as the listener routes onDismissedWithSuccessUpdate back to this
            // fragment.
            val dialogFragment = DocumentDetailModalBottomSheetFragment(item, this)
            dialogFragment.show(ft, "DocumentDetailModalBottomSheetFragment")
        }
    }

    override fun onDismissedWithSuccessUpdate() {
        LogHelper.logDebug(this::class.java, "onDismissedWithSuccessUpdate")
        // refresh data
        loadItemList()
    }
}
