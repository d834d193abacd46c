/*
 * Declares one method through which a ProfileEditActivity instance receives its injected members.
 */
package vn.pelrevex.android.ui.account.profileEdit;

public interface ProfileEditActivity_GeneratedInjector {
  void injectProfileEditActivity(ProfileEditActivity profileEditActivity);
}
