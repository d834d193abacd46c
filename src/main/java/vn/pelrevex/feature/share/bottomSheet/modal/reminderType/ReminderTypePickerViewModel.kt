/*
 * Holds the pickable reminder types in a StateFlow that starts empty until loadReminderTypes fills
 * it synchronously; repeated calls set an equal list.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.reminderType

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.remind.ReminderType
import vn.pelrevex.domain.usecase.DeviceUseCase

/**
 * The reminder types a user can pick: every type except NONE, which only marks an unset type.
 */
class ReminderTypePickerViewModel @Inject constructor(private val useCase: DeviceUseCase) : CommonViewModel() {
    private val _reminderTypes = MutableStateFlow<List<ReminderType>>(emptyList())
    val reminderTypes: StateFlow<List<ReminderType>> = _reminderTypes

    fun loadReminderTypes() {
        // entries keeps declaration order, so the rows appear in the order ReminderType declares
        // them.
        _reminderTypes.value = ReminderType.entries.filter { it != ReminderType.NONE }
    }
}
