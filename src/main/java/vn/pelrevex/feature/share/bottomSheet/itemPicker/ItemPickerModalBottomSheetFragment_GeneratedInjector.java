/*
 * Declares the single hook through which a component injects dependencies into an
 * ItemPickerModalBottomSheetFragment.
 */
package vn.pelrevex.feature.share.bottomSheet.itemPicker;

public interface ItemPickerModalBottomSheetFragment_GeneratedInjector {
  void injectItemPickerModalBottomSheetFragment(
      ItemPickerModalBottomSheetFragment itemPickerModalBottomSheetFragment);
}
