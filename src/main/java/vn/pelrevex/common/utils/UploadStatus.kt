/*
 * Pairs each numeric upload status with a label and colour; getStatus turns a stored id back into
 * a value.
 */
package vn.pelrevex.common.utils

import vn.pelrevex.common.R

/**
 * Upload state of a recorded video file (DownloadFile.status), with its label and colour.
 */
enum class UploadStatus(val statusId: Int, val nameStringResourceId: Int, val colorResourceId: Int) {
    /**
     * statusId is the stored number, so changing these values changes how saved statuses are read.
     */
    WAITING(0, R.string.upload_status_waiting, R.color.status_info),
    UPLOADING(1, R.string.upload_status_uploading, R.color.status_warning),
    DONE(2, R.string.upload_status_done, R.color.status_success),
    FAILED(3, R.string.upload_status_failed, R.color.status_error);

    companion object {
        /**
         * Null for a null or unknown status id.
         */
        fun getStatus(statusId: Int?): UploadStatus? {
            // For example, 2 gives DONE, while 4 or null gives null.
            return entries.firstOrNull { it.statusId == statusId }
        }
    }
}
