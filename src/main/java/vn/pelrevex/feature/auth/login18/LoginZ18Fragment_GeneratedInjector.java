/*
 * Declares one method that receives a LoginZ18Fragment to have its dependencies injected.
 */
package vn.pelrevex.feature.auth.login18;

public interface LoginZ18Fragment_GeneratedInjector {
  void injectLoginZ18Fragment(LoginZ18Fragment loginZ18Fragment);
}
