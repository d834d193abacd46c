/*
 * Models one Babel record file as the server lists it and derives what the player needs: the
 * channels it covers, its start and end as date-time text, and a JSON description for opening one
 * channel. Every field is nullable. The derived values are computed on each read and never change
 * the record.
 */
package vn.pelrevex.domain.models.camera.babel

import java.util.Locale

/**
 * One record file of a Babel (MDVR) device for one day. beg and end are seconds of that day. A file
 * may hold several channels: then chnMask has one bit per channel, otherwise chn names the channel.
 */
data class RecordFileBabel(
    val devIdno: String? = null,
    val file: String? = null,
    val year: Int? = null,
    val mon: Int? = null,
    val day: Int? = null,
    val beg: Int? = null,
    val end: Int? = null,
    val chn: Int? = null,
    val chnMask: Int? = null,
    val len: Long? = null,
    val type: Int? = null,
    val loc: Int? = null,
    val svr: Int? = null,
    val store: Int? = null,
) {
    /** The channels this file holds, lowest first. */
    val channelIds: List<Int>
        get() {
            // A missing mask or a mask of 0 means a single-channel file, so chn is used.
            val mask = chnMask ?: 0
            // Tests each of the 32 bits, so mask 5 (binary 101) gives [0, 2]. A negative mask
            // fails mask > 0 and is not read as a mask.
            if (mask > 0) return (0 until Int.SIZE_BITS).filter { mask and (1 shl it) != 0 }
            // Gives an empty list when chn is null too.
            return listOfNotNull(chn)
        }

    /** "yyyy-MM-dd HH:mm:ss" of beg, or "" without a date. */
    val startDateTimeString: String
        get() = dateTimeString(beg)

    /**
     * Same rule as startDateTimeString, applied to end.
     */
    val endDateTimeString: String
        get() = dateTimeString(end)

    /**
     * A missing year, month or day gives "", but a missing second counts as 0, so the time reads
     * 00:00:00.
     */
    private fun dateTimeString(secondOfDay: Int?): String {
        val y = year ?: return ""
        val m = mon ?: return ""
        val d = day ?: return ""
        val s = secondOfDay ?: 0
        // Locale.ROOT keeps ASCII digits under any device locale. For example, 3725 seconds gives
        // 01:02:05.
        return String.format(
            Locale.ROOT, "%04d-%02d-%02d %02d:%02d:%02d",
            y, m, d, s / 3600, s % 3600 / 60, s % 60
        )
    }

    /**
     * The file's description that the player opens for one of its channels: this record as a JSON
     * object, with chn set to that channel.
     */
    fun getOriginalFileInfo(channelId: Int): String {
        // Insertion order fixes the key order of the output.
        val values = linkedMapOf<String, Any?>(
            "devIdno" to devIdno, "file" to file, "year" to year, "mon" to mon, "day" to day,
            "beg" to beg, "end" to end, "chn" to channelId, "chnMask" to chnMask, "len" to len,
            "type" to type, "loc" to loc, "svr" to svr, "store" to store,
        )
        // Null fields are dropped, not written as null. Strings are quoted with backslashes and
        // quotes escaped, and numbers are written as they are. For example, file "x" with channel
        // 2 gives {"file":"x","chn":2}.
        return values.filterValues { it != null }.entries.joinToString(",", "{", "}") { (key, value) ->
            val text = if (value is String) "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"" else value.toString()
            "\"$key\":$text"
        }
    }
}
