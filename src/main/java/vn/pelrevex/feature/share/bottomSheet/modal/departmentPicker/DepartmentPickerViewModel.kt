package vn.pelrevex.feature.share.bottomSheet.modal.departmentPicker

import javax.inject.Inject
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.usecase.DeviceUseCase

/**
 * The department list is fixed, so the sheet only follows showLoading.
 */
class DepartmentPickerViewModel @Inject constructor(private val duc: DeviceUseCase) : CommonViewModel()
