/*
 * Hosts the navigation graph for basic device playback. onCreate finds the NavHostFragment in the
 * layout and keeps its NavController, while initData copies the selected device from the shared
 * AppState. Main-activity handling is delegated to a new MainActivityHandlerImpl instance. Both
 * held fields stay null until those callbacks run.
 */
package vn.pelrevex.android.ui.device

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.R
import vn.pelrevex.android.databinding.ActivityDevicePlaybackBasicBinding
import vn.pelrevex.android.ui.main.MainActivityHandler
import vn.pelrevex.android.ui.main.MainActivityHandlerImpl
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.BaseActivity
import vn.pelrevex.common.base.BaseViewModel
import vn.pelrevex.domain.models.device.Device

@AndroidEntryPoint
@Suppress("kotlin:S6548")
class DevicePlaybackBasicActivity : Hilt_DevicePlaybackBasicActivity<ActivityDevicePlaybackBasicBinding>(),
    MainActivityHandler by MainActivityHandlerImpl() {


    private var navController: NavController? = null

    private var device: Device? = null

    override val bindingInflater: (LayoutInflater) -> ActivityDevicePlaybackBasicBinding
        get() = ActivityDevicePlaybackBasicBinding::inflate

    override val viewModel: BaseViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, which restores fragment state. The hard cast throws if
        // nav_host is missing or is not a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        navController = navHostFragment.navController
    }

    override fun initData() {
        super.initData()
        device = AppState.instance.selectedDevice
    }

}
