package vn.pelrevex.android.ui.main

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.domain.models.alertGov.GovAlertResponse

/**
 * Error handler for gov alert flow
 */
private class GovAlertErrorHandler(
    private val model: MainActivityViewModel,
) : suspend (FlowCollector<GovAlertResponse?>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<GovAlertResponse?>,
        e: Throwable,
    ) {
        // Non-Exception throwables are passed as null, and no callback is given here.
        model.handleAPIException(e as? Exception)
    }
}
