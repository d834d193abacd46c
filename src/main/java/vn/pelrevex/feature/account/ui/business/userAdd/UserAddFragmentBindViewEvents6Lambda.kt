/*
 * Writes each edited text into one property of the fragment's form data, then sends the whole form
 * to the view model as a ChangeInformation event.
 */
package vn.pelrevex.feature.account.ui.business.userAdd

import kotlin.reflect.KMutableProperty1
import vn.pelrevex.feature.account.ui.business.BusinessOperatorUiEvent

internal class UserAddFragmentBindViewEvents6Lambda(
    private val property: KMutableProperty1<UserAddFormData, String>,

    private val fragment: UserAddFragment
) : (String) -> Unit {
    override fun invoke(text: String) {
        val data = fragment.formData
        property.set(data, text)
        val model = fragment.viewModel
        val data1 = fragment.formData
        // Cleared so that the form collector stores the re-emitted form without calling
        // updateFormUI, which would redraw the fields being typed in.
        data1.needUpdate = false
        model.handleUiEvent(BusinessOperatorUiEvent.ChangeInformation(data1))
    }

}
