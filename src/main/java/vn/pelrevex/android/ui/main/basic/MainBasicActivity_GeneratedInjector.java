/*
 * Declares one method that supplies dependencies into a given MainBasicActivity.
 */
package vn.pelrevex.android.ui.main.basic;

public interface MainBasicActivity_GeneratedInjector {
  void injectMainBasicActivity(MainBasicActivity mainBasicActivity);
}
