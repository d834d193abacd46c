/*
 * Entry point installed in Hilt's activity component; its only method fills the injected members
 * of a NotificationSettingActivity instance passed to it.
 */
package vn.pelrevex.android.ui.notification.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationSettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationSettingActivity_GeneratedInjector {
  void injectNotificationSettingActivity(NotificationSettingActivity notificationSettingActivity);
}
