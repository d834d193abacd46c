/*
 * Declares the single hook through which Dagger injects the members of a
 * GovTransportTypeModalBottomSheetFragment.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.govTransportType;

public interface GovTransportTypeModalBottomSheetFragment_GeneratedInjector {
  void injectGovTransportTypeModalBottomSheetFragment(
      GovTransportTypeModalBottomSheetFragment govTransportTypeModalBottomSheetFragment);
}
