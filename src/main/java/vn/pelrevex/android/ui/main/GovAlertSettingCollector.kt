package vn.pelrevex.android.ui.main

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.domain.models.alertGov.GovAlertResponse
import vn.pelrevex.domain.models.alertGov.GovDevice
import vn.pelrevex.domain.models.utils.GovAlertSetting
import vn.pelrevex.domain.models.utils.SavableSettingHelper

/**
 * Collector for gov alert setting data: either the gov alert response (built with a userId and a
 * list ref) or a stored GovAlertSetting checked against the current one (built with a callBack).
 */
internal class GovAlertSettingCollector private constructor(
    private val model: MainActivityViewModel,
    private val userId: String?,
    private val list: Ref.ObjectRef<List<GovDevice>>?,
    private val govAlertSetting: GovAlertSetting?,
    private val callBack: (() -> Unit)?,
) : FlowCollector<Any?> {

    constructor(
        model: MainActivityViewModel,
        userId: String,
        list: Ref.ObjectRef<List<GovDevice>>,
    ) : this(model, userId, list, null, null)

    constructor(
        viewModel: MainActivityViewModel,
        govAlertSetting: GovAlertSetting,
        callBack: () -> Unit,
    ) : this(viewModel, null, null, govAlertSetting, callBack)

    override suspend fun emit(value: Any?) {
        if (callBack != null) emitSetting(value as? GovAlertSetting, callBack)
        else emitResponse(value as? GovAlertResponse)
    }

    private fun emitResponse(value: GovAlertResponse?) {
        // A null response or result changes nothing; a missing timestamp falls back to the current
        // time.
        value?.let { gov ->
            gov.result?.let { res ->
                model.govSetting = GovAlertSetting(
                    userId ?: "",
                    gov.timestamp ?: System.currentTimeMillis(),
                )
                // Stored in the shared ref so the caller can read it after collecting.
                list?.element = res.toList()
            }
        }
    }

    /**
     * A null setting always fires callBack. A non-null one fires it only when validateCondition
     * passes against the setting given at construction.
     */
    private fun emitSetting(newGovAlertSetting: GovAlertSetting?, callBack: () -> Unit) {
        //check if need to show gov alert popup
        newGovAlertSetting?.let {
            val needShowPopup = govAlertSetting == null || SavableSettingHelper.validateCondition(
                oldSetting = govAlertSetting,
                newSetting = it
            )
            if (needShowPopup) {
                callBack.invoke()
            }
        } ?: run { // No setting received
            callBack.invoke()
        }
    }
}
