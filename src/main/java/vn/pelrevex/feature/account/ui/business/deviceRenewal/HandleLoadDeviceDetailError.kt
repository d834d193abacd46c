package vn.pelrevex.feature.account.ui.business.deviceRenewal

import retrofit2.HttpException

internal suspend fun DeviceRenewalViewModel.handleLoadDeviceDetailError(e: Throwable) {
    // Only an HttpException is passed to the API error handler.
    if (e is HttpException) handleAPIException(e)
}
