/*
 * Declares the method a component calls to inject a WriteDriverCardActivity.
 */
package vn.pelrevex.android.ui.account.write_driver_card;

public interface WriteDriverCardActivity_GeneratedInjector {
  void injectWriteDriverCardActivity(WriteDriverCardActivity writeDriverCardActivity);
}
