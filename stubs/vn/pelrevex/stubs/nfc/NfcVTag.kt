// Stand-in for an NFC-V (ISO 15693) driver card held to the phone: a host device, which can't be had here. It gives
// the android.nfc.Tag that Android hands to a reader-mode callback (NfcAdapter.ReaderCallback) when the card comes
// near; the tag's service (the platform's hidden INfcTag, reached by reflection) answers the card's commands from
// its memory of 4-byte blocks: write single block (0x21) and read multiple blocks (0x23, N+1 blocks from a start).
package vn.pelrevex.stubs.nfc

import android.nfc.Tag
import android.os.Bundle
import java.lang.reflect.Proxy

class NfcVTag(
    val id: ByteArray = byteArrayOf(0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0xE0.toByte()),
    blocks: Int = 28,
) {
    /** The card's memory, block after block. */
    val memory = ByteArray(blocks * BLOCK)

    /** The tag as the platform hands it over when the card is near. */
    fun tag(): Tag {
        val service = Class.forName("android.nfc.INfcTag")
        // The card never leaves the field: isPresent is always true and every transceive reports
        // success, so a lost tag never happens here.
        val answers = Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, method, args ->
            when (method.name) {
                "transceive" -> result(transceive(args[1] as ByteArray))
                "isTagUpToDate", "isPresent" -> true
                "getMaxTransceiveLength" -> 253
                "getTechList" -> intArrayOf(NFC_V)
                else -> if (method.returnType == Int::class.javaPrimitiveType) 0 else if (method.returnType == Boolean::class.javaPrimitiveType) false else null
            }
        }
        val extras = Bundle().apply { putByte("respflags", 0); putByte("dsfid", 0) }
        val tag = Tag::class.java.getConstructor(
            ByteArray::class.java, IntArray::class.java, Array<Bundle>::class.java, Int::class.java, Long::class.java, service,
        ).newInstance(id, intArrayOf(NFC_V), arrayOf(extras), 1, 0L, answers)
        // Robolectric's BasicTagTechnology keeps connect() to a flag of its own, so the tag comes connected to NfcV,
        // as the platform's connect() leaves it
        Tag::class.java.getMethod("setConnectedTechnology", Int::class.java).invoke(tag, NFC_V)
        return tag
    }

    /** An addressed request (flags, command, the card's id, its arguments); the answer starts with its status. */
    @Synchronized
    fun transceive(request: ByteArray): ByteArray {
        val args = request.drop(2 + id.size)
        // The flags byte is never read: the card's id must always follow the command, so an
        // unaddressed request, which ISO 15693 lets any card answer, gets error 0x0F.
        if (request.size < 2 + id.size || !request.copyOfRange(2, 2 + id.size).contentEquals(id)) return byteArrayOf(ERROR, 0x0F)
        val start = (args.getOrNull(0)?.toInt() ?: -1) and 0xFF
        return when (request[1]) {
            WRITE_SINGLE_BLOCK -> {
                if (start * BLOCK + BLOCK > memory.size || args.size < 1 + BLOCK) return byteArrayOf(ERROR, 0x10)
                args.drop(1).take(BLOCK).forEachIndexed { i, b -> memory[start * BLOCK + i] = b }
                byteArrayOf(OK)
            }
            READ_MULTIPLE_BLOCKS -> {
                val count = ((args.getOrNull(1)?.toInt() ?: 0) and 0xFF) + 1
                if (start * BLOCK >= memory.size) return byteArrayOf(ERROR, 0x10)
                byteArrayOf(OK) + memory.copyOfRange(start * BLOCK, minOf(memory.size, (start + count) * BLOCK))
            }
            else -> byteArrayOf(ERROR, 0x01)
        }
    }

    private fun result(data: ByteArray): Any =
        Class.forName("android.nfc.TransceiveResult").getConstructor(Int::class.java, ByteArray::class.java).newInstance(0, data)

    private companion object {
        const val NFC_V = 5
        const val BLOCK = 4
        const val OK: Byte = 0x00
        const val ERROR: Byte = 0x01
        const val WRITE_SINGLE_BLOCK: Byte = 0x21
        const val READ_MULTIPLE_BLOCKS: Byte = 0x23
    }
}
