/*
 * Runs a demo screen that loads the current user's device list through DemoViewModel and, when the
 * view model reports that loading is done, may show a renewal reminder built from its expired and
 * almost-expired counters. Menu buttons open the driver-card writing, driver management and
 * distributor tracking screens. Logout asks for confirmation, clears both view models and only
 * then opens the login screen and finishes this activity. Menu clicks go to the delegated
 * MainActivityHandler, and a composable at the end hosts a SensorBarView through AndroidView.
 */
package vn.pelrevex.android.ui.main.demo

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.android.R
import vn.pelrevex.android.databinding.ActivityDemoBinding
import vn.pelrevex.android.ui.account.distributor_tracking.DistributorTrackingActivity
import vn.pelrevex.android.ui.account.driver_manager.ManagementDriverActivity
import vn.pelrevex.android.ui.account.write_driver_card.WriteDriverCardActivity
import vn.pelrevex.android.ui.features.serviceNotice.DeviceServiceNoticeActivity
import vn.pelrevex.android.ui.login.LoginActivity
import vn.pelrevex.android.ui.main.MainActivityHandler
import vn.pelrevex.android.ui.main.MainActivityHandlerImpl
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.menu.MenuType
import vn.pelrevex.common.util.Toaster
import vn.pelrevex.common.utils.AlertDialogHelper
import vn.pelrevex.common.viewModels.MainSharedViewModel
import vn.pelrevex.common.views.menu.ListMenuSectionAdapter
import vn.pelrevex.common.views.menu.MenuSectionView
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.feature.share.views.searchView.AutoCompleteSearchView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import vn.pelrevex.feature.share.views.business.sensorCustomView.SensorBarView

/**
 * MainActivityHandler is implemented by delegation to a MainActivityHandlerImpl created with the
 * activity, so handledOnClickMenu runs that object's code.
 */
@AndroidEntryPoint
class DemoActivity : Hilt_DemoActivity<ActivityDemoBinding>(), MainActivityHandler by MainActivityHandlerImpl(), AutoCompleteSearchView.EventListener, ListMenuSectionAdapter.ListMenuSectionAdapterListener, MenuSectionView.MenuSectionListener {

    override val bindingInflater: (LayoutInflater) -> ActivityDemoBinding = { ActivityDemoBinding.inflate(it) }

    override val viewModel by viewModels<DemoViewModel>()

    /**
     * Obtained through viewModels() on this activity, so it lives in this activity's own
     * ViewModelStore; only clearData is called on it here.
     */
    private val sharedViewModel by viewModels<MainSharedViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        // Device loading starts here; the counters read by showNoticeDialog are expected to be
        // filled by the resulting load.
        this.fetchDeviceList()
    }

    override fun initViews() {
        super.initViews()
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        this.setupView()
        this.bindViewModel()
    }

    private fun bindViewModel() {
        val loadDone = viewModel.isLoadDone
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and begins again when it
            // returns, so each value the flow delivers on restart reaches showNoticeDialog again.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadDone.collect {
                    showNoticeDialog(it)
                }
            }
        }
    }

    override fun setupViewEvents() {
        super.setupViewEvents()
        binding.menuWriteCard.setOnClickListener {
            this.startActivity(Intent(this, WriteDriverCardActivity::class.java))
        }
        binding.menuDriverManager.setOnClickListener {
            this.startActivity(
                Intent(
                    this, ManagementDriverActivity::class.java
                )
            )
        }
        binding.menuStatusReport.setOnClickListener {
            this.startActivity(Intent(this, DistributorTrackingActivity::class.java))
        }
        binding.btnLogout.setOnClickListener {
            LogHelper.logDebug(javaClass, "logout")
            // The block runs only after the user confirms. Navigation waits for the callback of
            // viewModel.clearData, so login opens only once that clearing reports completion.
            AlertDialogHelper.showExitDialog(this) {
                sharedViewModel.clearData()
                viewModel.clearData {
                    goToLogin()
                }
            }
        }
    }

    fun showNoticeDialog(isLoadDone: Boolean) {
        // Both conditions must hold: loading finished and at least one counter is positive;
        // otherwise nothing is shown.
        if (isLoadDone && (viewModel.expireCounter > 0 || viewModel.almostExpireCounter > 0)) {
            val title = getString(R.string.renewal_remind_service_notice)
            val message = getNoticeMessage()
            val positiveText = getString(R.string.common_show_detail)
            val negativeText = getString(R.string.common_later)
            AlertDialogHelper.showCustomConfirmDialog(this, title, message, positiveText, negativeText,
                {
                    // The positive button opens the service notice screen; the negative action is
                    // null, so "later" only closes the dialog.
                    startActivity(Intent(this, DeviceServiceNoticeActivity::class.java))
                }, null)
        }
    }

    private fun getNoticeMessage(): String {
        // Chooses the message from the counters, e.g. expire 2 and almost 3 gives the combined
        // text with both numbers, expire 2 and almost 0 uses expired_soon with 2, and expire 0 and
        // almost 3 falls to the last branch with 3.
        return if (viewModel.expireCounter > 0 && viewModel.almostExpireCounter > 0) {
            getString(
                R.string.renewal_remind_message_expired_both,
                viewModel.expireCounter,
                viewModel.almostExpireCounter
            )
        } else if (viewModel.expireCounter > 0) {
            getString(R.string.renewal_remind_message_expired_soon, viewModel.expireCounter)
        } else {
            getString(R.string.renewal_remind_message_expired, viewModel.almostExpireCounter)
        }
    }

    fun goToLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        // Marks this launch of the login screen as coming from sign-out; finish() then removes
        // this screen from the back stack.
        intent.putExtra("INTENT_LOGIN_IS_SIGN_OUT", true)
        this.startActivity(intent)
        this.finish()
    }

    private fun fetchDeviceList() {
        val userId = AppState.getInstance().getCurrentUserId()
        // Without a current user id no request is made.
        userId?.let {
            LogHelper.logDebug(javaClass, "user id current $it")
            viewModel.getDeviceList(userId = it)
        }
    }

    override fun onMenuItemClicked(item: MenuType, position: Int) {
        this.handledOnClickMenu(this, item)
    }

    override fun onItemSelected(device: Device) {
        // Only reports the chosen device's number plate in a toast.
        Toaster(this).display("Selected device ${device.numberPlate}")
    }

    /**
     * Focus loss needs no handling on this screen.
     */
    override fun onClearFocus() {
    }

    private fun setupView() {

    }

}

/**
 * Fills the available space with 8 dp padding and embeds a SensorBarView, created by the factory,
 * at full width on a white background.
 */
@Composable
fun DemoAndroidViewPreview(

) {
    Box(
        modifier = Modifier.fillMaxSize().padding(8.dp)
    ) {
        AndroidView(
            factory = { context -> SensorBarView(context) },
            modifier = Modifier.fillMaxWidth().background(Color.White).padding(8.dp),

            )
    }
}
