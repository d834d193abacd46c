/*
 * Declares the single hook through which a Hilt component injects dependencies into
 * TripListDetailModalBottomSheetFragment.
 */
package vn.pelrevex.feature.account.ui.reports.tripList.detailModal;

public interface TripListDetailModalBottomSheetFragment_GeneratedInjector {
  void injectTripListDetailModalBottomSheetFragment(
      TripListDetailModalBottomSheetFragment tripListDetailModalBottomSheetFragment);
}
