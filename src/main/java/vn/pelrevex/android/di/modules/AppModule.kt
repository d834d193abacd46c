/*
 * Binds DispatchersProvider to DispatchersProviderImpl, building a new instance on every injection
 * because it is unscoped.
 */
package vn.pelrevex.android.di.modules

import dagger.Module
import dagger.Provides
import vn.pelrevex.common.util.DispatchersProvider
import vn.pelrevex.common.util.DispatchersProviderImpl

@Module
class AppModule {

    @Provides
    fun provideDispatchersProvider(): DispatchersProvider = DispatchersProviderImpl()
}
