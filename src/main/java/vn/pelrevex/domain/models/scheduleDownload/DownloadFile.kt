package vn.pelrevex.domain.models.scheduleDownload

// File download model - used for files in the download list
data class DownloadFile(
    val fileId: String?,
    val configId: Int?,         // Config ID
    val taskId: String?,
    val taskDeviceId: String?,
    val deviceId: Int?,         // Device ID
    val cameraId: Int?,         // Camera ID
    val channelId: Int?,       // Channel ID
    val fileStartTime: String?, // Start time of the file
    val fileEndTime: String?,   // End time of the file
    val fileDuration: Long?,    // Duration of the file
    val fileSize: Double?,      // Size of the file
    val fileName: String?,      // Name of the file
    val filePathLocal: String?, // Local path of the file
    val urlOrigin: String?,     // Original URL of the file
    val ip: String?,            // IP address
    val scannedTime: Long?,
    val numberOfScanned: Int?,  // How many times the file was scanned
    val uploadStatus: Long?,     // Upload status
    val uploadedPath: String?,  // Path where the file was uploaded
    val uploadedTime: Long?,     // Time when the file was uploaded

    val createdAt: Long?,

    val updatedAt: Long?,
    val status: Int?,
    val configName: String?,
    val deviceName: String?,
    val cameraName: String?,
    val downloadPath: String?,
)
