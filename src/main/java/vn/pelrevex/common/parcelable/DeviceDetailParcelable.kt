package vn.pelrevex.common.parcelable

import vn.pelrevex.domain.models.device.DeviceDetail

/**
 * Named arguments match each field by name, so reordering either constructor cannot swap values; a
 * new DeviceDetail field must be added here.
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
