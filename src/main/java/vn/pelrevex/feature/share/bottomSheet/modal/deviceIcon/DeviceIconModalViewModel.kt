/*
 * Holds the icon list for the picker sheet as a StateFlow that starts empty and is filled from
 * DeviceIconHelper when loadIcons runs.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.deviceIcon

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.utils.DeviceIconHelper
import vn.pelrevex.domain.models.device.DeviceIcon
import vn.pelrevex.domain.usecase.AccountUseCase

/**
 * The vehicle icon catalogue, in id order.
 */
class DeviceIconModalViewModel @Inject constructor(private val useCase: AccountUseCase) : CommonViewModel() {
    private val _icons = MutableStateFlow<List<DeviceIcon>>(emptyList())
    /**
     * Exposed read-only; only loadIcons writes it.
     */
    val icons: StateFlow<List<DeviceIcon>> = _icons

    fun loadIcons() {
        // Replaces the whole list; a later call re-emits only if the new list differs, because
        // StateFlow skips equal values.
        _icons.value = DeviceIconHelper.getIconList()
    }
}
