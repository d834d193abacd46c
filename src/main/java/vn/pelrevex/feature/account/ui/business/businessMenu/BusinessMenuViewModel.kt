/*
 * Loads a business dashboard's statistics, wallet points and wallet cards for the current profile
 * and exposes each one as a state flow for the UI. fetchData starts all three use-case requests,
 * and each result goes into its own flow. A failed or empty response leaves that flow at its
 * previous value. Until fetchData runs, the flows hold null or an empty list.
 */
package vn.pelrevex.feature.account.ui.business.businessMenu

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import retrofit2.HttpException
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.user.DashboardStatisticResult
import vn.pelrevex.domain.models.user.WalletCard
import vn.pelrevex.domain.models.user.WalletPoint
import vn.pelrevex.domain.usecase.AccountUseCase

class BusinessMenuViewModel @Inject constructor(
    private val useCase: AccountUseCase
) : CommonViewModel() {

    //region --- Variables ---
    private val profileId: String = AppState.instance.profile?.id ?: ""

    private val _statisticResult = MutableStateFlow<DashboardStatisticResult?>(null)
    val statisticResult: StateFlow<DashboardStatisticResult?> = _statisticResult

    private val _walletPoint = MutableStateFlow<WalletPoint?>(null)
    val walletPoint: StateFlow<WalletPoint?> = _walletPoint

    private val _walletCard = MutableStateFlow<List<WalletCard>>(listOf())
    val walletCard: MutableStateFlow<List<WalletCard>> = _walletCard

    //endregion --- Variables ---

    //region --- Init ---

    fun fetchData() {
        // Each fetch below launches its own coroutine and returns at once, so the three requests
        // run concurrently rather than one after another.
        launch {
            showLoading()
            fetchDashboardStatistic()
            fetchWalletPoint()
            fetchWalletCard()
            hideLoading()
        }
    }

    //endregion --- Init ---

    //region --- Fetch data ---

    private fun fetchDashboardStatistic() {
        launch {
            // catch comes after withCommonRetry, so it handles only errors that leave the retried
            // flow; any error that is not an HttpException reaches handleAPIException as null.
            useCase.fetchDashboardStatistic(
                userId = profileId
            ).withCommonRetry().catch { e -> handleAPIException(e as? HttpException) {} }
                .collect { response ->
                    LogHelper.logDebug(
                        BusinessMenuViewModel::class.java,
                        "fetchDashboardStatistic response $response"
                    )
                    // A null response or null result emits nothing, so the last statistic stays in
                    // place.
                    response?.result?.let { _statisticResult.emit(it) }
                }
        }
    }

    private fun fetchWalletPoint() {
        launch {
            useCase.fetchWalletPoint(
                userId = profileId,
            ).withCommonRetry().catch { e -> handleAPIException(e as? HttpException) {} }
                .collect { response ->
                    response?.result?.let { _walletPoint.emit(it) }
                }
        }
    }

    private fun fetchWalletCard() {
        launch {
            useCase.fetchWalletCard(
                userId = profileId,
            ).withCommonRetry().catch { e -> handleAPIException(e as? HttpException) {} }
                .collect { response ->
                    LogHelper.logDebug(
                        BusinessMenuViewModel::class.java,
                        "fetchWalletCard response $response"
                    )
                    // Emits the whole list, replacing any earlier cards rather than appending to
                    // them.
                    response?.result?.let { _walletCard.emit(it) }
                }
        }
    }

    //endregion --- Fetch data ---

}
