/*
 * Lets a component inject dependencies into a NotificationDetailModalBottomSheetFragment through
 * one method.
 */
package vn.pelrevex.feature.share.ui.notificationDetail;

public interface NotificationDetailModalBottomSheetFragment_GeneratedInjector {
  void injectNotificationDetailModalBottomSheetFragment(
      NotificationDetailModalBottomSheetFragment notificationDetailModalBottomSheetFragment);
}
