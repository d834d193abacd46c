package vn.pelrevex.android.ui.main

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.domain.models.alertGov.GovAlertResponse
import vn.pelrevex.domain.models.alertGov.GovDevice
import vn.pelrevex.domain.models.utils.GovAlertSetting

/**
 * Collector for gov alert setting data
 */
private class GovAlertSettingCollector(
    private val model: MainActivityViewModel,
    private val userId: String,
    private val list: Ref.ObjectRef<List<GovDevice>>,
) : FlowCollector<GovAlertResponse?> {
    override suspend fun emit(value: GovAlertResponse?) {
        // A null response or result changes nothing; a missing timestamp falls back to the current
        // time.
        value?.let { gov ->
            gov.result?.let { res ->
                model.govSetting = GovAlertSetting(
                    userId,
                    gov.timestamp ?: System.currentTimeMillis(),
                )
                // Stored in the shared ref so the caller can read it after collecting.
                list.element = res.toList()
            }
        }
    }
}
