/*
 * Maps each ServicePackageType to its display string and icon. The name mapping lists every type
 * with no else branch, so a new type must get a string before the code compiles. The icon mapping
 * falls back to one generic icon.
 */
package vn.pelrevex.common.utils

import vn.pelrevex.common.R
import vn.pelrevex.domain.models.servicePackage.ServicePackageType

/**
 * Display name and icon of each service package.
 */
class ServicePackageHelper {
    companion object {
        fun getNameResourceId(servicePackageType: ServicePackageType): Int {
            // UNKNOWN has its own label, so a package the app cannot classify still shows a name.
            return when (servicePackageType) {
                ServicePackageType.UNKNOWN -> R.string.service_package_unknown
                ServicePackageType.BIKE -> R.string.service_package_bike
                ServicePackageType.CAR -> R.string.service_package_car
                ServicePackageType.COMBO_BASIC_2 -> R.string.service_package_combo_basic_2
                ServicePackageType.COMBO_BASIC_4 -> R.string.service_package_combo_basic_4
                ServicePackageType.COMBO_PLUS_2 -> R.string.service_package_combo_plus_2
                ServicePackageType.COMBO_PLUS_4 -> R.string.service_package_combo_plus_4
                ServicePackageType.COMBO_PLUS_8 -> R.string.service_package_combo_plus_8
                ServicePackageType.TRIAL -> R.string.service_package_trial
                ServicePackageType.API -> R.string.service_package_api
                ServicePackageType.STOCK -> R.string.service_package_stock
                ServicePackageType.TRIAL_CAMERA -> R.string.service_package_trial_camera
                ServicePackageType.CAR_PLUS -> R.string.service_package_car_plus
            }
        }

        /**
         * Vehicle packages show their vehicle, the camera trial a camera, and the rest the generic
         * package icon.
         */
        fun getIconResourceId(servicePackageType: ServicePackageType): Int {
            // Combo, trial, API, stock and unknown packages all land in else, so a new vehicle
            // type needs its own branch here or it gets the generic icon.
            return when (servicePackageType) {
                ServicePackageType.BIKE -> R.drawable.motorbike_side
                // CAR and CAR_PLUS share the car icon; only their names tell them apart.
                ServicePackageType.CAR,
                ServicePackageType.CAR_PLUS -> R.drawable.car_side
                ServicePackageType.TRIAL_CAMERA -> R.drawable.camera_side
                else -> R.drawable.service_package_24
            }
        }
    }
}
