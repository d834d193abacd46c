/*
 * Declares the method that injects dependencies into a ContactSupplierFragment.
 */
package vn.pelrevex.android.ui.account.contactSupplier.contactSupplier;

public interface ContactSupplierFragment_GeneratedInjector {
  void injectContactSupplierFragment(ContactSupplierFragment contactSupplierFragment);
}
