/*
 * Sets up an info screen around a nav_host fragment: onCreate takes that host's NavController, and
 * initData stores the device currently selected in the global AppState, which may be null.
 */
package vn.pelrevex.android.ui.device

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.R
import vn.pelrevex.android.databinding.ActivityDeviceInfoBinding
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.BaseActivity
import vn.pelrevex.common.base.BaseViewModel
import vn.pelrevex.domain.models.device.Device

@AndroidEntryPoint
class DeviceInfoActivity : Hilt_DeviceInfoActivity<ActivityDeviceInfoBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityDeviceInfoBinding =
        ActivityDeviceInfoBinding::inflate
    override val viewModel: BaseViewModel by viewModels()

    private lateinit var navController: NavController
    /**
     * Read once in initData, so later changes to AppState.selectedDevice do not show up here.
     */
    private var device: Device? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first so FragmentActivity restores any saved fragments before nav_host is looked
        // up.
        super.onCreate(savedInstanceState)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        navController = navHostFragment.navController
    }

    override fun initData() {
        super.initData()

        device = AppState.instance.selectedDevice
    }
}
