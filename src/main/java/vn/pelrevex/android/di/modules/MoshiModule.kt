/*
 * Builds a new Moshi from MoshiBuilderProvider's builder on each injection, since it is unscoped.
 */
package vn.pelrevex.android.di.modules

import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import vn.pelrevex.data.service.providers.MoshiBuilderProvider

@Module
class MoshiModule {

    @Provides
    fun provideMoshi(): Moshi = MoshiBuilderProvider.getMoshiBuilder().build()
}
