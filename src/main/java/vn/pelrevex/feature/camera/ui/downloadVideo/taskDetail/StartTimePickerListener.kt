/*
 * Applies a picked hour and minute as the task's start time and moves the end time along with it.
 * Both the epoch-seconds fields and the single task's formatted strings are updated before the
 * form is redrawn.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.taskDetail

import java.util.Calendar

import vn.pelrevex.common.utils.DateTimeHelper

internal class StartTimePickerListener(
    private val currentDateTs: Long,
    private val fragment: DownloadTaskDetailBottomSheetFragment
) : (Int, Int) -> Unit {
    override fun invoke(hour: Int, minute: Int) {
        // Keeps the date, seconds and milliseconds of currentDateTs; only the hour and minute
        // change.
        val newTime = Calendar.getInstance().apply { timeInMillis = currentDateTs }
        newTime.set(Calendar.HOUR_OF_DAY, hour)
        newTime.set(Calendar.MINUTE, minute)

        val timeStampSecond = newTime.timeInMillis / 1000
        fragment.formData.startDateTime = (timeStampSecond)
        fragment.formData.schedule.singleTask?.timeFrom =
            DateTimeHelper.timeUtcToyyyyMMddHHmmssString(timeStampSecond)

        // End time defaults to five minutes after the chosen start
        val endTimestamp = timeStampSecond + 300
        // For example, a start of 1000 s gives an end of 1300 s, replacing any end time picked
        // earlier.
        fragment.formData.endDateTime = (endTimestamp)
        fragment.formData.schedule.singleTask?.timeTo =
            DateTimeHelper.timeUtcToyyyyMMddHHmmssString(endTimestamp)

        fragment.updateFormUI()
    }
}
