/*
 * Declares the one entry point a component uses to inject members into a
 * GovProvinceModalBottomSheetFragment.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.govProvice;

public interface GovProvinceModalBottomSheetFragment_GeneratedInjector {
  void injectGovProvinceModalBottomSheetFragment(
      GovProvinceModalBottomSheetFragment govProvinceModalBottomSheetFragment);
}
