/*
 * A filter entry for one GovDeviceStatus, with the enum name as its id and a label built from a
 * string resource.
 */
package vn.pelrevex.common.filter.qcvnStandardDeviceFilter

import android.content.Context
import vn.pelrevex.common.utils.DeviceHelper
import vn.pelrevex.domain.common.InstanceFilterable
import vn.pelrevex.domain.models.alertGov.GovDevice

class QCVNStandardDeviceFilterItem(
	type: GovDeviceStatus,
	isActive: Boolean = false
) : InstanceFilterable<GovDeviceStatus, GovDevice>(
	type = type,
	isActive = isActive
) {
	
	override val id: String
		get() = this.type.name
	
	override val content: String
		get() = "${this.type.name}-${this.counts}"
	
	override val icon: Int
		get() = 0
	
	/**
	 * The status picks the string resource, and " - n" is appended only when counts n is above
	 * zero, for example " - 2".
	 */
	override fun getDisplayText(context: Context): String {
		return String.format(
			if (this.counts > 0) "%s - %d" else "%s",
			context.getString(DeviceHelper.getSendGovStatus(this.type)),
			counts
		)
	}
}
