/*
 * Declares one method for injecting dependencies into a given UserMoveActivity.
 */
package vn.pelrevex.android.ui.business.feature;

public interface UserMoveActivity_GeneratedInjector {
  void injectUserMoveActivity(UserMoveActivity userMoveActivity);
}
