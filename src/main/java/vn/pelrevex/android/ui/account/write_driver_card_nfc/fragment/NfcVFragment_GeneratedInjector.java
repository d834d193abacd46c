package vn.pelrevex.android.ui.account.write_driver_card_nfc.fragment;

/** Hilt entry point that injects NfcVFragment. */
public interface NfcVFragment_GeneratedInjector {
  /**
   * Sets this fragment's injected members from the component that owns it.
   */
  void injectNfcVFragment(NfcVFragment nfcVFragment);
}
