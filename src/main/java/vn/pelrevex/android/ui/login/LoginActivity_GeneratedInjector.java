/*
 * Declares the hook through which a LoginActivity instance receives its injected members.
 */
package vn.pelrevex.android.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
