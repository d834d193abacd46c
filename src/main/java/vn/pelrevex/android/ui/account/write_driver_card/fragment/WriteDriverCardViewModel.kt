/*
 * Decides whether a driver card can be written and sends the write command for one device. Setting
 * selectedDevice or selectedDriver re-runs validation, which publishes the result on canWriteCard.
 * Setting isNewDriver only resets that flag to false. createCommandWriteToCard builds a multipart
 * form from the current driver and device and posts it through commonUseCase. Depending on
 * isNewDriver, it then reports the outcome on isCreateCommandSuccess or as a toast message id.
 */
package vn.pelrevex.android.ui.account.write_driver_card.fragment

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import okhttp3.MultipartBody
import vn.pelrevex.android.R
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.driver.VehicleDriver

class WriteDriverCardViewModel @Inject constructor(

) : CommonViewModel() {

    var isNewDriver: Boolean = false
        set(value) {
            // The new value is stored inside the launched coroutine, so it shows up only once that
            // coroutine runs. The flag is reset to false without revalidating.
            launch {
                field = value
                _canCreateCommand.emit(false)
            }
        }

    var selectedDevice: DeviceDetail? = null
        set(value) {
            field = value
            validateFieldFormat()
        }

    var selectedDriver: VehicleDriver? = null
        set(value) {
            field = value
            validateFieldFormat()
        }

    internal val _isCreateCommandSuccess = MutableSharedFlow<Boolean>()
    val isCreateCommandSuccess: SharedFlow<Boolean> = _isCreateCommandSuccess

    private val _canCreateCommand = MutableStateFlow(false)
    val canWriteCard: StateFlow<Boolean> = _canCreateCommand

    //<---------private
    private fun validateFieldFormat(
        driverName: String = selectedDriver?.name ?: "",
        driverLicenseNumber: String = selectedDriver?.licenseNumber ?: ""
    ) {

        // The default arguments are read from selectedDriver at call time. Without a device,
        // writing is blocked whatever the driver state.
        launch {
            if (selectedDevice == null) {
                _canCreateCommand.emit(false)
                return@launch
            }

            // For example, licence "12345678" passes, while "1234567" (too short) or "1234ABCD"
            // (not all digits) fails.
            if (isNewDriver) {
                // A new driver needs a name and an 8 to 15 digit licence number
                _canCreateCommand.emit(
                    !driverName.isNullOrEmpty() &&
                            !driverLicenseNumber.isNullOrEmpty()
                            && driverLicenseNumber.length in 8..15
                            && driverLicenseNumber.all { it.isDigit() }
                )
            } else {
                if (selectedDriver != null) {
                    _canCreateCommand.emit(true)
                } else _canCreateCommand.emit(false)
            }

        }

    }

    //<---api
    fun createCommandWriteToCard() {
        launch {
            val driverName = selectedDriver?.name ?: ""
            val licenseNumber = selectedDriver?.licenseNumber ?: ""
            // A driver named An with licence 12345678 gives qcvn31rfidcard,write,An,12345678#.
            val commandText = "qcvn31rfidcard,write,$driverName,$licenseNumber#"
            val imeis = listOf(selectedDevice?.imei ?: "")

            // Each IMEI is quoted and joined into a JSON-style array, so IMEI 123 becomes ["123"].
            val imeisJson = imeis.toList().joinToString(separator = ",", prefix = "[", postfix = "]") {
                "\"$it\""
            }

            val commandRequest = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("commandName", "rfid write info")
                .addFormDataPart("commandText", commandText)
                .addFormDataPart("imeis", imeisJson)
                .build()

            // Errors from the flow are caught and only logged, so they trigger neither flow nor
            // toast.
            commonUseCase.createCommand(commandRequest)
                .injectLoading().catch { e ->
                LogHelper.logDebug(this.javaClass, "err create command ${e as? Exception}")
            }.collect { response ->
                if (response != null && response.status == 201)
                    // Only a non-null response with status 201 counts as success. A new driver is
                    // signalled on isCreateCommandSuccess, while an existing one gets a success
                    // toast.
                    if (isNewDriver)
                                _isCreateCommandSuccess.emit(true)
                    else
                        _toastMessageId.emit(R.string.write_driver_card_write_success)
                else _toastMessageId.emit(R.string.write_driver_card_write_failed)
            }

        }
    }
}
