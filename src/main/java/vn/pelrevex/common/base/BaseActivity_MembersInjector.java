/*
 * Sets the toaster field of a BaseActivity from a Toaster provider. injectMembers fetches a
 * Toaster and hands it to the static injectToaster, which can also be called directly with an
 * instance and a Toaster already in hand.
 */
package vn.pelrevex.common.base;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import vn.pelrevex.common.util.Toaster;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BaseActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseActivity<VB>> {
  private final Provider<Toaster> toasterProvider;

  public BaseActivity_MembersInjector(Provider<Toaster> toasterProvider) {
    this.toasterProvider = toasterProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<BaseActivity<VB>> create(
      Provider<Toaster> toasterProvider) {
    return new BaseActivity_MembersInjector<VB>(toasterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<VB> instance) {
    // Calls get() on every injection, so whether activities share one Toaster depends on how the
    // provider is scoped.
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("vn.pelrevex.common.base.BaseActivity.toaster")
  public static <VB extends ViewBinding> void injectToaster(BaseActivity<VB> instance,
      Toaster toaster) {
    instance.toaster = toaster;
  }
}
