/*
 * Pairs each device expiry state with a string that is its constant name in lowercase.
 */
package vn.pelrevex.domain.models.device

enum class DeviceExpireStatus(val status: String) {
    EXPIRED("expired"),
    ALMOST_EXPIRED("almost_expired"),
    ON_ACTIVE("on_active")
}
