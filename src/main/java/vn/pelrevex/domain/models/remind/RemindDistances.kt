/*
 * Mutable distance reminder settings, disabled by default with every number starting at zero.
 */
package vn.pelrevex.domain.models.remind

data class RemindDistances (
    var isDistance:Boolean? = false,
    var distanceOld: Int? = 0,
    var distanceAfter: Int? = 0,
    var distanceBefore:Int? = 0
)
