/*
 * Declares one injection entry point that takes a WeekDayPickerBottomSheetFragment to receive its
 * dependencies.
 */
package vn.pelrevex.feature.notification.weekDayPicker;

public interface WeekDayPickerBottomSheetFragment_GeneratedInjector {
  void injectWeekDayPickerBottomSheetFragment(
      WeekDayPickerBottomSheetFragment weekDayPickerBottomSheetFragment);
}
