/*
 * Keeps the time zone list in a StateFlow along with the last trimmed keyword, so loadTimeZones
 * simply re-runs search with it. Each search filters AppTimeZone.timeZoneList afresh rather than
 * the previous result, so widening a query brings rows back.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.timeZone

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.AppTimeZone
import vn.pelrevex.domain.usecase.AccountUseCase

/**
 * The region time zones, by offset then name, filtered by a keyword on the zone id or offset.
 */
class TimeZoneModalViewModel @Inject constructor(private val useCase: AccountUseCase) : CommonViewModel() {
    private val _timeZones = MutableStateFlow<List<AppTimeZone>>(emptyList())
    val timeZones: StateFlow<List<AppTimeZone>> = _timeZones

    private var keyword = ""

    fun loadTimeZones() = search(keyword)

    /**
     * A blank keyword shows every zone. "hanoi" or "ho_chi" match the id (spaces count as "_"),
     * "+07" matches the offset text.
     */
    fun search(text: String) {
        keyword = text.trim()
        val all = AppTimeZone.timeZoneList
        val query = keyword.replace(' ', '_')
        // Example: "  Ho Chi " trims to "Ho Chi" and becomes "Ho_Chi", which matches a name
        // containing "ho_chi" in any case; the offset test is case-sensitive.
        _timeZones.value = if (query.isEmpty()) all else all.filter {
            it.name.contains(query, ignoreCase = true) || it.offsetStr.contains(query)
        }
    }
}
