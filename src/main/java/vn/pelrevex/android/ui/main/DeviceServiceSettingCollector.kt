/*
 * Logs each device service notice setting at debug level and stores it on the view model.
 */
package vn.pelrevex.android.ui.main

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.utils.DeviceServiceNoticeSetting

/**
 * Collector for device service notice setting
 */
private class DeviceServiceSettingCollector(
    private val model: MainActivityViewModel,
) : FlowCollector<DeviceServiceNoticeSetting> {
    override suspend fun emit(value: DeviceServiceNoticeSetting) {
        LogHelper.logDebug(
            model.javaClass,
            "Load Device Service Setting: $value",
        )
        // Each emission overwrites the stored setting, so only the latest one is kept.
        model.deviceServiceNoticeSetting = value
    }
}
