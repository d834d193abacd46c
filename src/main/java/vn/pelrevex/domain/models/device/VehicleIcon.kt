/*
 * Lists the vehicle icon kinds, each carrying a string key.
 */
package vn.pelrevex.domain.models.device

/**
 * Every key is identical to its constant's name, so valueOf on a key returns the same entry as
 * searching entries by key; an entry added with a different key would make the two lookups
 * disagree.
 */
enum class VehicleIcon(val key: String) {
    TAXI("TAXI"),
    CAR("CAR"),
    TRUCK("TRUCK"),
    CONTAINER("CONTAINER"),
    MOTORBIKE("MOTORBIKE"),
    MOTORCYCLES("MOTORCYCLES"),
    DIRECTION("DIRECTION"),
    OTHER("OTHER"),
    MINITRUCK("MINITRUCK"),
    BULLDOZER("BULLDOZER"),
    PASSENGER("PASSENGER"),
    SHIP("SHIP"),
    SUV("SUV"),
    VAN("VAN"),
    BUS("BUS"),
    PICKUP("PICKUP"),
    TRACTOR("TRACTOR"),
    MIXER("MIXER"),
    EXCAVATOR("EXCAVATOR"),
    FORKLIFT("FORKLIFT"),
    LIMOUSINE("LIMOUSINE"),
    CRAWLER_EXCAVATOR("CRAWLER_EXCAVATOR"),
    TANK_TRUCK("TANK_TRUCK"),
    TOW_TRUCK("TOW_TRUCK"),
    SCISSOR_LIFT("SCISSOR_LIFT"),
    BOOM_LIFT("BOOM_LIFT"),
    CAMERA("CAMERA")
}
