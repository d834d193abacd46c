/*
 * Holds one device IO signal reading, with a separate nullable slot for each kind of value. Every
 * secondary constructor delegates to the two-argument one, then fills in one value slot and the
 * optional start time.
 */
package vn.pelrevex.domain.models.signal

data class DeviceIOSignal (
    var signalType: IOSignalType?,
    var type: String?,
    var valueInt: Int?,
    var valueBoolean:Boolean?,
    var valueDouble: Double?,
    var valueText: String?,
    var unit: String?,
    var startTimeUTC: Int?,
    var isOnline:Boolean?
) {
    /**
     * Base form: type, valueText and unit start as empty strings, and every value slot and the
     * start time start as null.
     */
    constructor(
        signalType: IOSignalType,
        isOnline: Boolean?
    ) : this(
        signalType,
        "",
        null,
        null,
        null,
        "",
        "",
        null,
        isOnline
    )

    /**
     * Kotlin picks among the three value constructors by the static type of the third argument, so
     * a bare null literal there is ambiguous.
     */
    constructor(
        signalType: IOSignalType,
        isOnline: Boolean?,
        valueInt: Int?,
        startTimeUTC: Int? = null
    ) : this(
        signalType,
        isOnline = isOnline
    ) {
        this.valueInt = valueInt
        this.startTimeUTC = startTimeUTC
    }
    constructor(
        signalType: IOSignalType,
        isOnline: Boolean?,
        valueBoolean: Boolean?,
        startTimeUTC: Int? = null
    ) : this(
        signalType,
        isOnline = isOnline
    ) {
        this.valueBoolean = valueBoolean
        this.startTimeUTC = startTimeUTC
    }
    constructor(
        signalType: IOSignalType,
        isOnline: Boolean?,
        valueDouble: Double?,
        startTimeUTC: Int? = null
    ) : this(
        signalType,
        isOnline = isOnline
    ) {
        this.valueDouble = valueDouble
        this.startTimeUTC = startTimeUTC
    }
}
