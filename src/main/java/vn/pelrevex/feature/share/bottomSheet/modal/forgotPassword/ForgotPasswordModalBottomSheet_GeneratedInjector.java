/*
 * Declares the hook that fills the injected members of a ForgotPasswordModalBottomSheet.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.forgotPassword;

public interface ForgotPasswordModalBottomSheet_GeneratedInjector {
  void injectForgotPasswordModalBottomSheet(
      ForgotPasswordModalBottomSheet forgotPasswordModalBottomSheet);
}
