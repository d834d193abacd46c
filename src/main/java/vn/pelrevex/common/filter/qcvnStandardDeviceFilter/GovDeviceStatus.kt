/*
 * Device statuses used as filter types, each with an id that is compared against GovDevice.status
 * and wrapped in its own filter item.
 */
package vn.pelrevex.common.filter.qcvnStandardDeviceFilter

import vn.pelrevex.common.filter.BuildFilterItems
import vn.pelrevex.domain.common.InstanceFilterable
import vn.pelrevex.domain.models.alertGov.GovDevice

enum class GovDeviceStatus(val status: Int) : BuildFilterItems<GovDeviceStatus, GovDevice> {
	INVALID_NUMBER_PLATE(1),
	LOST_GPS_OVER_1_DAY(2),
	LOST_GPRS_OVER_3_DAY(3),
	SEND_GOV_TIME_LESS_THAN_1_COMPARE_UPDATE_TIME(4),
	UNKNOWN(-1);
	
	override val enumId: Int get() = status
	
	override fun buildFilterItems(): InstanceFilterable<GovDeviceStatus, GovDevice> {
		return QCVNStandardDeviceFilterItem(this)
	}
	
	companion object {
		/**
		 * Status 7 matches no entry, so it falls back to UNKNOWN (-1).
		 */
		fun getEnumStatus(device: GovDevice): GovDeviceStatus {
			return entries.firstOrNull { it.status == device.status } ?: UNKNOWN
		}
	}
}
