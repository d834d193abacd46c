/*
 * Offers device listing, searching, moving and filtering on top of DeviceRepository. Most calls
 * forward their arguments unchanged. filterDevices instead builds a multipart form from a
 * DeviceFilterBody before calling the repository. Defaults differ: searchDevice uses page size 10
 * and subAccount false, while both global searches use page size 20 and subAccount true.
 */
package vn.pelrevex.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody
import vn.pelrevex.domain.models.device.DeviceListResponse
import vn.pelrevex.domain.models.device.DeviceSearchListResponse
import vn.pelrevex.domain.models.device.filter.DeviceFilterBody
import vn.pelrevex.domain.repository.DeviceRepository

class DeviceUseCase @Inject constructor(private val repository: DeviceRepository) {
    /**
     * Lấy danh sách thiết bị
     */
    fun getDeviceList(pageNo: Int, pageSize: Int, userId: String = "", subAccount: Boolean = false) =
        repository.getDeviceList(pageNo, pageSize, userId, subAccount)

    /**
     * Tìm kiếm thiết bị
     */
    fun searchDevice(pageNo: Int = 1, pageSize: Int = 10, userId: String = "", subAccount: Boolean = false, name: String = "", imei: String = "") =
        repository.searchDevice(pageNo, pageSize, userId, subAccount, name, imei)

    /**
     * userId comes first here, but pageNo comes first in getDeviceList and searchDevice, so named
     * arguments avoid swapped values.
     */
    fun searchGlobalDevices(
        userId: String = "",
        pageNo: Int = 1,
        pageSize: Int = 20,
        subAccount: Boolean = true,
        fullTextSearch: String = "",
    ): Flow<DeviceSearchListResponse> =
        repository.searchGlobalDevices(userId, pageNo, pageSize, subAccount, fullTextSearch)

    /**
     * Takes the same parameters as searchGlobalDevices but returns a DeviceListResponse instead of
     * a DeviceSearchListResponse.
     */
    fun searchAllGlobalDevices(
        userId: String = "",
        pageNo: Int = 1,
        pageSize: Int = 20,
        subAccount: Boolean = true,
        fullTextSearch: String = "",
    ): Flow<DeviceListResponse> =
        repository.searchAllGlobalDevices(userId, pageNo, pageSize, subAccount, fullTextSearch)

    /**
     * Chuyển thiết bị
     */
    fun moveDevice(info: RequestBody) = repository.moveDevice(info)

    /**
     * Tìm thiết bị theo bộ lọc
     */
    fun filterDevices(form: DeviceFilterBody) = repository.filterDevices(
        MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            // For a sub-account search the user id is replaced by an empty string; for example
            // subAccount = true with userId "42" sends userId as "".
            addFormDataPart("userId", if (form.subAccount) "" else form.userId)
            // Boolean.toString sends the flag as the literal text "true" or "false".
            addFormDataPart("subAccount", form.subAccount.toString())
            addFormDataPart("fullTextSearch", form.fullTextSearch)
            // The option fields are sent as-is; the parts appear in the form in the order they are
            // added.
            addFormDataPart("hasSensors", form.filterOptions.sensorOptions)
            addFormDataPart("hasCameras", form.filterOptions.cameraOptions)
            addFormDataPart("hasFeatures", form.filterOptions.featureOptions)
        }.build()
    )

}
