/*
 * Turns an inflated view and its layout resource id into the matching binding object for six map
 * fragment layouts, and answers the reverse lookups the data binding runtime asks for.
 * INTERNAL_LAYOUT_ID_LOOKUP maps each resource id to a small local code that selects a switch
 * branch. The view's tag must then equal that layout's expected tag string before a binding is
 * built. getLayoutId and convertBrIdToString read static nested tables, and collectDependencies
 * names three other mappers used alongside this one.
 */
package vn.pelrevex.feature.map;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.pelrevex.feature.map.databinding.FragmentMapAdvancedBindingImpl;
import vn.pelrevex.feature.map.databinding.FragmentMapBasicBindingImpl;
import vn.pelrevex.feature.map.databinding.FragmentMapCommonBindingImpl;
import vn.pelrevex.feature.map.databinding.FragmentMapGalaxyBindingImpl;
import vn.pelrevex.feature.map.databinding.FragmentMapProfessionalBindingImpl;
import vn.pelrevex.feature.map.databinding.FragmentMapSmartBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
   private static final int LAYOUT_FRAGMENTMAPADVANCED = 1;

   private static final int LAYOUT_FRAGMENTMAPBASIC = 2;

   private static final int LAYOUT_FRAGMENTMAPCOMMON = 3;

   private static final int LAYOUT_FRAGMENTMAPGALAXY = 4;

   private static final int LAYOUT_FRAGMENTMAPPROFESSIONAL = 5;

   private static final int LAYOUT_FRAGMENTMAPSMART = 6;

   /**
    * The switch runs on these local codes 1 to 6 rather than on the resource ids. Codes start at 1
    * because SparseIntArray.get returns 0 for a missing key, which both getters read as a layout
    * that is not one of these six.
    */
   private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

   static {
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_advanced, LAYOUT_FRAGMENTMAPADVANCED);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_basic, LAYOUT_FRAGMENTMAPBASIC);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_common, LAYOUT_FRAGMENTMAPCOMMON);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_galaxy, LAYOUT_FRAGMENTMAPGALAXY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_professional, LAYOUT_FRAGMENTMAPPROFESSIONAL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_smart, LAYOUT_FRAGMENTMAPSMART);
    }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_map_galaxy gives 4 and selects the galaxy branch, while a layout
    // from another module gives 0, skips the block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag cannot be checked against its expected tag, so this
      // is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMAPADVANCED: {
          // Only this exact string is accepted. Any other tag, including a non-string object,
          // fails equals and throws IllegalArgumentException with the received tag in the message.
          if ("layout/fragment_map_advanced_0".equals(tag)) {
            return new FragmentMapAdvancedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_advanced is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPBASIC: {
          if ("layout/fragment_map_basic_0".equals(tag)) {
            return new FragmentMapBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_basic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPCOMMON: {
          if ("layout/fragment_map_common_0".equals(tag)) {
            return new FragmentMapCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_common is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPGALAXY: {
          if ("layout/fragment_map_galaxy_0".equals(tag)) {
            return new FragmentMapGalaxyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_galaxy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPPROFESSIONAL: {
          if ("layout/fragment_map_professional_0".equals(tag)) {
            return new FragmentMapProfessionalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_professional is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPSMART: {
          if ("layout/fragment_map_smart_0".equals(tag)) {
            return new FragmentMapSmartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_smart is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. For a known layout, the first view
    // must carry a tag or a RuntimeException is thrown.
    if(views == null || views.length == 0) {
      return null;
    }
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

   @Override
   public int getLayoutId(String tag) {
    // Reverse lookup from a tag string to an R.layout id. For example,
    // "layout/fragment_map_basic_0" gives R.layout.fragment_map_basic, and a null or unknown tag
    // gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

   @Override
   public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so only ids 0 to 7 resolve here: 7
    // gives "viewModel", and 8 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

   @Override
   public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below, and each call creates new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new vn.pelrevex.common.DataBinderMapperImpl());
    result.add(new vn.pelrevex.feature.share.DataBinderMapperImpl());
    return result;
  }

  /**
   * Eight property names keyed by ids 0 to 7, in alphabetical order.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "hasItems");
      sKeys.put(3, "hasLastLogins");
      sKeys.put(4, "isLoading");
      sKeys.put(5, "isSearch");
      sKeys.put(6, "longClickListener");
      sKeys.put(7, "viewModel");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder checks, so renaming a tag in one place
   * without the other makes getLayoutId and getDataBinder disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_map_advanced_0", R.layout.fragment_map_advanced);
      sKeys.put("layout/fragment_map_basic_0", R.layout.fragment_map_basic);
      sKeys.put("layout/fragment_map_common_0", R.layout.fragment_map_common);
      sKeys.put("layout/fragment_map_galaxy_0", R.layout.fragment_map_galaxy);
      sKeys.put("layout/fragment_map_professional_0", R.layout.fragment_map_professional);
      sKeys.put("layout/fragment_map_smart_0", R.layout.fragment_map_smart);
    }
  }
}
