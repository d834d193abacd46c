package vn.pelrevex.feature.auth.scanCode

import javax.inject.Inject
import vn.pelrevex.common.base.CommonViewModel

/**
 * View model of the scan-IMEI login screen. Everything it needs (loading, messages, sign-in with an
 * IMEI through commonUseCase) comes from CommonViewModel, whose members its factory injects.
 */
class LoginScanImeiViewModel @Inject constructor() : CommonViewModel()
