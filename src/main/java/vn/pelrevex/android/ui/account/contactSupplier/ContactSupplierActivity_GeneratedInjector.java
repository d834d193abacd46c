/*
 * Declares the method that injects dependencies into a ContactSupplierActivity.
 */
package vn.pelrevex.android.ui.account.contactSupplier;

public interface ContactSupplierActivity_GeneratedInjector {
  void injectContactSupplierActivity(ContactSupplierActivity contactSupplierActivity);
}
