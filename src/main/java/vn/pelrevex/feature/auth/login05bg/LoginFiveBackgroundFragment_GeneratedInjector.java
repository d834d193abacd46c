/*
 * Declares one method that receives a LoginFiveBackgroundFragment to have its dependencies
 * injected.
 */
package vn.pelrevex.feature.auth.login05bg;

public interface LoginFiveBackgroundFragment_GeneratedInjector {
  void injectLoginFiveBackgroundFragment(LoginFiveBackgroundFragment loginFiveBackgroundFragment);
}
