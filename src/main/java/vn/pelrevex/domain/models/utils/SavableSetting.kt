/*
 * Base for per-user settings that give a save tag and a matching test against a newer instance.
 */
package vn.pelrevex.domain.models.utils

abstract class SavableSetting(
    open val userId: String,
    open var updatedAtTimestamp: Long
) {
    abstract fun getSaveTag(): String

    abstract fun compareCondition(newInstance: SavableSetting): Boolean

}
