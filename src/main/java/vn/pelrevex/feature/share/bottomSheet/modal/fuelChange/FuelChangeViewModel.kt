package vn.pelrevex.feature.share.bottomSheet.modal.fuelChange

import javax.inject.Inject
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.usecase.DeviceUseCase

/**
 * The fuel-change sheet's state: the geocoded address of the event (getAddress / geocodeAddress), loading and toast messages, all from CommonViewModel.
 */
class FuelChangeViewModel @Inject constructor(private val duc: DeviceUseCase) : CommonViewModel()
