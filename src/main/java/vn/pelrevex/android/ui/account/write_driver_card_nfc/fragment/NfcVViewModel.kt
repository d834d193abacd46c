/*
 * Drives an NFC-V driver card screen in two steps. First, UI events pick a read, write or format
 * request, clear or validate the card state, and open the instruction dialog. Second, a
 * RequestHandleCard event carries the tag and runs the chosen operation through NfcVHelper. The
 * outcome goes to handleResult for a toast, to showInstructionDialog as Pair(false, success), and,
 * for new-driver writes, to showAskerSaveDriverDialog. requestType and isReceiverRequest link the
 * two steps, so a tag that arrives with no prior operation event is handled as a read, because
 * requestType starts at 2.
 */
package vn.pelrevex.android.ui.account.write_driver_card_nfc.fragment

import android.nfc.Tag

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import vn.pelrevex.android.R
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.NfcVHelper

class NfcVViewModel @Inject constructor() : CommonViewModel() {
    // 1: write - 2: read - 3: format
    private var requestType = 2
    /**
     * Set true when an operation is armed or a tag arrives, and false only on CancelRequest; it is
     * read back through canReceiverRequest.
     */
    private var isReceiverRequest = false
    /**
     * Chosen by SwitchInputAction; it decides whether a successful write asks to save the driver.
     */
    var isNewDriver = true
        private set
    val showAskerSaveDriverDialog = MutableSharedFlow<Boolean>()

    private val _driverCard = MutableStateFlow(DriverCard())
    val driverCard: StateFlow<DriverCard> = _driverCard
    /**
     * The first value says whether the dialog is open; the second is null when opening and the
     * operation's success when closing.
     */
    val showInstructionDialog = MutableSharedFlow<Pair<Boolean, Boolean?>>()
    fun handleUiEvent(event: NfcVUiEvent) {
        launch {
            when (event) {
                is NfcVUiEvent.ChangeInformation -> _driverCard.emit(event.driver)
                is NfcVUiEvent.SwitchInputAction -> {
                    // Switching input mode drops any entered card data.
                    _driverCard.emit(DriverCard())
                    isNewDriver = event.isNewDriver
                }

                is NfcVUiEvent.RequestHandleCard -> {
                    isReceiverRequest = true
                    handleCard(event.tag)
                }

                NfcVUiEvent.CancelRequest -> isReceiverRequest = false
                NfcVUiEvent.FormatCard -> {
                    _driverCard.emit(DriverCard())
                    requestType = 3
                    showInstructionDialog.emit(Pair(true, null))
                    isReceiverRequest = true
                }

                NfcVUiEvent.ReadCard -> {
                    _driverCard.emit(DriverCard())
                    requestType = 2
                    showInstructionDialog.emit(Pair(true, null))
                    isReceiverRequest = true
                }

                NfcVUiEvent.WriteCard -> {
                    // needAlert is false here, so an invalid card leaves the write unarmed without
                    // showing a toast.
                    val isValidate = validateDataToWrite(_driverCard.value, false)
                    if (isValidate) {
                        requestType = 1
                        showInstructionDialog.emit(Pair(true, null))
                        isReceiverRequest = true
                    }
                }
            }
        }
    }


    /**
     * Returns true only when the stored card is not empty and driverCard passes
     * validateLicenseNumber; needAlert decides whether either failure shows a toast.
     */
    fun validateDataToWrite(driverCard: DriverCard, needAlert: Boolean = true): Boolean {
        var isValidate = false
        when {
            _driverCard.value.checkEmpty() -> {
                if (needAlert) showToastMessage(R.string.nfc_field_not_empty)
            }

            driverCard.validateLicenseNumber() -> {
                isValidate = true
            }
            needAlert -> showToastMessage(R.string.nfc_field_license_number_invalid)
        }
        return isValidate
    }

    /**
     * Runs the operation picked by requestType against the tag, logging any exception and counting
     * it as a failure. Afterwards it reports the result, closes the dialog with that result and
     * hides loading.
     */
    private fun handleCard(tag: Tag?) {
        launch {
            showLoading()
            val isSuccess = when (requestType) {
                1 -> {
                    try {
                        // Only the name and license number are copied into the written card, and
                        // the write starts at index 0.
                        val data = DriverCard(
                            driverName = driverCard.value.driverName,
                            driverLicenseNumber = driverCard.value.driverLicenseNumber
                        ).buildDataByteArray()
                        NfcVHelper.writeMultipleBlock(tag, 0, data)
                    } catch (error: Exception) {
                        LogHelper.logDebug(javaClass, "error is: ${error.message}")
                        false
                    }
                }

                2 -> {
                    try {
                        // A null result means nothing was read and counts as a failure; otherwise
                        // the bytes are parsed into a card and emitted to driverCard.
                        val dataRead = NfcVHelper.readMultipleBlock(tag, 0, 16)
                        if (dataRead != null) {
                            LogHelper.logDebug(javaClass, "data is: ${dataRead.joinToString(", ")}")
                            val readDriver = DriverCard().convertDataToCard(dataRead)
                            LogHelper.logDebug(javaClass, "data is: $readDriver")
                            _driverCard.emit(readDriver)
                            true
                        } else {
                            handleResult(false)
                            false
                        }
                    } catch (error: Exception) {
                        LogHelper.logDebug(javaClass, "error is: ${error.message}")
                        false
                    }
                }

                3 -> {
                    try {
                        NfcVHelper.formatTag(tag)
                    } catch (error: Exception) {
                        error.printStackTrace()
                        false
                    }
                }

                else -> false
            }
            handleResult(isSuccess)
            showInstructionDialog.emit(Pair(false, isSuccess))
            hideLoading()
        }
    }

    /**
     * Picks the toast for requestType; any value other than 1 or 2 is reported as a format result.
     */
    private fun handleResult(isSuccess: Boolean) {
        launch {
            val resId = when (requestType) {
                1 -> run {
                    val result = if (isSuccess) {
                        R.string.nfc_write_success
                    } else {
                        R.string.nfc_write_false
                    }
                    // Only a successful write for a new driver asks whether to save it.
                    if (isSuccess && isNewDriver) {
                        showAskerSaveDriverDialog.emit(true)
                    }
                    LogHelper.logDebug(javaClass, "isShow: ${isSuccess && isNewDriver}")
                    result
                }

                2 -> {
                    if (isSuccess) {
                        when {
                            !_driverCard.value.checkEmpty() -> R.string.nfc_read_success
                            // A successful read where checkEmpty holds but one field still has
                            // text yields null, so no toast appears.
                            _driverCard.value.driverName.isEmpty() && _driverCard.value.driverLicenseNumber.isEmpty() -> R.string.nfc_data_empty
                            else -> null
                        }
                    } else {
                        R.string.nfc_read_false
                    }
                }

                else -> {
                    if (isSuccess) {
                        R.string.nfc_format_success
                    } else {
                        R.string.nfc_format_false
                    }
                }
            }
            resId?.let {
                showToastMessage(it)
            }
        }
    }

    /**
     * Falls back to the write title for any unknown requestType.
     */
    fun getInstructionTitle(): Int {
        var resId = R.string.write_driver_card_action
        when (requestType) {
            1 -> resId = R.string.write_driver_card_action
            2 -> resId = R.string.write_driver_card_action_read
            3 -> resId = R.string.write_driver_card_action_format
        }
        return resId
    }

    fun canReceiverRequest(): Boolean {
        return isReceiverRequest
    }
}
