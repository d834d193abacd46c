/*
 * Mutable date reminder settings: enabled by default, three days before, no dates set.
 */
package vn.pelrevex.domain.models.remind

data class RemindDate(
    var isDate:Boolean? = true,
    var dateOld: String? = null,
    var dateAfter: String? = null,
    var dayBefore:Int? = 3
)
