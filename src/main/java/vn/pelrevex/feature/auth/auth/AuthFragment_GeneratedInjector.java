/*
 * Declares the method through which Hilt injects dependencies into AuthFragment.
 */
package vn.pelrevex.feature.auth.auth;

public interface AuthFragment_GeneratedInjector {
  void injectAuthFragment(AuthFragment unsafeCastedFragment);
}
