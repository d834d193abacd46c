/*
 * Supplies a BaseComposeFragment with its Toaster through Dagger member injection: the Toaster
 * provider is held from construction, and each injectMembers call fetches one Toaster from it and
 * assigns it to the fragment.
 */
package vn.pelrevex.android.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.pelrevex.common.util.Toaster;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseComposeFragment_MembersInjector implements MembersInjector<BaseComposeFragment> {
  private final Provider<Toaster> toasterProvider;

  public BaseComposeFragment_MembersInjector(Provider<Toaster> toasterProvider) {
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<BaseComposeFragment> create(Provider<Toaster> toasterProvider) {
    return new BaseComposeFragment_MembersInjector(toasterProvider);
  }

  @Override
  public void injectMembers(BaseComposeFragment instance) {
    injectToaster(instance, toasterProvider.get());
  }

  public static void injectToaster(BaseComposeFragment instance, Toaster toaster) {
    // The assignment is a direct field write, so the fragment's toaster field must stay visible to
    // this package.
    instance.toaster = toaster;
  }
}
