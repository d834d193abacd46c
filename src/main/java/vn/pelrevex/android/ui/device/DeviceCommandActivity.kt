/*
 * Hosts a navigation graph for device commands: onCreate takes the controller from the nav_host
 * fragment, and initData copies the device currently selected in the global AppState into this
 * activity.
 */
package vn.pelrevex.android.ui.device

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.R
import vn.pelrevex.android.databinding.ActivityDeviceCommandBinding
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.BaseActivity
import vn.pelrevex.common.base.BaseViewModel
import vn.pelrevex.domain.models.device.Device

@AndroidEntryPoint
class DeviceCommandActivity : Hilt_DeviceCommandActivity<ActivityDeviceCommandBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityDeviceCommandBinding =
        ActivityDeviceCommandBinding::inflate
    /**
     * Created lazily and scoped to this activity, so the same instance survives configuration
     * changes.
     */
    override val viewModel: BaseViewModel by viewModels()

    private lateinit var navController: NavController
    private var device: Device? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the layout has no fragment with this id or if that fragment is not a
        // NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        navController = navHostFragment.navController
    }

    override fun initData() {
        super.initData()

        device = AppState.instance.selectedDevice
    }

}
