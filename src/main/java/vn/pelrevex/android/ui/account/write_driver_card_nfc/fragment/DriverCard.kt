/*
 * Holds a driver's name and license number and converts them to and from a fixed 64-byte card
 * layout. buildDataByteArray encodes both fields as UTF-8, checks their byte lengths and writes
 * each one with a one-byte additive checksum at fixed offsets. convertDataToCard reads a response
 * back into this same instance, skipping a leading status byte and dropping zero bytes.
 * validateLicenseNumber and checkEmpty check the fields separately from the encoding.
 */
package vn.pelrevex.android.ui.account.write_driver_card_nfc.fragment

import vn.pelrevex.common.log.LogHelper

data class DriverCard(
    var driverName: String = "",
    var driverLicenseNumber: String = ""
) {
    companion object {
        const val DRIVER_CARD_DATA_LENGTH = 64
        /**
         * The name occupies bytes 16 through 58 inclusive, which is 43 bytes.
         */
        const val MAX_DRIVER_NAME_LENGTH = 43
        const val MAX_DRIVER_LICENSE_NUMBER_LENGTH = 15

        const val DRIVER_NAME_IDX_START = 16
        const val DRIVER_NAME_INDEX_END = 58
        const val DRIVER_LICENSE_IDX_START = 0
        const val DRIVER_LICENSE_NUMBER_INDEX_END = 14
        const val DRIVER_LICENSE_FORMAT = 12
        const val CRC1_INDEX = 15
        const val CRC2_INDEX = 59
        const val MAX_BLOCK_LENGTH = 16
        const val DRIVER_CARD_RESPONSE_DATA_INDEX = 1
        const val DRIVER_CARD_RESPONSE_INDEX = 0
    }

    class OutOfFieldLengthException(message: String): Exception(message)

    fun validateLicenseNumber(): Boolean {
        /**
         * Matches exactly twelve ASCII digits, so "12345678901" fails.
         */
        val regex = Regex("^[0-9]{12}$")
        return regex.matches(this.driverLicenseNumber)
    }

    private fun calculateCRC(data: ByteArray): Byte {
        // Bytes are signed, so values above 0x7F add negatively, but masking keeps the same low
        // eight bits as an unsigned sum. For example, "123456789012" sums to 624, and 624 and 0xFF
        // gives 112.
        val total = data.sumOf { element -> element.toInt() }
        val result = total and 0xFF
        println(
            "sum = $total, "
                    + "sum and 0xFF = $result, "
                    + "data: ${data.joinToString(", ")}"
        )
        return result.toByte()
    }

    // Layout: license number at 0, its CRC at 15, name at 16, its CRC at 59.
    fun buildDataByteArray(): ByteArray {
        val name = this.driverName.toByteArray(Charsets.UTF_8)
        // The limit applies to UTF-8 bytes, not characters, so multibyte characters reach it
        // sooner.
        if (name.size > MAX_DRIVER_NAME_LENGTH) throw OutOfFieldLengthException("Driver name is too long")
        val license = this.driverLicenseNumber.toByteArray(Charsets.UTF_8)
        if (license.size > MAX_DRIVER_LICENSE_NUMBER_LENGTH) throw OutOfFieldLengthException("Driver license number is too long")

        // Starts zero-filled, so unused bytes in each field stay 0, and reading drops them again.
        val cardData = ByteArray(DRIVER_CARD_DATA_LENGTH)

        val licenseCRC = calculateCRC(license)

        val nameCRC = calculateCRC(name)

        System.arraycopy(license, 0, cardData, 0, license.size)
        cardData[CRC1_INDEX] = licenseCRC
        System.arraycopy(name, 0, cardData, DRIVER_NAME_IDX_START, name.size)
        cardData[CRC2_INDEX] = nameCRC

        return cardData
    }

    // The first byte of the response is a status byte, the card data follows it.
    fun convertDataToCard(data: ByteArray): DriverCard {
        // The response needs at least 60 bytes, otherwise the name copyOfRange throws.
        val data = data.copyOfRange(
            DRIVER_CARD_RESPONSE_DATA_INDEX,
            data.size
        )
        this.driverName = convertByteArrayToString(
            data.copyOfRange(
                DRIVER_NAME_IDX_START,
                DRIVER_NAME_INDEX_END + 1
            )
        )
        this.driverLicenseNumber = convertByteArrayToString(
            data.copyOfRange(
                DRIVER_LICENSE_IDX_START,
                DRIVER_LICENSE_NUMBER_INDEX_END
            )
        )
        return this
    }

    private fun convertByteArrayToString(data: ByteArray): String {
        // Removes every zero byte, including any inside the text, not only the trailing padding.
        val data = data.filter { element -> element != 0.toByte() }.toByteArray()
        LogHelper.logDebug(this.javaClass, "arrayToString = ${data.joinToString(", ")}")
        return String(data, Charsets.UTF_8)
    }

    fun checkEmpty(): Boolean {
        // Returns true if either field is empty.
        return this.driverName.isEmpty() || this.driverLicenseNumber.isEmpty()
    }
}
