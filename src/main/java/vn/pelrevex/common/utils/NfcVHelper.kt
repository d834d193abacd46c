/*
 * Reads and writes the 4-byte memory blocks of NFC-V tags by building raw request frames that
 * carry the tag UID, and switches the default NFC adapter in and out of NFC-V reader mode. All
 * state lives in the companion object: initNfcAdapter stores the adapter, setupNFC and tearDownNFC
 * use it, and destroy clears it. Writes go through executeTask, which connects, runs a lambda on
 * the connected NfcV and then closes it. writeMultipleBlock splits data into blocks and sends each
 * with the private writeSingleBlock, stopping at the first failure. readMultipleBlock opens and
 * closes its own connection.
 */
package vn.pelrevex.common.utils

import android.app.Activity
import android.content.Context
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.NfcV
import android.os.Bundle
import android.os.Vibrator
import android.os.VibratorManager
import java.io.IOException

class NfcVHelper {

    companion object {

        const val READ_ACTION = 2
        const val WRITE_ACTION = 1
        const val FORMAT_ACTION = 3

        private const val MAX_BYTES_PER_BLOCK = 4
        private const val MAX_BLOCKS = 28
        /**
         * 4 bytes times 28 blocks gives 112 bytes, the span formatTag clears.
         */
        private const val MAX_DATA_LENGTH = MAX_BYTES_PER_BLOCK * MAX_BLOCKS

        private const val FLAG: Byte = 0x22
        private const val INSTRUCTION_READ_MULTIPLE_BLOCK: Byte = 0x23
        private const val INSTRUCTION_WRITE_SINGLE_BLOCK: Byte = 0x21
        private const val INSTRUCTION_RESPONSE_SUCCESS: Byte = 0x00

        private var mNfcAdapter: NfcAdapter? = null
        private var mVibrator: Vibrator? = null
        private var mVibratorManager: VibratorManager? = null

        fun formatTag(tag: Tag?): Boolean {
            val formatData = ByteArray(MAX_DATA_LENGTH)
            for (i in formatData.indices) {
                formatData[i] = 0
            }
            // 112 zero bytes become 28 blocks written from block 0, so this is true only if every
            // block was acknowledged.
            return writeMultipleBlock(tag, 0, formatData)
        }

        /**
         * A null tag throws NFCVTagNotFoundException, and a tag without NfcV support gives null.
         * connect() itself may throw IOException.
         */
        private fun connectTag(tag: Tag?):NfcV? {
            if (tag != null) {
                val nfcvTag = NfcV.get(tag)
                if (nfcvTag != null) {
                    nfcvTag.connect()
                    if (!nfcvTag.isConnected)
                        throw NFCVTagCanNotConnectException()
                    return nfcvTag
                }
                // The tag does not support NFC-V
                return null
            }
            throw NFCVTagNotFoundException()
        }

        /**
         * On success this returns the whole response, with the leading 0x00 status byte first and
         * the block data after it. Any other status, a non-NfcV tag or an IOException gives null,
         * while a null tag's exception propagates.
         */
        fun readMultipleBlock(tag: Tag?, startBlock: Int, numberOfBlocks: Int): ByteArray? {
            var nfcvTag: NfcV? = null
            try {
                nfcvTag = connectTag(tag)
                val byteReturn: ByteArray?
                if (nfcvTag != null){
                    val uid = nfcvTag.tag.id

                    // The frame is flag, command, UID, start block and count, so an 8-byte UID
                    // gives a 12-byte request.
                    var requestMessage = ByteArray(4 + uid.size)
                    requestMessage[0] = FLAG // set flag
                    requestMessage[1] = INSTRUCTION_READ_MULTIPLE_BLOCK // set command byte
                    System.arraycopy(uid, 0, requestMessage, 2, uid.size) // Write uid
                    // toByte keeps only the low 8 bits, so a start block of 256 is sent as 0.
                    requestMessage[uid.size + 2] = startBlock.toByte() // Write starting address to module
                    requestMessage[uid.size + 3] = numberOfBlocks.toByte() // Write number of blocks to module
                    byteReturn = nfcvTag.transceive(requestMessage)

                    // Take out message content
                    val instructionReturn = byteReturn.firstOrNull()
                    // Only execute when the module receives a successful message, the command will be 0x00.
                    if (instructionReturn != null && instructionReturn == INSTRUCTION_RESPONSE_SUCCESS) {
                        return byteReturn
                    }
                    return null

                }
                return null
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            } finally {
                try {
                    nfcvTag?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        fun writeMultipleBlock(tag: Tag?, startBlock: Int, data: ByteArray): Boolean {
            var isWritten = false
            try {
                executeTask(tag) {
                    // This is a ceiling division: 10 bytes gives 2 full blocks plus a remainder of
                    // 2, so 3 blocks.
                    var numberOfBlocks = data.size / MAX_BYTES_PER_BLOCK
                    if (data.size % MAX_BYTES_PER_BLOCK > 0) {
                        numberOfBlocks++
                    }
                    val endAddress = startBlock + numberOfBlocks
                    var dataStart: Int
                    var dataEnd: Int
                    var cutData: ByteArray
                    var i = startBlock
                    while (i < endAddress) {
                        // For the third block of 10 bytes, dataStart is 8 and dataEnd is 12.
                        // Because 12 is not below 10, only 2 bytes are copied and the last 2 stay
                        // zero.
                        dataStart = (i - startBlock) * MAX_BYTES_PER_BLOCK
                        dataEnd = (i - startBlock + 1) * MAX_BYTES_PER_BLOCK

                        // If there is extra data then complete with 0
                        cutData = ByteArray(MAX_BYTES_PER_BLOCK)
                        for (j in cutData.indices) {
                            cutData[j] = 0
                        }

                        // When dataEnd equals data.size, the else branch copies the same 4 bytes.
                        if (dataEnd < data.size) {
                            System.arraycopy(data, dataStart, cutData, 0, dataEnd - dataStart)
                        } else {
                            System.arraycopy(data, dataStart, cutData, 0, data.size - dataStart)
                        }
                        val step = writeSingleBlock(it, i, cutData)
                        // A failed block ends the lambda via return@executeTask, so executeTask
                        // still closes the tag and false is returned, but later blocks are not
                        // written and earlier ones keep their new data.
                        if(step) i++
                        else return@executeTask
                    }
                    // This is reached only after every block succeeded. Empty data means zero
                    // blocks, so the result is true without any transceive.
                    isWritten = true
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return isWritten
        }

        /**
         * The tag must already be connected, and a disconnected tag gives false. At most 4 bytes
         * are sent, so shorter data produces a shorter payload instead of padding. Any exception
         * is turned into false.
         */
        private fun writeSingleBlock(nfcvTag: NfcV, blockNumber: Int, data: ByteArray): Boolean {
            if(nfcvTag.isConnected) {
                try {
                    val uid: ByteArray = nfcvTag.tag.id
                    val blockOffset = blockNumber.toByte()
                    val writeDataPackageLength =
                        if (data.size < MAX_BYTES_PER_BLOCK) data.size else MAX_BYTES_PER_BLOCK

                    // The frame has 3 fixed bytes (flag, command, block number) plus the UID and
                    // payload, so an 8-byte UID and a 4-byte payload give 15 bytes.
                    val requestMessage = ByteArray(3 + uid.size + writeDataPackageLength)
                    requestMessage[0] = FLAG
                    requestMessage[1] = INSTRUCTION_WRITE_SINGLE_BLOCK

                    System.arraycopy(uid, 0, requestMessage, 2, uid.size)

                    requestMessage[2 + uid.size] = blockOffset
                    System.arraycopy(
                        data,
                        0,
                        requestMessage,
                        3 + uid.size,
                        writeDataPackageLength
                    )

                    val byteReturn = nfcvTag.transceive(requestMessage)

                    // Take out message content
                    val instructionReturn = byteReturn.firstOrNull()
                    // Only a first response byte of 0x00 counts as success, and an empty response
                    // gives false.
                    return instructionReturn != null && instructionReturn == INSTRUCTION_RESPONSE_SUCCESS
                } catch (e: Exception) {
                    e.printStackTrace()
                    return false
                }
            }else return false
        }

        /**
         * Opens its own connection through executeTask. A tag without NfcV support leaves the
         * result false because the lambda never runs.
         */
        fun writeSingleBlock(tag: Tag?, blockNumber: Int, data: ByteArray): Boolean {
            var isWritten = false
            try {
                executeTask(tag) {
                    isWritten = writeSingleBlock(it, blockNumber, data)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return isWritten
        }

        /**
         * A null tag throws, while a non-NfcV tag returns without running task. close is reached
         * only after task returns normally.
         */
        private fun executeTask(tag: Tag?, task: (NfcV) -> Unit) {
            if (tag != null) {
                val nfcvTag = NfcV.get(tag)
                // A tag without NFC-V support is skipped
                if (nfcvTag != null) {
                    nfcvTag.connect()
                    if (!nfcvTag.isConnected)
                        throw NFCVTagCanNotConnectException()

                    task(nfcvTag)
                    close(nfcvTag)
                }
            } else throw NFCVTagNotFoundException()
        }

        /**
         * A close failure is rethrown as NFCVCloseConnectFalseException, which is not an
         * IOException, so it passes through the callers' IOException handlers.
         */
        private fun close(nfcvTag: NfcV) {
            try {
                if (nfcvTag.isConnected) nfcvTag.close()
            } catch (e: IOException) {
                e.printStackTrace()
                throw NFCVCloseConnectFalseException()
            }
        }

        /**
         * Returns false on a device with no NFC adapter, and setupNFC then does nothing.
         */
        fun initNfcAdapter(context: Context): Boolean {
            mNfcAdapter = NfcAdapter.getDefaultAdapter(context)
            return !(mNfcAdapter == null)
        }

        /**
         * Reader mode is limited to NFC-V tags, and discovered tags are delivered to callback. The
         * bundle sets the presence check delay to 250 ms.
         */
        fun setupNFC(activity: Activity, callback: NfcAdapter.ReaderCallback) {
            if (mNfcAdapter != null) {
                val options = Bundle()
                options.putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, 250)
                mNfcAdapter?.enableReaderMode(
                    activity,
                    callback,
                    NfcAdapter.FLAG_READER_NFC_V, options
                )
            }
        }

        /**
         * Does nothing when no adapter is stored.
         */
        fun tearDownNFC(activity: Activity) {
            mNfcAdapter?.disableReaderMode(activity)
        }

        /**
         * After this call, setupNFC and tearDownNFC do nothing until initNfcAdapter stores an
         * adapter again.
         */
        fun destroy() {
            mNfcAdapter = null
        }
    }

    /**
     * These exceptions are private, so code outside this class can catch them only as Exception.
     */
    private class NFCVTagNotFoundException : Exception("NFC-V tag not found")

    private class NFCVTagCanNotConnectException : Exception("NFC-V tag can not connect")

    private class NFCVGetTagFalseException : Exception("NFC-V get tag false")

    private class NFCVCloseConnectFalseException : Exception("NFC-V close connect false")

}
