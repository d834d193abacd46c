/*
 * Declares the single method that injects dependencies into an
 * EventOptionPickerBottomSheetFragment.
 */
package vn.pelrevex.feature.notification.eventOptionPicker;

public interface EventOptionPickerBottomSheetFragment_GeneratedInjector {
  void injectEventOptionPickerBottomSheetFragment(
      EventOptionPickerBottomSheetFragment eventOptionPickerBottomSheetFragment);
}
