/*
 * Collects a nullable-value flow into a collector typed for nullable values.
 */
package vn.pelrevex.feature.device.tracking.basic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> Flow<T?>.bindToNullableCollect(
    block: FlowCollector<T?>,
) {
    this.collect(block)
}
