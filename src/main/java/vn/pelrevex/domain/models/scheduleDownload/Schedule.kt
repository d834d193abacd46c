/*
 * Groups optional daily, weekly, monthly and single-task schedules, each null unless set.
 */
package vn.pelrevex.domain.models.scheduleDownload

data class Schedule (
    val daily: Daily? = null,
    val weekly: Weekly? = null,
    val monthly: Monthly? = null,
    val singleTask: SingleTask? = null
)
