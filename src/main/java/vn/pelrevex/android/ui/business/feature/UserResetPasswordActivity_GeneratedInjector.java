/*
 * Declares one method for injecting dependencies into a UserResetPasswordActivity.
 */
package vn.pelrevex.android.ui.business.feature;

public interface UserResetPasswordActivity_GeneratedInjector {
  void injectUserResetPasswordActivity(UserResetPasswordActivity userResetPasswordActivity);
}
