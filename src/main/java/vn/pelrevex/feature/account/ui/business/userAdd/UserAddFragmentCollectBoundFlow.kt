/*
 * Collects each emitted value into a collector built around the given fragment.
 */
package vn.pelrevex.feature.account.ui.business.userAdd

import kotlinx.coroutines.flow.Flow

internal suspend inline fun <T> Flow<T>.collectBoundFlow(fragment: UserAddFragment): Unit =
    collect(UserAddFragmentBindViewModelBindTo6Collector(fragment))
