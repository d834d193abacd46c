/*
 * Events sent to NfcVViewModel: arm a read, write or format, deliver a scanned tag, edit the card,
 * switch input mode, or cancel.
 */
package vn.pelrevex.android.ui.account.write_driver_card_nfc.fragment

import android.nfc.Tag

sealed class NfcVUiEvent {
    data object ReadCard : NfcVUiEvent()
    data object WriteCard : NfcVUiEvent()
    data object FormatCard : NfcVUiEvent()
    class RequestHandleCard(val tag: Tag?) : NfcVUiEvent()
    class ChangeInformation(val driver: DriverCard) : NfcVUiEvent()
    class SwitchInputAction(val isNewDriver: Boolean) : NfcVUiEvent()
    data object CancelRequest : NfcVUiEvent()
}
