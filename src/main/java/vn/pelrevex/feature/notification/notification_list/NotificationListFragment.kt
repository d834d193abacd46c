/*
 * Shows notifications in a RecyclerView with swipe-to-refresh, and loads more each time the last
 * row becomes fully visible. The view model's observables feed updateUI, which passes the list to
 * the adapter and copies it into the activity-shared view model. Because of that copy, a recreated
 * view reuses the cached list instead of loading again. Tapping a row marks it read and opens a
 * detail bottom sheet, and the menu opens settings or marks everything read. Back press pops the
 * navigation stack, or asks for confirmation before closing the app.
 */
package vn.pelrevex.feature.notification.notification_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.appSetting.AppStyle
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.listeners.MyAccountViewActions
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.menu.MenuType
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.AlertDialogHelper
import vn.pelrevex.common.utils.PermissionUtils
import vn.pelrevex.domain.models.notification.Notification
import vn.pelrevex.feature.notification.R
import vn.pelrevex.feature.notification.databinding.FragmentNotificationListBinding
import vn.pelrevex.feature.share.ui.notificationDetail.NotificationDetailModalBottomSheetFragment

@AndroidEntryPoint
class NotificationListFragment :
    Hilt_NotificationListFragment<FragmentNotificationListBinding>(), ItemClickListener<Notification>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set only when the host activity implements MyAccountViewActions; while it is null, the
     * settings menu item is consumed but does nothing.
     */
    private var viewActions: MyAccountViewActions? = null
    private val viewModel: NotificationListViewModel by OverridableLazy(viewModels<NotificationListViewModel>())
    private val adapter = NotificationListAdapter()
    private lateinit var onScrollListener: RecyclerView.OnScrollListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity is MyAccountViewActions) {
            viewActions = activity as? MyAccountViewActions
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotificationListBinding
            get() = FragmentNotificationListBinding::inflate

    override fun onResume() {
        super.onResume()
        showBottomNavigation()
        updateNavigationBar()
    }

    override fun setupView() {
        super.setupView()

        snackbarParentView = binding.contextView
        // Both flags start true and stay so until updateUI receives a non-null list or
        // showLoading(false) clears isLoading.
        binding.hasItems = true

        binding.isLoading = true
        binding.itemList.adapter = adapter
        adapter.setListener(this@NotificationListFragment)

        onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A null layout manager skips both the all-loaded snackbar and load-more.
                val lm = recyclerView.layoutManager as LinearLayoutManager?
                val isAllItemsLoaded = viewModel.isAllRecordsLoaded
                // Example: with 20 notifications the target is position 19, so load-more fires
                // when row 19 is the last completely visible row; with no list the target is -1.
                val totalItemCount = viewModel.notifications.value?.size ?: 0
                val isLastItemVisible =
                    (lm?.findLastCompletelyVisibleItemPosition() == totalItemCount - 1)

                if (lm != null) {
                    // Once every record is loaded, each scroll callback shows a 1000 ms snackbar
                    // and returns before the load-more check.
                    if (isAllItemsLoaded) {
                        displaySnackbarMessage(
                            R.string.common_all_data_loaded,
                            1000,
                            false
                        )
                        return
                    }
                    // onScrolled runs on every scroll step, so loadItemMore can be called several
                    // times while the last row stays visible.
                    if (isLastItemVisible) {
                        // Load more item
                        viewModel.loadItemMore()
                    }
                }
            }
        }

        binding.itemList.addOnScrollListener(onScrollListener)

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        // The fragment is its own refresh listener; onRefresh reloads the list, and
        // showLoading(false) later stops the spinner.
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // Handle back press: pop the back stack or ask before leaving the app
        activity?.let { hostActivity ->
            hostActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                // Defaults to 1 when the nav controller or its entries are unavailable, so back
                // press then goes to the exit dialog instead of popping.
                val entryCount = navController()?.visibleEntries?.value?.size ?: 1
                LogHelper.logDebug(javaClass, "..handleOnBackPressed $entryCount")
                if (entryCount > 1) {
                    navController()?.popBackStack()
                } else {
                    // The activity finishes only from the dialog's confirm callback; dismissing
                    // the dialog keeps the app open.
                    AlertDialogHelper.showExitDialog(context = hostActivity) {
                        hostActivity.finish()
                    }
                }
            }
        }

    }

    override fun bindViewModel() {
        // Errors are shown as toasts, and snackbar messages arrive as resource ids.
        viewModel.error.bindTo(toaster::display)
        viewModel.showLoading.bindTo(::showLoading)
        // Uses the nullable binding so a null list still reaches updateUI.
        viewModel.notifications.bindToNullable(::updateUI)
        viewModel.snackbarMessageId.bindTo(::displaySnackbarMessage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupMenu()


        // Ask for permission to post notifications
        PermissionUtils.askForNotificationPermission(requireActivity())

        // A list cached by an earlier view of this fragment is shown immediately; only when there
        // is none does the fragment show loading and fetch the first page.
        val notifications = activitySharedViewModel.notifications.value
        if (notifications != null) {
            updateUI(notifications)
        } else {
            showLoading(true)
            viewModel.loadItemList()
        }
    }

    private fun setupMenu() {
        // Handle navigation icon press
        binding.topAppBar.setNavigationOnClickListener {
            LogHelper.logDebug(this.javaClass, "setNavigationOnClickListener")
        }

        // Handle menu item press
        binding.topAppBar.setOnMenuItemClickListener { menuItem ->
            LogHelper.logDebug(this.javaClass, "setOnMenuItemClickListener : ${menuItem.itemId}")
            // Returning true marks the menu click as handled; unknown ids return false so other
            // handlers can take them.
            when {
                menuItem.itemId == R.id.action_setting -> {
                    viewActions?.onClickMenu(MenuType.NOTIFICATION_SETTING)
                    true
                }

                menuItem.itemId == R.id.action_read_all -> {
                    viewModel.markAllAsRead()
                    true
                }

                else -> {
                    false
                }
            }
        }
    }

    private fun updateNavigationBar() {
        // Check theme style
        if (ThemeHelper.getAppStyle() == AppStyle.PROFESSIONAL) {
            val drawableChecked = ContextCompat.getDrawable(
                requireContext(), R.drawable.logo_white
            )
            binding.topAppBar.navigationIcon = drawableChecked

            binding.topAppBar.title = ThemeHelper.getCompanyName()
        } else {
            // Hide navigation icon
            binding.topAppBar.navigationIcon = null
        }
    }

    /**
     * Update the UI.
     */
    private fun updateUI(notifications: List<Notification>?) {
        // A null list skips the hasItems and loading updates but is still stored in the shared
        // view model and submitted, which empties the adapter.
        notifications?.let {
            // Update the value of isEmpty property
            binding.hasItems = notifications.isNotEmpty() == true

            // Hide the loading indicator
            showLoading(false)
        }

        // Update the value of notifications in the shared view model
        activitySharedViewModel.notifications.value = notifications

        adapter.submitList(notifications)
    }

    /**
     * Show loading.
     */
    private fun showLoading(showLoading: Boolean) {
        LogHelper.logDebug(javaClass, "showLoading $showLoading")
        // Show loading indicator
        binding.isLoading = showLoading

        // The swipe spinner is stopped only when loading ends; starting a load leaves it
        // untouched.
        if (showLoading) return

        // Hide loading refresher
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Handle the action when the user clicks on the item.
     */
    override fun onItemClicked(item: Notification) {
        // Update the status of the notification to read
        viewModel.updateNotificationStatus(item)

        // Navigate to notification detail
        openDetailModalBottomSheet(item.key.toString(), (item.createdAtTs ?: 0L).toString())
    }

    /**
     * Handle the action when the user clicks and hold on the item.
     */
    override fun onLongItemClicked(item: Notification) {
    }

    /**
     * Loads the list again from the start rather than the next page.
     */
    override fun onRefresh() {
        // Load notification list
        viewModel.loadItemList()
    }

    /**
     * Takes the notification key and its creation timestamp as strings; a missing timestamp
     * arrives as "0".
     */
    private fun openDetailModalBottomSheet(key: String, date: String) {
        // Show the notification detail modal bottom sheet
        activity?.let {
            // Inside the let block the activity is non-null, so the transaction exists and the
            // later !! does not throw.
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            val fragment =
                activity?.supportFragmentManager?.findFragmentByTag("NotificationDetailModalBottomSheetFragment")
            // Removes any detail sheet already shown under this tag in the same transaction, so
            // only one sheet is open at a time.
            if (fragment != null) transaction?.remove(fragment)
            // Putting the transaction on the back stack lets back press undo the removal along
            // with the new sheet.
            transaction?.addToBackStack(null)
            // Create and show the modal bottom sheet dialog fragment
            NotificationDetailModalBottomSheetFragment().apply {
                setup(key, date)
            }.also {
                // show with a transaction adds the sheet under the shared tag and commits the
                // transaction, which is how the next call finds it.
                it.show(
                    transaction!!, "NotificationDetailModalBottomSheetFragment"
                )
            }
        }
    }
}
