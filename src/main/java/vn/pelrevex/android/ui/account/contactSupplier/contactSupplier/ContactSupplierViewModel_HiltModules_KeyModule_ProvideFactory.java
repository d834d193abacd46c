/*
 * Wraps KeyModule's constant true in a Dagger Factory. One stateless instance is shared through
 * create, held in InstanceHolder so that it is built the first time create is called.
 */
package vn.pelrevex.android.ui.account.contactSupplier.contactSupplier;

import dagger.internal.Factory;

public final class ContactSupplierViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactSupplierViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactSupplierViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ContactSupplierViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactSupplierViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
