/*
 * Emits the gov alert device count on the model's alertSendGov stream.
 */
package vn.pelrevex.android.ui.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import vn.pelrevex.domain.models.alertGov.GovDevice

/**
 * Sends number of gov alert devices to UI
 */
private class AlertToUserSendGovAction(
    private val model: MainActivityViewModel,
    private val list: List<GovDevice>,
) : () -> Unit {
    override fun invoke() {
        // emit suspends, so it runs in a coroutine on viewModelScope; invoke does not wait for it.
        model.viewModelScope.launch {
            model.alertSendGov.emit(list.size)
        }
    }
}
