/*
 * Declares the hook that injects dependencies into a ManagerActivity.
 */
package vn.pelrevex.android.ui;

public interface ManagerActivity_GeneratedInjector {
  void injectManagerActivity(ManagerActivity managerActivity);
}
