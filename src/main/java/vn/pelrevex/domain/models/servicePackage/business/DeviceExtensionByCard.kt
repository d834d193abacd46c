/*
 * Groups DeviceExtension and CardInfo lists, each defaulting to empty and never null.
 */
package vn.pelrevex.domain.models.servicePackage.business

data class DeviceExtensionByCard(
    val devices: List<DeviceExtension> = emptyList(),
    val cardInfos: List<CardInfo> = emptyList(),
)
