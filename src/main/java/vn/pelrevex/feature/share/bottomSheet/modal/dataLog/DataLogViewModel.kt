package vn.pelrevex.feature.share.bottomSheet.modal.dataLog

import javax.inject.Inject
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.usecase.DeviceUseCase

/**
 * The data-log sheet's state: the geocoded address of the shown point (getAddress / geocodeAddress), loading and toast messages, all from CommonViewModel.
 */
class DataLogViewModel @Inject constructor(private val duc: DeviceUseCase) : CommonViewModel()
