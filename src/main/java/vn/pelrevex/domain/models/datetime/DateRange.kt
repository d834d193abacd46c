/*
 * Holds a start and an end date as one pair; both can be reassigned after creation.
 */
package vn.pelrevex.domain.models.datetime

import java.util.Date

data class DateRange(var dateFrom: Date, var dateTo: Date)
