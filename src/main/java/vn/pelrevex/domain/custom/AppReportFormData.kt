/*
 * Inputs of one report form; only fullTextSearch is mutable, so search text can change while the
 * other fields stay fixed.
 */
package vn.pelrevex.domain.custom

import vn.pelrevex.domain.models.device.filter.DeviceFilterParameter

data class AppReportFormData(
    val userId: String = "",
    val subAccount: Boolean = false,
    var fullTextSearch: String = "",
    val isAutoSearchData: Boolean = true,
    val isAutoSelectDevice: Boolean = true,
    val deviceFilterParameter: DeviceFilterParameter
)
