package vn.pelrevex.android.ui.main

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.utils.GovAlertSetting
import vn.pelrevex.domain.models.utils.SavableSettingHelper

internal class GovAlertSettingCollector(
    private val viewModel: MainActivityViewModel,
    private val govAlertSetting: GovAlertSetting,
    private val callBack: () -> Unit
) : FlowCollector<GovAlertSetting?> {


    /**
     * A null setting always fires callBack. A non-null one fires it only when validateCondition
     * passes against the setting given at construction.
     */
    override suspend fun emit(newGovAlertSetting: GovAlertSetting?) {
        //check if need to show gov alert popup
        newGovAlertSetting?.let {
            val needShowPopup = SavableSettingHelper.validateCondition(
                setting = it,
                old = govAlertSetting
            )
            if (needShowPopup) {
                callBack.invoke()
            }
        } ?: run { // No setting received
           callBack.invoke()
        }
    }
}
