/*
 * Wraps a DeviceDetail's fields in a Parcelize data class so they can be written to and read from
 * a Parcel, and supplies a one-way extension that copies a DeviceDetail into it. Every parameter
 * has a default (id 0, the rest null), so an instance can be built with no arguments or with only
 * some fields set.
 */
package vn.pelrevex.common.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import vn.pelrevex.domain.models.device.DeviceDetail

/**
 * The fields of a DeviceDetail that travel between screens (in a Bundle or nav argument).
 */
@Parcelize
data class DeviceDetailParcelable(
    val id: Int = 0,
    val name: String? = null,
    val imei: String? = null,
    val simno: String? = null,
    val numberPlate: String? = null,
    val icon: Int? = null,
    val iconName: String? = null,
    val typeName: String? = null,
    val typeDevice: Int? = null,
    val type: Int? = null,
    val address: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val speed: Int? = null,
    val activeDate: String? = null,
    val expiredAt: String? = null,
    val status: String? = null,
    val userId: Int? = null,
    val serviceId: Int? = null,
    val ccid: String? = null,
    val fwVersion: String? = null,
    val userName: String? = null,
    val userPhone: String? = null,
    val qcvn: Boolean? = null,
    val isGovernment: Int? = null,
    val governmentId: Int? = null,
    val transportTypeQcvn: Int? = null,
) : Parcelable

/**
 * Copies each field by named argument, so parameter order does not matter here; any parameter left
 * out of this list keeps its default instead, so id would stay 0 and the others null.
 */
fun DeviceDetail.toParcelable(): DeviceDetailParcelable = DeviceDetailParcelable(
    id = id,
    name = name,
    imei = imei,
    simno = simno,
    numberPlate = numberPlate,
    icon = icon,
    iconName = iconName,
    typeName = typeName,
    typeDevice = typeDevice,
    type = type,
    address = address,
    lat = lat,
    lng = lng,
    speed = speed,
    activeDate = activeDate,
    expiredAt = expiredAt,
    status = status,
    userId = userId,
    serviceId = serviceId,
    ccid = ccid,
    fwVersion = fwVersion,
    userName = userName,
    userPhone = userPhone,
    qcvn = qcvn,
    isGovernment = isGovernment,
    governmentId = governmentId,
    transportTypeQcvn = transportTypeQcvn
)
