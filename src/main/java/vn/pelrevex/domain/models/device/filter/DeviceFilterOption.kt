/*
 * Empty marker interface implemented by the camera, feature and sensor filter enums.
 */
package vn.pelrevex.domain.models.device.filter

interface DeviceFilterOption
