package vn.pelrevex.feature.account.ui.business.deviceRenewal

import retrofit2.HttpException

internal suspend fun DeviceRenewalViewModel.handleRechargeFailure(e: Throwable) {
    // The cast throws ClassCastException for anything other than an HttpException.
    handleAPIException(e as HttpException)
}
