/*
 * Declares one method for injecting dependencies into a DeviceMoveActivity.
 */
package vn.pelrevex.android.ui.business.feature;

public interface DeviceMoveActivity_GeneratedInjector {
  void injectDeviceMoveActivity(DeviceMoveActivity deviceMoveActivity);
}
