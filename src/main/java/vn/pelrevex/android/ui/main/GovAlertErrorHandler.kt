/*
 * Handles gov alert flow errors: response-flow errors go to the model's API exception handling,
 * while setting-flow errors cancel the current coroutine.
 */
package vn.pelrevex.android.ui.main

import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.domain.models.alertGov.GovAlertResponse
import vn.pelrevex.domain.models.utils.GovAlertSetting

/**
 * Error handler for gov alert flow
 */
internal class GovAlertErrorHandler(
    private val model: MainActivityViewModel? = null,
) : suspend (FlowCollector<GovAlertResponse?>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<GovAlertResponse?>,
        e: Throwable,
    ) {
        // Without a model the error is dropped; a non-Exception Throwable arrives as null.
        model?.handleAPIException(e as? Exception)
    }

    /**
     * Both overloads erase to the same JVM signature, hence the distinct JVM name; the error
     * itself is ignored.
     */
    @JvmName("invokeForSetting")
    suspend operator fun invoke(collector: FlowCollector<GovAlertSetting>, e: Throwable) {
        //load failed
        currentCoroutineContext().cancel() //cancel the enclosing coroutine
    }
}
