/*
 * Turns the root view of an inflated layout into its typed binding object, for the 17 layouts of
 * this package. It also maps layout tag strings and small property ids back to names. A resource
 * layout id is first converted through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 17,
 * which picks a switch branch. That branch checks the root view's tag against the expected
 * "layout/<name>_0" string before building the matching BindingImpl. getLayoutId runs the other
 * way, from tag string to resource id, through InnerLayoutIdLookup. Each lookup table is filled
 * once in a static initializer and only read afterwards.
 */
package vn.pelrevex.feature.camera;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.pelrevex.feature.camera.databinding.BottomSheetDownloadFileDetailBindingImpl;
import vn.pelrevex.feature.camera.databinding.BottomSheetDownloadTaskDetailBindingImpl;
import vn.pelrevex.feature.camera.databinding.FragmentBabelLiveBindingImpl;
import vn.pelrevex.feature.camera.databinding.FragmentDownloadFileListBindingImpl;
import vn.pelrevex.feature.camera.databinding.FragmentDownloadTaskListBindingImpl;
import vn.pelrevex.feature.camera.databinding.FragmentDownloadVideoBindingImpl;
import vn.pelrevex.feature.camera.databinding.FragmentExoLiveBindingImpl;
import vn.pelrevex.feature.camera.databinding.FragmentExoPlaybackBindingImpl;
import vn.pelrevex.feature.camera.databinding.FragmentPhotoHistoryBindingImpl;
import vn.pelrevex.feature.camera.databinding.FragmentVideoLiveJimiBindingImpl;
import vn.pelrevex.feature.camera.databinding.FragmentVlcLiveBindingImpl;
import vn.pelrevex.feature.camera.databinding.ViewAdapterPhotoHistoryGridBindingImpl;
import vn.pelrevex.feature.camera.databinding.ViewAdapterPhotoHistoryListBindingImpl;
import vn.pelrevex.feature.camera.databinding.ViewCameraChannelItemBindingImpl;
import vn.pelrevex.feature.camera.databinding.ViewItemDownloadFileListBindingImpl;
import vn.pelrevex.feature.camera.databinding.ViewItemDownloadTaskListBindingImpl;
import vn.pelrevex.feature.camera.databinding.ViewItemRecordFileListBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 so that 0 can mean "not a layout of this module".
   * SparseIntArray.get returns 0 for an absent key.
   */
  private static final int LAYOUT_BOTTOMSHEETDOWNLOADFILEDETAIL = 1;

  private static final int LAYOUT_BOTTOMSHEETDOWNLOADTASKDETAIL = 2;

  private static final int LAYOUT_FRAGMENTBABELLIVE = 3;

  private static final int LAYOUT_FRAGMENTDOWNLOADFILELIST = 4;

  private static final int LAYOUT_FRAGMENTDOWNLOADTASKLIST = 5;

  private static final int LAYOUT_FRAGMENTDOWNLOADVIDEO = 6;

  private static final int LAYOUT_FRAGMENTEXOLIVE = 7;

  private static final int LAYOUT_FRAGMENTEXOPLAYBACK = 8;

  private static final int LAYOUT_FRAGMENTPHOTOHISTORY = 9;

  private static final int LAYOUT_FRAGMENTVIDEOLIVEJIMI = 10;

  private static final int LAYOUT_FRAGMENTVLCLIVE = 11;

  private static final int LAYOUT_VIEWADAPTERPHOTOHISTORYGRID = 12;

  private static final int LAYOUT_VIEWADAPTERPHOTOHISTORYLIST = 13;

  private static final int LAYOUT_VIEWCAMERACHANNELITEM = 14;

  private static final int LAYOUT_VIEWITEMDOWNLOADFILELIST = 15;

  private static final int LAYOUT_VIEWITEMDOWNLOADTASKLIST = 16;

  private static final int LAYOUT_VIEWITEMRECORDFILELIST = 17;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The capacity of 17
   * matches the entries put in the block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Adding a layout needs four things: an entry here, a LAYOUT_ constant, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup. Without all of them, lookups for that
    // layout fall through to null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.camera.R.layout.bottom_sheet_download_file_detail, LAYOUT_BOTTOMSHEETDOWNLOADFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.camera.R.layout.bottom_sheet_download_task_detail, LAYOUT_BOTTOMSHEETDOWNLOADTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.camera.R.layout.fragment_babel_live, LAYOUT_FRAGMENTBABELLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.camera.R.layout.fragment_download_file_list, LAYOUT_FRAGMENTDOWNLOADFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.camera.R.layout.fragment_download_task_list, LAYOUT_FRAGMENTDOWNLOADTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.camera.R.layout.fragment_download_video, LAYOUT_FRAGMENTDOWNLOADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.camera.R.layout.fragment_exo_live, LAYOUT_FRAGMENTEXOLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.camera.R.layout.fragment_exo_playback, LAYOUT_FRAGMENTEXOPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.camera.R.layout.fragment_photo_history, LAYOUT_FRAGMENTPHOTOHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.camera.R.layout.fragment_video_live_jimi, LAYOUT_FRAGMENTVIDEOLIVEJIMI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.camera.R.layout.fragment_vlc_live, LAYOUT_FRAGMENTVLCLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.camera.R.layout.view_adapter_photo_history_grid, LAYOUT_VIEWADAPTERPHOTOHISTORYGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.camera.R.layout.view_adapter_photo_history_list, LAYOUT_VIEWADAPTERPHOTOHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.camera.R.layout.view_camera_channel_item, LAYOUT_VIEWCAMERACHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.camera.R.layout.view_item_download_file_list, LAYOUT_VIEWITEMDOWNLOADFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.camera.R.layout.view_item_download_task_list, LAYOUT_VIEWITEMDOWNLOADTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.pelrevex.feature.camera.R.layout.view_item_record_file_list, LAYOUT_VIEWITEMRECORDFILELIST);
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not one of this module's
   * layouts. It throws RuntimeException when the root carries no tag and IllegalArgumentException
   * when the tag names another layout. Example: R.layout.fragment_exo_live maps to 7, so the
   * root's tag must equal "layout/fragment_exo_live_0" to yield a FragmentExoLiveBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table comes back as 0, which the test below turns into a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch. Any known layout whose root view has no tag therefore
      // fails here, whichever branch would have matched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the _0 tag string of its own layout. A view whose tag names a
      // different layout is rejected, and the received tag goes into the exception message instead
      // of the view being bound.
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETDOWNLOADFILEDETAIL: {
          if("layout/bottom_sheet_download_file_detail_0".equals(tag)) {
            return new BottomSheetDownloadFileDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_download_file_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDOWNLOADTASKDETAIL: {
          if("layout/bottom_sheet_download_task_detail_0".equals(tag)) {
            return new BottomSheetDownloadTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_download_task_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBABELLIVE: {
          if("layout/fragment_babel_live_0".equals(tag)) {
            return new FragmentBabelLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_babel_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADFILELIST: {
          if("layout/fragment_download_file_list_0".equals(tag)) {
            return new FragmentDownloadFileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADTASKLIST: {
          if("layout/fragment_download_task_list_0".equals(tag)) {
            return new FragmentDownloadTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADVIDEO: {
          if("layout/fragment_download_video_0".equals(tag)) {
            return new FragmentDownloadVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXOLIVE: {
          if("layout/fragment_exo_live_0".equals(tag)) {
            return new FragmentExoLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exo_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXOPLAYBACK: {
          if("layout/fragment_exo_playback_0".equals(tag)) {
            return new FragmentExoPlaybackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exo_playback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOHISTORY: {
          if("layout/fragment_photo_history_0".equals(tag)) {
            return new FragmentPhotoHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOLIVEJIMI: {
          if("layout/fragment_video_live_jimi_0".equals(tag)) {
            return new FragmentVideoLiveJimiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_live_jimi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVLCLIVE: {
          if("layout/fragment_vlc_live_0".equals(tag)) {
            return new FragmentVlcLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vlc_live is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADAPTERPHOTOHISTORYGRID: {
          if("layout/view_adapter_photo_history_grid_0".equals(tag)) {
            return new ViewAdapterPhotoHistoryGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adapter_photo_history_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADAPTERPHOTOHISTORYLIST: {
          if("layout/view_adapter_photo_history_list_0".equals(tag)) {
            return new ViewAdapterPhotoHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_adapter_photo_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCAMERACHANNELITEM: {
          if("layout/view_camera_channel_item_0".equals(tag)) {
            return new ViewCameraChannelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_camera_channel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDOWNLOADFILELIST: {
          if("layout/view_item_download_file_list_0".equals(tag)) {
            return new ViewItemDownloadFileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_download_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDOWNLOADTASKLIST: {
          if("layout/view_item_download_task_list_0".equals(tag)) {
            return new ViewItemDownloadTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_download_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMRECORDFILELIST: {
          if("layout/view_item_record_file_list_0".equals(tag)) {
            return new ViewItemRecordFileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_record_file_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP. For each of the 17 known local
    // numbers, its case either returns a binding or throws.
    return null;
  }

  /**
   * Variant for a layout given as several root views. It returns null for a null or empty array
   * and for ids unknown to this module. For a known id it requires a tag on the first view, and
   * since no layout of this module is handled by the switch, a tagged first view still yields
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below never indexes a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Resolves a root-view tag string such as "layout/fragment_vlc_live_0" to
   * R.layout.fragment_vlc_live. A null tag, or a tag not present in InnerLayoutIdLookup, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a local property id from 0 to 6 using InnerBrLookup. Any other id returns null, which is
   * what SparseArray.get yields for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding the base adapters mapper and then the mappers of the
   * common and share packages, in that order. The initial capacity of 3 matches the three entries
   * added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new vn.pelrevex.common.DataBinderMapperImpl());
    result.add(new vn.pelrevex.feature.share.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds seven id-to-name pairs, numbered 0 to 6 in name order. Its numbering is its own:
   * isLoading is 4 here while BR gives it 16. As a nested holder class, its table is built on the
   * first call to convertBrIdToString, not when the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "hasItems");
      sKeys.put(3, "isBabel");
      sKeys.put(4, "isLoading");
      sKeys.put(5, "longClickListener");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Maps each layout's root tag string to its R.layout id, the inverse direction of the tag checks
   * in getDataBinder. Like InnerBrLookup, its table is built on first use, which here is the first
   * getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Every key follows the "layout/<resource name>_0" pattern, the same strings the switch
      // cases in getDataBinder compare against. A key changed here without changing its case there
      // breaks the round trip between tag and layout id.
      sKeys.put("layout/bottom_sheet_download_file_detail_0", vn.pelrevex.feature.camera.R.layout.bottom_sheet_download_file_detail);
      sKeys.put("layout/bottom_sheet_download_task_detail_0", vn.pelrevex.feature.camera.R.layout.bottom_sheet_download_task_detail);
      sKeys.put("layout/fragment_babel_live_0", vn.pelrevex.feature.camera.R.layout.fragment_babel_live);
      sKeys.put("layout/fragment_download_file_list_0", vn.pelrevex.feature.camera.R.layout.fragment_download_file_list);
      sKeys.put("layout/fragment_download_task_list_0", vn.pelrevex.feature.camera.R.layout.fragment_download_task_list);
      sKeys.put("layout/fragment_download_video_0", vn.pelrevex.feature.camera.R.layout.fragment_download_video);
      sKeys.put("layout/fragment_exo_live_0", vn.pelrevex.feature.camera.R.layout.fragment_exo_live);
      sKeys.put("layout/fragment_exo_playback_0", vn.pelrevex.feature.camera.R.layout.fragment_exo_playback);
      sKeys.put("layout/fragment_photo_history_0", vn.pelrevex.feature.camera.R.layout.fragment_photo_history);
      sKeys.put("layout/fragment_video_live_jimi_0", vn.pelrevex.feature.camera.R.layout.fragment_video_live_jimi);
      sKeys.put("layout/fragment_vlc_live_0", vn.pelrevex.feature.camera.R.layout.fragment_vlc_live);
      sKeys.put("layout/view_adapter_photo_history_grid_0", vn.pelrevex.feature.camera.R.layout.view_adapter_photo_history_grid);
      sKeys.put("layout/view_adapter_photo_history_list_0", vn.pelrevex.feature.camera.R.layout.view_adapter_photo_history_list);
      sKeys.put("layout/view_camera_channel_item_0", vn.pelrevex.feature.camera.R.layout.view_camera_channel_item);
      sKeys.put("layout/view_item_download_file_list_0", vn.pelrevex.feature.camera.R.layout.view_item_download_file_list);
      sKeys.put("layout/view_item_download_task_list_0", vn.pelrevex.feature.camera.R.layout.view_item_download_task_list);
      sKeys.put("layout/view_item_record_file_list_0", vn.pelrevex.feature.camera.R.layout.view_item_record_file_list);
    }
  }
}
