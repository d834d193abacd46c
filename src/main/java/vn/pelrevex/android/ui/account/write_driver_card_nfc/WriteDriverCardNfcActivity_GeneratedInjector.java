package vn.pelrevex.android.ui.account.write_driver_card_nfc;

/** Hilt entry point that injects WriteDriverCardNfcActivity. */
public interface WriteDriverCardNfcActivity_GeneratedInjector {
  /**
   * Sets this activity's injected members from the Hilt component graph.
   */
  void injectWriteDriverCardNfcActivity(WriteDriverCardNfcActivity writeDriverCardNfcActivity);
}
