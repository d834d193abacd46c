/*
 * Declares one method that supplies dependencies into a given MainBikeActivity.
 */
package vn.pelrevex.android.ui.main.bike;

public interface MainBikeActivity_GeneratedInjector {
  void injectMainBikeActivity(MainBikeActivity mainBikeActivity);
}
