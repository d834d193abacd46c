/*
 * Declares the one method that injects dependencies into a MapProfessionalFragment.
 */
package vn.pelrevex.feature.map.professional;

public interface MapProfessionalFragment_GeneratedInjector {
  void injectMapProfessionalFragment(MapProfessionalFragment fragment);
}
