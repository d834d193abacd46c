/*
 * Stores a picked start date, given in milliseconds, as the form's start time in whole epoch
 * seconds, then redraws the form.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.taskDetail

import vn.pelrevex.common.log.LogHelper

internal class StartDatePickerListener(
    private val fragment: DownloadTaskDetailBottomSheetFragment
) : (Long) -> Unit {
    override fun invoke(startDate: Long) {
        LogHelper.logDebug(fragment::class.java, "openStartDatePicker: $startDate")
        fragment.formData.startDateTime = startDate / 1000
        fragment.updateFormUI()
    }
}
