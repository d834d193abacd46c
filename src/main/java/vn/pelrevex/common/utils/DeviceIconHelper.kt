/*
 * Maps vehicle icon keys and numeric ids to DeviceIcon records and resolves devices to them. Each
 * record holds an id, a key and three drawable resource ids. Every lookup reads the one private
 * hashmap in the companion object and falls back to defaultIcon when nothing matches. The
 * resource-id getters first resolve a DeviceIcon, by name or by id, and then read its top or side
 * drawable. No shown code changes the map after it is built, so a result depends only on the
 * input.
 */
package vn.pelrevex.common.utils

import vn.pelrevex.common.R
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.device.DeviceIcon
import vn.pelrevex.domain.models.device.VehicleIcon

class DeviceIconHelper {

    companion object {
        /**
         * Looks up by exact key after upper-casing the name, so only entries whose key is already
         * upper case can match. A null or empty name yields the TAXI entry rather than
         * defaultIcon, and an unknown name yields defaultIcon. For example "car" becomes "CAR" and
         * finds the CAR entry only if VehicleIcon.CAR.key equals "CAR".
         */
        fun getIconByName(name: String?): DeviceIcon {
            return if (name.isNullOrEmpty()) {
                hashmap[VehicleIcon.TAXI.key] ?: defaultIcon
            } else {
                hashmap[name.uppercase()] ?: defaultIcon
            }
        }

        /**
         * Returns a new list of every map entry in ascending id order, so callers see ids 1 to 24
         * then 27 to 29 whatever order the HashMap iterates in.
         */
        fun getIconList(): List<DeviceIcon> {
            return hashmap.values.sortedWith(compareBy { it.id })
        }

        /**
         * Scans all entries without stopping, so the last match in iteration order wins; since the
         * ids in the map are distinct, at most one entry matches. A null id targets
         * defaultIcon.id, 7, which matches the map's DIRECTION entry, so that entry (side drawable
         * icon_direction) is returned rather than defaultIcon itself (direction_side). An id with
         * no entry, such as 25, returns defaultIcon.
         */
        fun getIconById(iconId: Int?): DeviceIcon {
            val targetId = iconId ?: defaultIcon.id
            var result: DeviceIcon = defaultIcon
            hashmap.values.forEach {
                if (it.id == targetId) {
                    result = it
                }
            }

            return result
        }

        /**
         * Compares names case-insensitively by upper-casing both sides and stops at the first
         * match. A device with no icon uses defaultIcon's name, which resolves to the map's
         * DIRECTION entry; an unmatched name returns defaultIcon.
         */
        fun getDeviceIcon(device: Device): DeviceIcon {
            val iconName = device.icon?.name ?: defaultIcon.name
            var result: DeviceIcon = defaultIcon
            for (icon in hashmap.values) {
                if (icon.name.uppercase() == iconName.uppercase()) {
                    result = icon
                    break
                }
            }

            return result
        }

        /**
         * Uses the same name matching as the Device overload but reads DeviceDetail.iconName.
         * Being private, it is reached only through the top resource getter for DeviceDetail.
         */
        private fun getDeviceIcon(device: DeviceDetail): DeviceIcon {
            val iconName = device.iconName ?: defaultIcon.name
            var result: DeviceIcon = defaultIcon
            for (icon in hashmap.values) {
                if (icon.name.uppercase() == iconName.uppercase()) {
                    result = icon
                    break
                }
            }

            return result
        }

        /**
         * Gives the same result as getIconById but stops at the first entry with the target id; a
         * null id targets id 7.
         */
        fun getDeviceIconById(iconId: Int?): DeviceIcon {
            val targetId = iconId ?: defaultIcon.id
            var result: DeviceIcon = defaultIcon
            for (icon in hashmap.values) {
                if (icon.id == targetId) {
                    result = icon
                    break
                }
            }

            return result
        }

        /**
         * Name-based counterpart of getDeviceIconById for a bare string, with null treated as
         * defaultIcon's name. It is reached through getTopIconResourceIdByName and
         * getSideIconResourceIdByName.
         */
        private fun getDeviceIconByName(iconName: String?): DeviceIcon {
            val name = iconName ?: defaultIcon.name
            var result: DeviceIcon = defaultIcon
            for (icon in hashmap.values) {
                if (icon.name.uppercase() == name.uppercase()) {
                    result = icon
                    break
                }
            }

            return result
        }

        /**
         * Resolves by the name of the device's icon, then reads that entry's top drawable.
         */
        fun getTopIconResourceId(device: Device): Int {
            return getDeviceIcon(device).resourceTopId
        }

        fun getTopIconResourceId(device: DeviceDetail): Int {
            return getDeviceIcon(device).resourceTopId
        }

        fun getSideIconResourceId(device: Device): Int {
            return getDeviceIcon(device).resourceSideId
        }

        /**
         * Unlike the top getter for DeviceDetail, which matches iconName, this resolves by the
         * numeric icon id. The two getters can therefore return drawables of different entries
         * when iconName and icon disagree.
         */
        fun getSideIconResourceId(device: DeviceDetail): Int {
            return getDeviceIconById(device.icon).resourceSideId
        }

        fun getTopIconResourceIdById(iconId: Int?): Int {
            return getDeviceIconById(iconId).resourceTopId
        }

        private fun getTopIconResourceIdByName(iconName: String?): Int {
            return getDeviceIconByName(iconName).resourceTopId
        }

        fun getSideIconResourceIdById(iconId: Int?): Int {
            return getDeviceIconById(iconId).resourceSideId
        }

        fun getSideIconResourceIdByName(iconName: String?): Int {
            return getDeviceIconByName(iconName).resourceSideId
        }

        /**
         * Single source for all lookups, built from 27 pairs. Each pair is keyed by the same
         * VehicleIcon key the record stores as its name, with ids 1 to 24 and 27 to 29, followed
         * by three drawable ids. As a companion property it is initialised once, in declaration
         * order, before defaultIcon, when the companion is first used.
         */
        private val hashmap: HashMap<String, DeviceIcon> = hashMapOf<String, DeviceIcon>(
            VehicleIcon.TAXI.key to DeviceIcon(
                1,
                VehicleIcon.TAXI.key,
                R.drawable.taxi_side,
                R.drawable.taxi_top,
                R.drawable.taxi_top_fill
            ),
            VehicleIcon.CAR.key to DeviceIcon(
                2,
                VehicleIcon.CAR.key,
                R.drawable.car_side,
                R.drawable.car_top,
                R.drawable.car_top_fill
            ),
            VehicleIcon.TRUCK.key to DeviceIcon(
                3,
                VehicleIcon.TRUCK.key,
                R.drawable.truck_side,
                R.drawable.truck_top,
                R.drawable.truck_top_fill
            ),
            VehicleIcon.CONTAINER.key to DeviceIcon(
                4,
                VehicleIcon.CONTAINER.key,
                R.drawable.container_side,
                R.drawable.container_top,
                R.drawable.container_top_fill
            ),
            VehicleIcon.MOTORBIKE.key to DeviceIcon(
                5,
                VehicleIcon.MOTORBIKE.key,
                R.drawable.motorbike_side,
                R.drawable.motorbike_top,
                R.drawable.motorbike_top_fill
            ),
            VehicleIcon.MOTORCYCLES.key to DeviceIcon(
                6,
                VehicleIcon.MOTORCYCLES.key,
                R.drawable.motorcycles_side,
                R.drawable.motorcycles_top,
                R.drawable.motorcycles_top_fill
            ),
            VehicleIcon.DIRECTION.key to DeviceIcon(
                7,
                VehicleIcon.DIRECTION.key,
                R.drawable.icon_direction,
                R.drawable.direction_top,
                R.drawable.direction_top_fill
            ),
            VehicleIcon.OTHER.key to DeviceIcon(
                8,
                VehicleIcon.OTHER.key,
                R.drawable.icon_other,
                R.drawable.other_top,
                R.drawable.other_top_fill
            ),
            VehicleIcon.MINITRUCK.key to DeviceIcon(
                9,
                VehicleIcon.MINITRUCK.key,
                R.drawable.minitruck_side,
                R.drawable.minitruck_top,
                R.drawable.minitruck_top_fill
            ),
            VehicleIcon.BULLDOZER.key to DeviceIcon(
                10,
                VehicleIcon.BULLDOZER.key,
                R.drawable.bulldozer_side,
                R.drawable.bulldozer_top,
                R.drawable.bulldozer_top_fill
            ),
            VehicleIcon.PASSENGER.key to DeviceIcon(
                11,
                VehicleIcon.PASSENGER.key,
                R.drawable.passenger_side,
                R.drawable.passenger_top,
                R.drawable.passenger_top_fill
            ),
            VehicleIcon.SHIP.key to DeviceIcon(
                12,
                VehicleIcon.SHIP.key,
                R.drawable.ship_side,
                R.drawable.ship_top,
                R.drawable.ship_top_fill
            ),
            VehicleIcon.SUV.key to DeviceIcon(
                13,
                VehicleIcon.SUV.key,
                R.drawable.suv_side,
                R.drawable.suv_top,
                R.drawable.suv_top_fill
            ),
            VehicleIcon.VAN.key to DeviceIcon(
                14,
                VehicleIcon.VAN.key,
                R.drawable.van_side,
                R.drawable.van_top,
                R.drawable.van_top_fill
            ),
            VehicleIcon.BUS.key to DeviceIcon(
                15,
                VehicleIcon.BUS.key,
                R.drawable.bus_side,
                R.drawable.bus_top,
                R.drawable.bus_top_fill
            ),

            VehicleIcon.PICKUP.key to DeviceIcon(
                16,
                VehicleIcon.PICKUP.key,
                R.drawable.pickup_side,
                R.drawable.pickup_top,
                R.drawable.pickup_top_fill
            ),

            VehicleIcon.TRACTOR.key to DeviceIcon(
                17,
                VehicleIcon.TRACTOR.key,
                R.drawable.tractor_side,
                R.drawable.tractor_top,
                R.drawable.tractor_top_fill
            ),

            VehicleIcon.MIXER.key to DeviceIcon(
                18,
                VehicleIcon.MIXER.key,
                R.drawable.mixer_side,
                R.drawable.mixer_top,
                R.drawable.mixer_top_fill
            ),

            VehicleIcon.EXCAVATOR.key to DeviceIcon(
                19,
                VehicleIcon.EXCAVATOR.key,
                R.drawable.excavator_side,
                R.drawable.excavator_top,
                R.drawable.excavator_top_fill
            ),

            VehicleIcon.FORKLIFT.key to DeviceIcon(
                20,
                VehicleIcon.FORKLIFT.key,
                R.drawable.forklift_side,
                R.drawable.forklift_top,
                R.drawable.forklift_top_fill
            ),

            VehicleIcon.LIMOUSINE.key to DeviceIcon(
                21,
                VehicleIcon.LIMOUSINE.key,
                R.drawable.limousine_side,
                R.drawable.limousine_top,
                R.drawable.limousine_top_fill
            ),

            VehicleIcon.CRAWLER_EXCAVATOR.key to DeviceIcon(
                22,
                VehicleIcon.CRAWLER_EXCAVATOR.key,
                R.drawable.crawler_excavator_side,
                R.drawable.crawler_excavator_top,
                R.drawable.crawler_excavator_top_fill
            ),

            VehicleIcon.TANK_TRUCK.key to DeviceIcon(
                23,
                VehicleIcon.TANK_TRUCK.key,
                R.drawable.tank_truck_side,
                R.drawable.tank_truck_top,
                R.drawable.tank_truck_top_fill
            ),

            VehicleIcon.TOW_TRUCK.key to DeviceIcon(
                24,
                VehicleIcon.TOW_TRUCK.key,
                R.drawable.tow_truck_side,
                R.drawable.tow_truck_top,
                R.drawable.tow_truck_top_fill
            ),

            VehicleIcon.SCISSOR_LIFT.key to DeviceIcon(
                27,
                VehicleIcon.SCISSOR_LIFT.key,
                R.drawable.scissor_lift_side,
                R.drawable.scissor_lift_top,
                R.drawable.scissor_lift_top_fill
            ),

            VehicleIcon.BOOM_LIFT.key to DeviceIcon(
                28,
                VehicleIcon.BOOM_LIFT.key,
                R.drawable.boom_lift_side,
                R.drawable.boom_lift_top,
                R.drawable.boom_lift_top_fill
            ),

            VehicleIcon.CAMERA.key to DeviceIcon(
                29,
                VehicleIcon.CAMERA.key,
                R.drawable.camera_side,
                R.drawable.camera_top,
                R.drawable.camera_top_fill
            ),
        )

        /**
         * Fallback returned when no entry matches. It shares id 7 and the DIRECTION key with the
         * map's DIRECTION entry, but its side drawable is direction_side. It is therefore returned
         * directly only on a miss: a null id in the id lookups or a null name in the name lookups
         * resolves to the map entry instead.
         */
        val defaultIcon: DeviceIcon = DeviceIcon(
            7,
            VehicleIcon.DIRECTION.key,
            R.drawable.direction_side,
            R.drawable.direction_top,
            R.drawable.direction_top_fill
        )

    }
}
