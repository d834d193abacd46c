package vn.pelrevex.feature.share.bottomSheet.modal.switchAccount

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.login.Login
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.base.BaseBottomSheetDialogFragment
import vn.pelrevex.feature.share.databinding.BottomSheetModalSwitchAccountBinding

/**
 * This class represents a modal bottom sheet fragment that allows users to switch between accounts.
 * The available accounts are provided by the [SwitchAccountViewModel].
 * */
@AndroidEntryPoint
class SwitchAccountModalBottomSheet(
    private val mListener: AccountClickedListener? = null,
    private val resultKey: String? = null
) : Hilt_SwitchAccountModalBottomSheet(), ItemClickListener<Login> {

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    /**
     * Data binding object representing the layout file.
     * This object allows direct access to the UI components defined in the XML layout.
     * */
    private lateinit var binding: BottomSheetModalSwitchAccountBinding

    /**
     * The view model that is responsible for preparing and managing the data for this fragment
     * and survives configuration changes.
     * */
    private val viewModel: SwitchAccountViewModel by OverridableLazy(viewModels<SwitchAccountViewModel>())

    /**
     * Adapter for populating the list of previously logged-in accounts.
     * */
    private val adapter = SwitchAccountAdapter()

    /**
     * A [BottomSheetBehavior] object used to control and animate the [BottomSheetDialogFragment], providing various
     * behavior options and customization capabilities for handling user interactions and appearance.
     * */
    private lateinit var behavior: BottomSheetBehavior<View>

    /**
     * Inflates and returns the view associated with the fragment. This method is called to create the
     * fragment's view hierarchy.
     *
     * @param inflater The LayoutInflater object used to inflate the views in the fragment.
     * @param container The parent view to which the fragment's UI should be attached.
     * @param savedInstanceState Bundle containing the fragment's previous state, if available.
     * @return The root view of the fragment's layout.
     * */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here; the dialog places the root in its own container.
        binding = BottomSheetModalSwitchAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Called when the fragment's view has been created. This method is called after the `onCreateView` method
     * and is used to initialize various components and perform initial setup tasks.
     *
     * @param view The fragment's root view.
     * @param savedInstanceState Bundle containing the fragment's previous state, if available.
     * */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogHelper.logDebug(this::class.java, "onViewCreated")
        // The load is requested in bindViewModel once the list collector is attached.
        setupViews(view)
        setupViewEvents()
    }

    /**
     * Sets up event listeners for various views within the fragment.
     * */
    private fun setupViewEvents() {
        // The navigation icon closes the sheet without calling the listener.
        binding.topAppBar.setNavigationOnClickListener { dismiss() }
    }

    /**
     * Loads initial data into the [viewModel] list. This method triggers the data loading process
     * in the  [viewModel] to populate the accounts list.
     * */
    private fun initData() {
        viewModel.loadLastLoginList()
    }

    /**
     * Sets up the views and behavior of the bottom sheet.
     * */
    private fun setupViews(view: View) {
        setupBottomSheetBehaviour(view)
        setupListView()
        bindViewModel()
    }

    /**
     * Binds the [SwitchAccountViewModel] data to the corresponding UI elements.
     * The loading state is forwarded to the binding, and every update of the last login list
     * is submitted to the adapter.
     * NOTE: The flows are collected with [viewLifecycleOwner] while it is at least STARTED.
     * */
    private fun bindViewModel() {
        val showLoading = viewModel.showLoading
        // Collecting on viewLifecycleOwner rather than the fragment ends the collectors when the
        // view is destroyed, so binding is never touched without a view.
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Collection stops below STARTED and restarts from scratch on the next start, so
                // each restart re-applies the flow's current value.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    showLoading.collect {
                        binding.setIsLoading(it)
                    }
                }
            }
        }
        val lastLoginList = viewModel.lastLoginList
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch(start = CoroutineStart.UNDISPATCHED) {
                        lastLoginList.collect { list ->
                            LogHelper.logDebug(
                                this@SwitchAccountModalBottomSheet::class.java, "submit list: $list"
                            )
                            // Empty-state flag is set from the same list handed to the adapter, so an
                            // empty list shows the empty state.
                            binding.setHasItems(list.isNotEmpty())
                            adapter.submitList(list)
                        }
                    }
                    // Requested on every start, after the collector above has subscribed.
                    initData()
                }
            }
        }
    }

    /**
     * Sets up the behavior of the bottom sheet, defining how it behaves when interacted with.
     * */
    private fun setupBottomSheetBehaviour(view: View) {
        // The fragment's root sits inside the dialog's bottom sheet container, so the behavior is
        // looked up on the parent; a null parent makes this cast throw.
        val bottomSheet: View = view.parent as View
        behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.apply {
            isHideable = true
            isDraggable = true
            // Opens fully expanded rather than at the peek height; isHideable still lets a drag
            // down close it.
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        LogHelper.logDebug(this::class.java, "setupBottomSheetBehaviour: ${behavior.state}")
        // Raising the minimum height to the full display height makes the sheet cover the screen
        // even when the list is short or empty.
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
    }

    /**
     * Sets up the list view to display the accounts.
     * The list view's adapter is set to the implemented adapter and the list is made visible.
     * */
    private fun setupListView() {
        binding.itemList.apply {
            adapter = this@SwitchAccountModalBottomSheet.adapter
            visibility = View.VISIBLE
        }
        // Clicks from the adapter are routed back to onItemClicked and onLongItemClicked.
        adapter.setListener(this)
    }

    /**
     * Called when an item in the list is clicked.
     * A callback is sent to the Activity via the Listener to show the content.
     *
     * @param item The clicked account item.
     * */
    override fun onItemClicked(item: Login) {
        // A null listener means the selection goes nowhere, but the sheet still closes. After the
        // framework recreates this fragment through its no-argument constructor, mListener and
        // resultKey are both null. resultKey is passed back unchanged so the receiver can tell
        // which caller opened the sheet.
        mListener?.onSelectedAccount(item, resultKey)
        dismiss()
    }

    /**
     * Called when an item in the list has a long click event.
     * Shows a confirmation dialog before deleting the item.
     *
     * @param item The long-clicked account item.
     * */
    override fun onLongItemClicked(item: Login) {
        // Deletion runs only on OK; Cancel and dismissing the dialog leave the item in place.
        // requireActivity throws if the fragment is no longer attached.
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.common_confirm)
            .setMessage(R.string.common_are_you_sure_delete)
            .setNegativeButton(R.string.common_cancel) { dialog, _ ->
                dialog.cancel()
            }
            .setPositiveButton(R.string.common_ok) { _, _ ->
                viewModel.deleteItem(item)
            }.show()
    }


    /**
     * Interface used to communicate when an account item is clicked in the bottom sheet.
     * Implement this interface to respond to account item selection events.
     * */
    interface AccountClickedListener {
        /**
         * Called when an account item is clicked.
         *
         * @param item The selected account.
         * @param resultKey The passed key.
         * */
        fun onSelectedAccount(item: Login, resultKey: String?)
    }

    companion object {
        const val TAG = "SwitchAccountModalBottomSheetFragment"
    }
}
