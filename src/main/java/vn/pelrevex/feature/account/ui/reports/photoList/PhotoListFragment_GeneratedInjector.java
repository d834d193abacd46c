/*
 * Declares the one method a component implements to fill the members of an existing
 * PhotoListFragment.
 */
package vn.pelrevex.feature.account.ui.reports.photoList;

public interface PhotoListFragment_GeneratedInjector {
  void injectPhotoListFragment(PhotoListFragment photoListFragment);
}
