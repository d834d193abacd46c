/*
 * Models a camera record whose fields may all be null, and derives its provider group and channel
 * numbers from providerName and extensions. Provider checks upper-case providerName before
 * comparing it with CameraType names, so "jimi" counts as JIMI; a null providerName makes every
 * check false.
 */
package vn.pelrevex.domain.models.camera

data class Camera(
    val id: Int?,
    val name: String?,
    val cameraId: String?,
    val active: Int?,
    val createdAt: String?,
    val createdBy: Int?,
    val createdByName: String?,
    val description: String?,
    val deviceId: Int?,
    val deviceIcon: Int?,
    val deviceName: String?,
    val extensions: CameraExtension?,
    val imei: String?,
    val serviceExpire: Long?,
    val type: Int?,
    val typeName: String?,
    val providerName: String?,
    val updatedAt: String?,
    val updatedBy: Int?,
    val updatedByName: String?,
    val userId: Int?,
    val cameraServer: Int?
) {
    /**
     * The stored channel is returned unchanged, and is null when extensions or its channel is
     * null.
     */
    val channelIdForRecord: Int?
        get() {
            return extensions?.channel
        }

    val channelIdForDisplay: Int?
        get() {
            val channelId = extensions?.channel ?: return null
            // STREAMAX, JIMI and MDVR providers are shifted by one, so a stored channel of 0
            // displays as 1; other providers display the stored value.
            return if (isSTREAMAXCamera() || isJIMICamera() || isCMSVCamera()) (channelId + 1) else channelId
        }

    fun isBASICCamera(): Boolean {
        val upperCaseProviderName = providerName?.uppercase()
        return upperCaseProviderName == CameraType.BASIC.typeName
    }

    /**
     * Although named CMSV, this matches the MDVR type name.
     */
    fun isCMSVCamera(): Boolean {
        val upperCaseProviderName = providerName?.uppercase()
        return upperCaseProviderName == CameraType.MDVR.typeName
    }

    fun isSTREAMAXCamera(): Boolean {
        val upperCaseProviderName = providerName?.uppercase()
        // STREAMAX and STREAMAX_2 both count as STREAMAX.
        return upperCaseProviderName == CameraType.STREAMAX.typeName || upperCaseProviderName == CameraType.STREAMAX_2.typeName
    }

    fun isJIMICamera(): Boolean {
        val upperCaseProviderName = providerName?.uppercase()
        return upperCaseProviderName == CameraType.JIMI.typeName
    }

    fun getCameraType(): CameraType? {
        val upperCaseProviderName = providerName?.uppercase().orEmpty()
        // This matches enum entry names rather than typeName; a null or unknown provider yields
        // null.
        return CameraType.entries.find { it.name == upperCaseProviderName }
    }
}
