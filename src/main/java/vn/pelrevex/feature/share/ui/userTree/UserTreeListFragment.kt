/*
 * Shows a user hierarchy that can be drilled into, starting from the signed-in profile, and
 * returns a chosen user to the caller as a fragment result. Descending pushes a child onto
 * selectedUserStack and makes it currentUser, and going up pops it; every such move then refreshes
 * the header and refetches that user's children. The view model's paged users list and its search
 * results both go through updateUI, which replaces the adapter list, so whichever emitted last is
 * what is shown. Scrolling to the last row loads the next page, and typing triggers a debounced
 * search.
 */
package vn.pelrevex.feature.share.ui.userTree

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.nimblehq.common.extensions.clear
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Stack
import java.util.concurrent.TimeUnit
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.common.utils.UserHelper
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.FragmentUserTreeBinding
import vn.pelrevex.foundation.extension.EditTextFlow
import vn.pelrevex.foundation.extension.addTextWatcher

@AndroidEntryPoint
class UserTreeListFragment : Hilt_UserTreeListFragment<FragmentUserTreeBinding>(),
    UserTreeListAdapter.UserTreeClickListener<User> {

    private val viewModel: UserTreeListViewModel by provideViewModels()
    private val adapter = UserTreeListAdapter()
    /**
     * The user whose children are listed; null means the root, which is the app profile from
     * AppState.
     */
    private var currentUser: User? = null
    /**
     * The path of users descended into, with the top always equal to currentUser; empty means the
     * list is at the root.
     */
    private var selectedUserStack = Stack<User>()
    /**
     * Assigned in setupView; it triggers paging when the last row becomes fully visible.
     */
    private lateinit var onScrollListener: RecyclerView.OnScrollListener

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUserTreeBinding
        get() = { layoutInflater, viewGroup, attachToParentRoot ->
            FragmentUserTreeBinding.inflate(layoutInflater, viewGroup, attachToParentRoot)
        }

    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        setupTopAppBarMenu()
        snackbarParentView = binding.contextView
        // Starts with items assumed and loading shown, until updateUI and showLoading replace
        // these values.
        binding.hasItems = true
        binding.isLoading = true
        binding.itemList.adapter = adapter
        adapter.setListener(this)
        // Any scroll state change hides the keyboard and drops focus from the search box.
        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                hideKeyBoard()
                binding.textSearchInput.clearFocus()
            }
        })
        onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // If the layout manager is not a LinearLayoutManager or is null, the comparison
                // below is false and nothing loads.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val loaded = viewModel.isAllRecordsLoaded
                val totalItemCount = viewModel.users.value?.size ?: 0

                // Counts the paged users list, not the adapter list. With 20 users, a fully
                // visible position 19 fetches the next page. With no users, the target is -1, the
                // value returned when no row is fully visible.
                val isLastItemVisible =
                    layoutManager?.findLastCompletelyVisibleItemPosition() == totalItemCount - 1
                if (!loaded && isLastItemVisible) {
                    loadMoreItemList()
                }
            }
        }
        binding.itemList.addOnScrollListener(onScrollListener)
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // Registered against the view lifecycle, so it is removed with the view. Back first climbs
        // one level, and only at the root leaves the screen.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            if (selectedUserStack.isNotEmpty()) {
                binding.textSearchInput.clear()
                handleLevelUpButtonClicked()
            } else {
                navController()?.popBackStack()
            }
        }

        binding.currentAccountView.setOnClickListener {
            // The popped user is the current account. At the root the stack is empty and pop
            // throws; the exception is reported and the signed-in profile is sent instead.
            try {
                val selectedUserItem = selectedUserStack.pop()
                sendResultBack(selectedUserItem)
            } catch (e: Exception) {
                SentryHelper.capture(e)
                val selectedUserItem: User? = AppState.instance.profile?.toUser()
                if (selectedUserItem != null) {
                    sendResultBack(selectedUserItem)
                }
            }
            navController()?.popBackStack()
        }

        binding.btnLevelUp.setOnClickListener { handleLevelUpButtonClicked() }

        binding.btnClearSearch.setOnClickListener {
            binding.textSearchInput.clear()
            hideKeyBoard()
            // Clearing restores the paged list directly rather than waiting for the debounced
            // empty query.
            updateUI(viewModel.users.value ?: emptyList())
        }

        binding.textSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Tints the clear button active while the box holds text and grey when it is empty.
            override fun afterTextChanged(s: Editable?) {
                val searchQuery = binding.textSearchInput.text.toString()
                val isDirty = searchQuery.isNotEmpty()
                val tintColor = if (isDirty) {
                    ContextCompat.getColorStateList(requireContext(), R.color.common_active)
                } else {
                    ContextCompat.getColorStateList(requireContext(), R.color.color_gray_medium)
                }
                LogHelper.logDebug(javaClass, "isDirty $isDirty")
                binding.btnClearSearch.iconTint = tintColor
            }
        })
        // The IME search action searches at once, skipping the debounce. Returning true consumes
        // every editor action, including non-search ones.
        binding.textSearchInput.setOnEditorActionListener { v: TextView, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchQuery = (v.text ?: "").toString().trim()
                performSearch(searchQuery)
            }
            true
        }

        // Emits the text after each change, skips repeats, then waits for 500 ms of quiet before
        // searching. For example, typing "an" quickly searches once for "an".
        val flowable = binding.textSearchInput
            .addTextWatcher()
            .filter { it.type == EditTextFlow.Type.AFTER }
            .map { it.query }
            .distinctUntilChanged()
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        flowable.subscribeBy(
            onError = { it.printStackTrace() },
            onNext = { query -> performSearch(query.trim()) }).addTo(compositeDisposable)
    }

    override fun bindViewModel() {
        viewModel.error.bindTo(toaster::display)
        viewModel.showLoading.bindTo(::showLoading)
        viewModel.snackbarMessageId.bindTo { displaySnackbarMessage(it) }
        // Paged results and search results share the same list, so a later page load can replace
        // search results on screen.
        viewModel.users.bindTo { updateUI(it) }
        viewModel.searchResult.bindTo { updateUI(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateCurrentAccount()
        // currentUser is null here, so the header shows the profile and the profile's children are
        // fetched.
        loadChildUsers()
    }

    private fun updateUI(users: List<User>) {
        binding.hasItems = users.isNotEmpty()
        adapter.submitList(users)
    }

    private fun updateCurrentAccount() {
        // In the non-null branch the user's type icon is tinted by type, with a distributorId of 0
        // when absent. The profile branch sets only the name texts and leaves the icon as it was.
        val profile: UserProfile?
        if (currentUser != null) {
            binding.topAppBar.title = currentUser?.name ?: ""
            binding.currentAccountText.text = currentUser?.name ?: ""
            val currentTypeDrawableId = UserHelper.getUserTypeDrawableId(
                currentUser?.userType,
                currentUser?.distributorId ?: 0
            )
            val currentTypeTintColorId =
                UserHelper.getUserTypeColorId(currentUser?.userType, currentUser?.distributorId ?: 0)
            val currentTypeDrawable =
                ContextCompat.getDrawable(requireContext(), currentTypeDrawableId)
            val currentTypeTintColor =
                ContextCompat.getColor(requireContext(), currentTypeTintColorId)
            binding.currentAccountIcon.setImageDrawable(currentTypeDrawable)
            binding.currentAccountIcon.setColorFilter(currentTypeTintColor)
        } else {
            profile = AppState.instance.profile
            binding.topAppBar.title = profile?.name ?: ""
            binding.currentAccountText.text = profile?.name ?: ""
        }
        // INVISIBLE rather than GONE keeps the button's layout space at the root.
        binding.btnLevelUp.visibility =
            if (selectedUserStack.isEmpty()) View.INVISIBLE else View.VISIBLE
    }

    private fun loadChildUsers() {
        val profile = AppState.instance.profile
        // The parent whose children are fetched is currentUser, falling back to the profile; if
        // both are null, nothing is requested.
        val distributorId = currentUser?.id ?: profile?.id
        if (distributorId != null) {
            viewModel.fetchChildUsers(distributorId)
        }
    }

    private fun loadMoreItemList() {
        val profile = AppState.instance.profile
        // Uses the same parent as loadChildUsers, so the next page continues the list for the
        // current level.
        val distributorId = currentUser?.id ?: profile?.id
        if (distributorId != null) {
            viewModel.fetchMoreChildUser(distributorId)
        }
    }

    private fun performSearch(searchText: String) {
        // An empty query restores the paged child list; a one-character query only shows a toast.
        if (searchText.isEmpty()) {
            updateUI(viewModel.users.value)
            return
        }
        if (searchText.length < 2) {
            displayToast(R.string.error_search_input_minimum_character)
            return
        }
        viewModel.searchUsers(searchText)
    }

    private fun setupTopAppBarMenu() {
        // Mirrors the back callback, so the toolbar arrow and system back behave the same.
        binding.topAppBar.setNavigationOnClickListener {
            if (selectedUserStack.isNotEmpty()) {
                binding.textSearchInput.clear()
                handleLevelUpButtonClicked()
            } else {
                navController()?.popBackStack()
            }
        }
        binding.topAppBar.setOnMenuItemClickListener {
            // No menu item is handled; every click is logged and returns false.
            when (it.itemId) {
                else -> {
                    LogHelper.logDebug(javaClass, "unknown MenuItem")
                    false
                }
            }
        }
    }

    fun showLoading(isLoading: Boolean) {
        LogHelper.logDebug(javaClass, "showLoading $isLoading")
        binding.isLoading = isLoading
    }

    private fun pushNewItemToStack(itemResult: User) {
        // Push current account to stack
        selectedUserStack.push(itemResult)
        currentUser = itemResult
        updateCurrentAccount()
        loadChildUsers()
    }

    private fun handleLevelUpButtonClicked() {
        // At the root this resets to the profile and reloads it instead of popping.
        if (selectedUserStack.isEmpty()) {
            currentUser = null
            updateCurrentAccount()
            loadChildUsers()
            return
        }
        selectedUserStack.pop()
        // After popping, the new top is the parent level; null means the root again. For example,
        // a stack of A then B pops B and shows A's children.
        currentUser = selectedUserStack.lastOrNull()
        updateCurrentAccount()
        loadChildUsers()
    }

    /**
     * A plain tap selects the user and closes the screen; onShowMoreClicked descends instead.
     */
    override fun onItemClicked(item: User) {
        sendResultBack(item)
        navController()?.popBackStack()
    }

    override fun onShowMoreClicked(item: User) {
        pushNewItemToStack(item)
    }

    override fun onLongItemClicked(item: User) {}

    private fun sendResultBack(result: User) {
        // The same string serves as the request key and the bundle key. bundleOf throws for value
        // types it cannot store, so User must be a type it accepts.
        setFragmentResult("INTENT_USER_TREE_SELECTED", bundleOf("INTENT_USER_TREE_SELECTED" to result))
    }
}
