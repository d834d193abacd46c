/*
 * Gives DiffUtil the rules for comparing DownloadFile rows: identity comes from fileId alone, so a
 * file whose other fields change is treated as the same row with changed contents.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.fileList

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.scheduleDownload.DownloadFile

/**
 * Files are matched by fileId; a row is redrawn when any field of the file changed.
 */
internal class DownloadFileDiffCallback : DiffUtil.ItemCallback<DownloadFile>() {
    override fun areItemsTheSame(oldItem: DownloadFile, newItem: DownloadFile): Boolean {
        return oldItem.fileId == newItem.fileId
    }

    override fun areContentsTheSame(oldItem: DownloadFile, newItem: DownloadFile): Boolean {
        // Uses equals, so the result depends on how DownloadFile defines equality.
        return oldItem == newItem
    }
}
