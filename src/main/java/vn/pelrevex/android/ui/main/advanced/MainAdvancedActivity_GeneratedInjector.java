/*
 * Declares one method that supplies dependencies into a given MainAdvancedActivity.
 */
package vn.pelrevex.android.ui.main.advanced;

public interface MainAdvancedActivity_GeneratedInjector {
  void injectMainAdvancedActivity(MainAdvancedActivity mainAdvancedActivity);
}
