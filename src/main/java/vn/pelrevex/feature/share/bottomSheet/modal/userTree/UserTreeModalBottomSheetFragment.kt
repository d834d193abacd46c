/*
 * Shows a bottom sheet for browsing a tree of users one level at a time, searching it, and picking
 * a user, whose choice goes to a listener together with a result key. onViewCreated sets up the
 * views, wires the event handlers, starts collecting the view model's flows, then shows the
 * current level and loads its children. A stack of users opened through show more defines the
 * level shown; when it is empty the signed-in profile from AppState is the level. Child pages,
 * search results and loading state arrive as flows from UserTreeModalViewModel and all reach the
 * adapter through updateUI.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.userTree

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.nimblehq.common.extensions.clear
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Stack
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.common.utils.UserHelper
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.base.BaseBottomSheetDialogFragment
import vn.pelrevex.feature.share.databinding.BottomSheetModalUserTreeBinding
import vn.pelrevex.feature.share.ui.userTree.UserTreeListAdapter
import vn.pelrevex.foundation.extension.EditTextFlow
import vn.pelrevex.foundation.extension.addTextWatcher
import vn.pelrevex.foundation.extension.hideKeyboard

@AndroidEntryPoint
class UserTreeModalBottomSheetFragment(listener: UserTreeDialogListener? = null, resultKey: String = "") :
    Hilt_UserTreeModalBottomSheetFragment(), UserTreeListAdapter.UserTreeClickListener<User> {

    companion object {
        const val TAG = "UserTreeModalBottomSheetFragment"
    }

    /**
     * Only ever set from the constructor; when it is null, onCreateView dismisses before a view
     * exists, so no handler below runs without it.
     */
    private var listener: UserTreeDialogListener? = listener
    /**
     * Passed back unchanged with every selection through onSelectUser.
     */
    private var resultKey: String = resultKey

    /**
     * Assigned in setupBottomSheetBehaviour and read by the search field's focus listener, so
     * setupViews must run before bindViewEvents, as onViewCreated orders them.
     */
    private lateinit var behavior: BottomSheetBehavior<View>

    /**
     * Its users value also serves as the list to restore whenever the search text is cleared.
     */
    private val viewModel: UserTreeModalViewModel by OverridableLazy(viewModels())

    internal lateinit var binding: BottomSheetModalUserTreeBinding
    private lateinit var onScrollListener: RecyclerView.OnScrollListener

    private val adapter = UserTreeListAdapter()

    /**
     * Users opened through show more, oldest first. After a push, currentUser is the top; after a
     * level up, currentUser becomes the new top, or null when empty. Example: open A then B gives
     * [A, B] with currentUser B; level up leaves [A] with A; again leaves [] with null, the
     * profile level.
     */
    private val selectedUserStack = Stack<User>()
    /**
     * Null means the signed-in profile's own level; loadChildUsers and loadMoreItemList then fall
     * back to the profile id.
     */
    private var currentUser: User? = null

    interface UserTreeDialogListener {
        fun onSelectUser(item: User, resultKey: String)
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Made again by the system, the sheet has lost the listener it was given, so it closes
        // without a view.
        if (listener == null) {
            dismiss()
            return null
        }
        // attachToRoot is false because the fragment adds the returned root itself.
        binding = BottomSheetModalUserTreeBinding.inflate(
            inflater, container,
            false,
        )
        return binding.root
    }

    /**
     * bindViewModel starts the collectors before loadChildUsers asks for the first page.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        bindViewEvents()
        bindViewModel()
        updateCurrentAccount()
        loadChildUsers()
    }

    private fun setupViews(view: View) {
        LogHelper.logDebug(this.javaClass, "setupView")
        // Starting values, replaced by the first emissions of the view model flows.
        binding.hasItems = true
        binding.isLoading = false
        setupBottomSheetBehaviour(view)
        setupListView()
    }

    private fun setupBottomSheetBehaviour(view: View) {
        // The sheet container that holds this view; BottomSheetBehavior.from fails if its layout
        // params carry no bottom sheet behavior.
        val parent = view.parent as View
        behavior = BottomSheetBehavior.from(parent)

        behavior.apply {
            this.isHideable = true
            this.isDraggable = true
            this.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // The content is made at least as tall as the whole screen; the sheet starts collapsed and
        // expands once the search field changes focus.
        val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
        val screenHeight: Int = displayMetrics.heightPixels
        binding.bottomSheetLayout.minimumHeight = screenHeight

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    private fun setupListView() {
        binding.itemList.adapter = adapter
        adapter.setListener(this)

        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Every scroll state change, including settling to idle, hides the keyboard and drops
            // focus from the search field.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                LogHelper.logDebug(this.javaClass, "onScroll ListView")
                binding.textSearchInput.hideKeyboard()
                binding.textSearchInput.clearFocus()
            }
        })


        // Paging: with 20 users, a last fully visible position of 19 equals 20 - 1, so the next
        // page is requested unless the view model reports all records loaded. The count comes from
        // viewModel.users, not from whatever list the adapter is showing.
        onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val isAllRecordLoaded = viewModel.isAllRecordsLoaded

                val totalItemCount = viewModel.users.value?.size ?: 0
                if (layoutManager != null) {
                    val isLastItemVisible =
                        layoutManager.findLastCompletelyVisibleItemPosition() == totalItemCount - 1

                    if (!isAllRecordLoaded) {
                        if (isLastItemVisible) {
                            loadMoreItemList()
                        }
                    }
                }
            }
        }
        binding.itemList.addOnScrollListener(onScrollListener)

    }

    private fun bindViewEvents() {
        binding.currentAccountView.setOnClickListener {
            // The top of the stack is the level being shown, so this selects the current level; at
            // the profile level the profile is converted to a User. Nothing is reported if that
            // yields null, but the sheet still closes.
            val user = if (selectedUserStack.isNotEmpty()) {
                selectedUserStack.pop()
            } else {
                AppState.getInstance().profile?.toUser()
            }
            LogHelper.logDebug(javaClass, "Current Account Clicked: ${user?.username}")
            user?.let {
                listener?.onSelectUser(user, resultKey)
            }
            dismiss()
        }

        binding.btnLevelUp.setOnClickListener {
            handleLevelUpButtonClicked()
        }

        binding.btnClearSearch.setOnClickListener {
            // One button with two roles: with text it clears the query and restores the child
            // list; with no text it closes the sheet.
            if (binding.textSearchInput.text.toString().isNotEmpty()) {
                binding.textSearchInput.clear()
                binding.textSearchInput.hideKeyboard()
                updateUI(viewModel.users.value ?: emptyList())
            } else {
                dismiss()
            }
        }

        binding.textSearchInput.run {
            // Fires on both gaining and losing focus, expanding the sheet either way.
            onFocusChangeListener = OnFocusChangeListener { _, _ ->
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            // Only after-change events pass; repeated queries are dropped and typing must pause
            // for 500 ms, so typing "ab" quickly gives one search for "ab". An error is sent to
            // SentryHelper and ends this subscription, after which only the IME search action
            // triggers searches.
            addTextWatcher()
                // only allow AFTER event
                .filter { it.type == EditTextFlow.Type.AFTER }
                // map to the query text
                .map {
                    it.query
                }
                // remove duplicates
                .distinctUntilChanged()
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        SentryHelper.capture(it)
                    },
                    onNext = {
                        performSearch(it.trim().toString())
                    }).addTo(compositeDisposable)
        }

        binding.textSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The clear button is tinted active while the field has text and gray when it is
            // empty.
            override fun afterTextChanged(s: Editable?) {
                val text = binding.textSearchInput.text.toString()
                val isDirty = text.isNotEmpty()

                val iconTintColorList = when {
                    isDirty -> ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.common_active
                    )

                    else -> ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.color_gray_medium
                    )
                }

                LogHelper.logDebug(this@UserTreeModalBottomSheetFragment.javaClass, "isDirty $isDirty")
                binding.btnClearSearch.apply {
                    iconTint = iconTintColorList
                }
            }
        })

        // Searches at once without the debounce. The value of the when is discarded and true is
        // returned for every action, so each editor action counts as handled.
        binding.textSearchInput.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    performSearch((v.text ?: "").toString().trim())
                }

                else -> false
            }
            true
        }
    }

    /**
     * Each collector runs while the view is at least STARTED and is cancelled below it. Both users
     * and searchResult call updateUI, so whichever emits last decides the list shown.
     */
    private fun bindViewModel() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect {
                        binding.isLoading = it
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.users.collect {
                        updateUI(it)
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.searchResult.collect {
                        binding.isLoading = it.isLoading()
                        // Only a success replaces the list; a failure just clears loading and
                        // leaves the previous list in place.
                        if (it.isSuccess()) {
                            updateUI(it.data ?: listOf())
                        }
                    }
                }
            }
        }
    }

    private fun loadChildUsers() {
        val profile = AppState.getInstance().profile
        // Nothing is fetched when there is neither a current user nor a profile.
        val userId = currentUser?.id ?: profile?.id
        userId?.let {
            viewModel.fetchChildUsers(it)
        }
    }

    private fun loadMoreItemList() {
        val profile = AppState.getInstance().profile
        // Same id rule as loadChildUsers, so further pages continue the level currently shown.
        val userId = currentUser?.id ?: profile?.id
        userId?.let {
            viewModel.fetchMoreChildUser(it)
        }
    }

    private fun performSearch(searchText: String) {
        // Callers trim first, so " a " counts as one character: empty restores the child list, one
        // character shows a toast, and two or more query the view model.
        if (searchText.isEmpty()) {
            hideKeyBoard()
            updateUI(viewModel.users.value ?: emptyList())
            return
        }

        if (searchText.length < 2) {
            displayToast(R.string.error_search_input_minimum_character)
            return
        }

        viewModel.searchUsers(searchText)
    }

    private fun updateUI(list: List<User>) {
        LogHelper.logDebug(this.javaClass, "updateUI for list $list")
        // Drives the empty state; the adapter diffs the submitted list against the one shown.
        binding.hasItems = list.isNotEmpty()
        adapter.submitList(list)
    }

    /**
     * Opening a user's children makes that user the new level, then refreshes the header and loads
     * its first page.
     */
    private fun pushNewItemToStack(item: User) {
        selectedUserStack.push(item)
        currentUser = item
        updateCurrentAccount()
        loadChildUsers()
    }

    private fun handleLevelUpButtonClicked() {
        // Already at the top level: resets to the profile and reloads its children.
        if (selectedUserStack.isEmpty()) {
            currentUser = null
            updateCurrentAccount()
            loadChildUsers()
            return
        }

        val user = selectedUserStack.pop()
        user?.let {
            // The remaining top becomes the level, or null when the stack is now empty.
            currentUser = selectedUserStack.lastOrNull()
            updateCurrentAccount()
            loadChildUsers()
        }
    }

    private fun updateCurrentAccount() {
        // A null distributorId is passed as 0 when picking the icon and its tint.
        currentUser?.run {
            binding.currentAccountText.text = name.orEmpty()

            val drawableId = UserHelper.getUserTypeDrawableId(userType, distributorId ?: 0)
            val colorId = UserHelper.getUserTypeColorId(userType, distributorId ?: 0)
            val drawable = ContextCompat.getDrawable(requireContext(), drawableId)
            val color = ContextCompat.getColor(requireContext(), colorId)

            binding.currentAccountIcon.setImageDrawable(drawable)
            binding.currentAccountIcon.setColorFilter(color)
        }
        // At the profile level only the name is updated; the icon keeps whatever it showed before.
        if (currentUser == null) {
            val profile = AppState.getInstance().profile
            binding.currentAccountText.text = profile?.name ?: ""
        }

        // INVISIBLE keeps the button's space in the layout, so the header does not shift when
        // levels change.
        binding.btnLevelUp.visibility = if (selectedUserStack.isEmpty()) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }

    override fun onShowMoreClicked(item: User) {
        pushNewItemToStack(item)
    }

    override fun onLongItemClicked(item: User) {
    }

    /**
     * Picking a row reports it with the result key and closes the sheet; the stack is left as is.
     */
    override fun onItemClicked(item: User) {
        listener?.onSelectUser(item, resultKey)
        dismiss()
    }
}
