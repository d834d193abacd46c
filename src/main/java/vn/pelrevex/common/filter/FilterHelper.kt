/*
 * Gives the id that sorts an item into a filter: a GovDevice's status, or null for any other type.
 */
package vn.pelrevex.common.filter

import vn.pelrevex.domain.models.alertGov.GovDevice

class FilterHelper {
	
	companion object {
		fun <T> getEnumId(instance: T): Int? {
			return when (instance) {
				is GovDevice -> instance.status
				else -> null
			}
		}
	}
}
