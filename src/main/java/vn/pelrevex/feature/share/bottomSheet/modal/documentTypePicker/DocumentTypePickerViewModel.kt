package vn.pelrevex.feature.share.bottomSheet.modal.documentTypePicker

import javax.inject.Inject
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.usecase.DeviceUseCase

/**
 * The document type list is the fixed DocumentType enum, so the sheet only follows showLoading.
 */
class DocumentTypePickerViewModel @Inject constructor(private val useCase: DeviceUseCase) : CommonViewModel()
