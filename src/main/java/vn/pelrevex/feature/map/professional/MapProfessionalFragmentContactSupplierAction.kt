package vn.pelrevex.feature.map.professional

import vn.pelrevex.common.models.menu.MenuType

/**
 * Gửi sự kiện chọn menu liên hệ nhà cung cấp tới viewActions (nếu có).
 */
internal class MapProfessionalFragmentContactSupplierAction(
    private val fragment: MapProfessionalFragment,
) : () -> Unit {
    override fun invoke() {
        // When viewActions is null, the contact-supplier tap is silently dropped.
        fragment.viewActions?.onClickDeviceMenu(MenuType.ACCOUNT_CONTACT_SUPPLIER)
    }
}
