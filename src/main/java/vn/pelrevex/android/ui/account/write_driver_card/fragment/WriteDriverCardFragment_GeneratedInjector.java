/*
 * Declares the method a component calls to inject a WriteDriverCardFragment.
 */
package vn.pelrevex.android.ui.account.write_driver_card.fragment;

public interface WriteDriverCardFragment_GeneratedInjector {
  void injectWriteDriverCardFragment(WriteDriverCardFragment writeDriverCardFragment);
}
