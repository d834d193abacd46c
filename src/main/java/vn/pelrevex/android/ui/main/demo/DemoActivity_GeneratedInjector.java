/*
 * Declares one method that supplies dependencies into a given DemoActivity.
 */
package vn.pelrevex.android.ui.main.demo;

public interface DemoActivity_GeneratedInjector {
  void injectDemoActivity(DemoActivity demoActivity);
}
