/*
 * Creates fragment ViewModel lazies that resolve store, extras and factory only on first access,
 * wrapping each in OverridableLazy. The activity variant uses the hosting activity's store, extras
 * and default factory unless a factory is given. The owner variant falls back to empty extras and
 * the fragment's own factory when the owner gives no defaults.
 */
package vn.pelrevex.common.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.LazyThreadSafetyMode

/**
 * Activity-scoped view model lazy, wrapped so that it can be replaced.
 */
inline fun <reified VM : ViewModel> Fragment.provideActivityViewModels(noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null): Lazy<VM> {
    // requireActivity runs inside the lambdas, so reading the value before the fragment is
    // attached throws IllegalStateException.
    val vm = createViewModelLazy(VM::class, { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        factoryProducer ?: { requireActivity().defaultViewModelProviderFactory })
    return OverridableLazy(vm)
}

/**
 * Owner-scoped view model lazy, wrapped so that it can be replaced.
 */
inline fun <reified VM : ViewModel> Fragment.provideViewModels(
    noinline ownerProducer: () -> ViewModelStoreOwner = { this },
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null)
        : Lazy<VM> {
    // The owner is resolved once and shared by all three lambdas, so store, extras and factory
    // come from the same owner; NONE skips synchronization.
    val vmResult = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }

    val viewModelLazy = createViewModelLazy(
        VM::class,
        { vmResult.value.viewModelStore },
        {
            (vmResult.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        factoryProducer
            ?: {
                (vmResult.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            }
    )

    return OverridableLazy(viewModelLazy)
}
