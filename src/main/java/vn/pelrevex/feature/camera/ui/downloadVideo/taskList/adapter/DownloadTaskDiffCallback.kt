/*
 * Tells DiffUtil how to compare two lists of DownloadTask so that only the changed rows are
 * updated.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.taskList.adapter

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.scheduleDownload.DownloadTask

/**
 * Tasks are matched by id; a row is redrawn when any field of the task changed.
 */
internal class DownloadTaskDiffCallback : DiffUtil.ItemCallback<DownloadTask>() {
    override fun areItemsTheSame(oldItem: DownloadTask, newItem: DownloadTask): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DownloadTask, newItem: DownloadTask): Boolean {
        // Uses equals, and DiffUtil asks this only for pairs whose ids already matched.
        return oldItem == newItem
    }
}
