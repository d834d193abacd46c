package vn.pelrevex.domain.models.utils

data class GovAlertSetting(
    override var userId: String = "",
    override var updatedAtTimestamp: Long = System.currentTimeMillis(),
) : SavableSetting(
    userId, updatedAtTimestamp
) {
    /**
     * True once the user has acknowledged the alert for this setting; only true suppresses it.
     */
    var granted: Boolean? = null

    override fun getSaveTag(): String = SavableSettingHelper.GOV_ALERT_SETTING

    /**
     * True only for another GovAlertSetting with the same userId. Timestamps are not compared.
     */
    override fun compareCondition(newInstance: SavableSetting): Boolean {
        val other = newInstance as? GovAlertSetting ?: return false
        return userId == other.userId
    }
}
