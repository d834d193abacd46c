package vn.pelrevex.domain.models.device

/**
 * The global device search answers from the same endpoint and in the same shape as a device list.
 */
typealias DeviceSearchListResponse = DeviceListResponse
