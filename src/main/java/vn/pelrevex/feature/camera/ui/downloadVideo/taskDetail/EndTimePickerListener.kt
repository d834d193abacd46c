/*
 * Applies a picked hour and minute as the task's end time. It stores the result as epoch seconds
 * in endDateTime and as the single task's formatted timeTo, then redraws the form.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.taskDetail

import java.util.Calendar

import vn.pelrevex.common.utils.DateTimeHelper

internal class EndTimePickerListener(
    private val currentDateTs: Long,
    private val fragment: DownloadTaskDetailBottomSheetFragment
) : (Int, Int) -> Unit {
    override fun invoke(hour: Int, minute: Int) {
        // The date and the seconds and milliseconds all come from currentDateTs, which is in
        // milliseconds; only the hour and minute are replaced.
        val newTime = Calendar.getInstance().apply { timeInMillis = currentDateTs }
        newTime.set(Calendar.HOUR_OF_DAY, hour)
        newTime.set(Calendar.MINUTE, minute)
        val timeStampSecond = newTime.timeInMillis / 1000
        fragment.formData.endDateTime = (timeStampSecond)
        fragment.formData.schedule.singleTask?.timeTo =
            DateTimeHelper.timeUtcToyyyyMMddHHmmssString(timeStampSecond)
        fragment.updateFormUI()
    }
}
