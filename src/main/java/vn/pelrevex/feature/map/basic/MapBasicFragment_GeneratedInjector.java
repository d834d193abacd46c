/*
 * Declares the method through which Hilt hands a MapBasicFragment its injected members.
 */
package vn.pelrevex.feature.map.basic;

public interface MapBasicFragment_GeneratedInjector {
  void injectMapBasicFragment(MapBasicFragment mapBasicFragment);
}
