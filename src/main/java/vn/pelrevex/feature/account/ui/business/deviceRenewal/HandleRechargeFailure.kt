package vn.pelrevex.feature.account.ui.business.deviceRenewal

import retrofit2.HttpException

internal suspend fun DeviceRenewalViewModel.handleRechargeFailure(e: Throwable) {
    // Only an HttpException is passed on to the API error handler.
    if (e is HttpException) handleAPIException(e)
}
