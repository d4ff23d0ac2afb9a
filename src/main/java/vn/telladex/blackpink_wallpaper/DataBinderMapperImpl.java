/*
 * Resolves Android data-binding requests for this app's 17 layouts: getDataBinder turns a resource
 * layout id into a local index, checks the root view's tag against the expected tag string and
 * builds the matching binding class. Reverse tables turn tags back into layout ids and binding ids
 * back into property names. collectDependencies names two other mappers. The tag strings in the
 * switch and in InnerLayoutIdLookup, and the ids in InnerBrLookup and BR, are parallel tables that
 * must stay in step.
 */
package vn.telladex.blackpink_wallpaper;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.telladex.blackpink_wallpaper.databinding.DialogRatingBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentAboutBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentBaseLiveTabBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentCategoriesBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentCategoryDetailsBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentDownloadedBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentFavoritesBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentHomeBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentLeftMenuBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentLiveDetailsBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentLiveDetailsItemBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentTabNewBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentTabRandomBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.FragmentTabRatingBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.ItemGridCategoryBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.ItemGridLiveBindingImpl;
import vn.telladex.blackpink_wallpaper.databinding.ViewSelectionItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean the layout is not handled here.
   */
  private static final int LAYOUT_DIALOGRATING = 1;

  private static final int LAYOUT_FRAGMENTABOUT = 2;

  private static final int LAYOUT_FRAGMENTBASELIVETAB = 3;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 4;

  private static final int LAYOUT_FRAGMENTCATEGORYDETAILS = 5;

  private static final int LAYOUT_FRAGMENTDOWNLOADED = 6;

  private static final int LAYOUT_FRAGMENTFAVORITES = 7;

  private static final int LAYOUT_FRAGMENTHOME = 8;

  private static final int LAYOUT_FRAGMENTLEFTMENU = 9;

  private static final int LAYOUT_FRAGMENTLIVEDETAILS = 10;

  private static final int LAYOUT_FRAGMENTLIVEDETAILSITEM = 11;

  private static final int LAYOUT_FRAGMENTTABNEW = 12;

  private static final int LAYOUT_FRAGMENTTABRANDOM = 13;

  private static final int LAYOUT_FRAGMENTTABRATING = 14;

  private static final int LAYOUT_ITEMGRIDCATEGORY = 15;

  private static final int LAYOUT_ITEMGRIDLIVE = 16;

  private static final int LAYOUT_VIEWSELECTIONITEM = 17;

  /**
   * Maps generated R.layout ids to the local indexes above; the initial capacity of 17 equals the
   * entry count. A layout added here also needs a case in the switch and an entry in
   * InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each put pairs one layout resource with its local index; a repeated resource id would
    // overwrite the earlier pair.
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.telladex.blackpink_wallpaper.R.layout.dialog_rating, LAYOUT_DIALOGRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.telladex.blackpink_wallpaper.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.telladex.blackpink_wallpaper.R.layout.fragment_base_live_tab, LAYOUT_FRAGMENTBASELIVETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.telladex.blackpink_wallpaper.R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.telladex.blackpink_wallpaper.R.layout.fragment_category_details, LAYOUT_FRAGMENTCATEGORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.telladex.blackpink_wallpaper.R.layout.fragment_downloaded, LAYOUT_FRAGMENTDOWNLOADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.telladex.blackpink_wallpaper.R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.telladex.blackpink_wallpaper.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.telladex.blackpink_wallpaper.R.layout.fragment_left_menu, LAYOUT_FRAGMENTLEFTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.telladex.blackpink_wallpaper.R.layout.fragment_live_details, LAYOUT_FRAGMENTLIVEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.telladex.blackpink_wallpaper.R.layout.fragment_live_details_item, LAYOUT_FRAGMENTLIVEDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.telladex.blackpink_wallpaper.R.layout.fragment_tab_new, LAYOUT_FRAGMENTTABNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.telladex.blackpink_wallpaper.R.layout.fragment_tab_random, LAYOUT_FRAGMENTTABRANDOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.telladex.blackpink_wallpaper.R.layout.fragment_tab_rating, LAYOUT_FRAGMENTTABRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.telladex.blackpink_wallpaper.R.layout.item_grid_category, LAYOUT_ITEMGRIDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.telladex.blackpink_wallpaper.R.layout.item_grid_live, LAYOUT_ITEMGRIDLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.telladex.blackpink_wallpaper.R.layout.view_selection_item, LAYOUT_VIEWSELECTIONITEM);
  }

  /**
   * Builds the binding for a single-root layout. Example: layoutId R.layout.fragment_home looks up
   * to 8 and selects the LAYOUT_FRAGMENTHOME case. With tag "layout/fragment_home_0" it returns a
   * new FragmentHomeBindingImpl; any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view,
      int layoutId) {
    // Translates the resource id into the small fixed local index that the switch cases are
    // written against.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the id is not in the table, so the method falls through to return null
    // without reading the tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is needed to confirm which binding to build, so a root view with no tag is
      // rejected outright rather than given null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGRATING: {
          // equals is called on the constant, so a tag that is not a String simply fails the
          // match. Each case accepts exactly one tag string.
          if ("layout/dialog_rating_0".equals(tag)) {
            return new DialogRatingBindingImpl(mapperComponent, view);
          }
          // Reaching here means the layout is known but the root view carries another tag, so the
          // message reports the tag actually received.
          throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASELIVETAB: {
          if ("layout/fragment_base_live_tab_0".equals(tag)) {
            return new FragmentBaseLiveTabBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_live_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIES: {
          if ("layout/fragment_categories_0".equals(tag)) {
            return new FragmentCategoriesBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYDETAILS: {
          if ("layout/fragment_category_details_0".equals(tag)) {
            return new FragmentCategoryDetailsBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADED: {
          if ("layout/fragment_downloaded_0".equals(tag)) {
            return new FragmentDownloadedBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_downloaded is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITES: {
          if ("layout/fragment_favorites_0".equals(tag)) {
            return new FragmentFavoritesBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEFTMENU: {
          if ("layout/fragment_left_menu_0".equals(tag)) {
            return new FragmentLeftMenuBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_left_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEDETAILS: {
          if ("layout/fragment_live_details_0".equals(tag)) {
            return new FragmentLiveDetailsBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEDETAILSITEM: {
          if ("layout/fragment_live_details_item_0".equals(tag)) {
            return new FragmentLiveDetailsItemBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABNEW: {
          if ("layout/fragment_tab_new_0".equals(tag)) {
            return new FragmentTabNewBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABRANDOM: {
          if ("layout/fragment_tab_random_0".equals(tag)) {
            return new FragmentTabRandomBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_random is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABRATING: {
          if ("layout/fragment_tab_rating_0".equals(tag)) {
            return new FragmentTabRatingBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDCATEGORY: {
          if ("layout/item_grid_category_0".equals(tag)) {
            return new ItemGridCategoryBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDLIVE: {
          if ("layout/item_grid_live_0".equals(tag)) {
            return new ItemGridLiveBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_live is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSELECTIONITEM: {
          if ("layout/view_selection_item_0".equals(tag)) {
            return new ViewSelectionItemBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_selection_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from the lookup table; null tells the caller this mapper
    // produced no binding.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views; only views[0] supplies the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views,
      int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup and 0 check as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for every known layout the method returns null once the first view's
      // tag is present; a missing tag still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Converts a root view's tag back into its R.layout id, the inverse of the tag checks in
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag absent from the map both yield 0, so callers read 0 as no match. The
    // Integer is unboxed only after its null check.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id; for example, 24 gives "vm". An id with no entry yields
   * null, because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns two other mappers as this mapper's dependencies: one from the data-binding
   * base-adapters library and one from com.example.basemodule. A fresh list is built on each call,
   * with capacity 2 matching its size.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.basemodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static table is built only when Java first initializes the class, which
   * happens on the first convertBrIdToString call. Its ids 0 to 30 mirror the BR constants and
   * must be changed with them.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 32 leaves one slot over the 31 entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "emptyVisible");
      sKeys.put(2, "emptyMode");
      sKeys.put(3, "activeAbout");
      sKeys.put(4, "data");
      sKeys.put(5, "searching");
      sKeys.put(6, "progressBarVisible");
      sKeys.put(7, "activeHome");
      sKeys.put(8, "title");
      sKeys.put(9, "searchText");
      sKeys.put(10, "selectedImage");
      sKeys.put(11, "selecting");
      sKeys.put(12, "email");
      sKeys.put(13, "activeFeedback");
      sKeys.put(14, "image");
      sKeys.put(15, "selectedAll");
      sKeys.put(16, "buildVersion");
      sKeys.put(17, "appName");
      sKeys.put(18, "activateFavorites");
      sKeys.put(19, "shouldRefreshSpan");
      sKeys.put(20, "activateCategories");
      sKeys.put(21, "fullScreen");
      sKeys.put(22, "activeRateUs");
      sKeys.put(23, "bottomToolVisible");
      sKeys.put(24, "vm");
      sKeys.put(25, "shareVisible");
      sKeys.put(26, "swipeRefreshing");
      sKeys.put(27, "activeDownload");
      sKeys.put(28, "downloadCount");
      sKeys.put(29, "activeMoreApp");
      sKeys.put(30, "favoriteCount");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId, built on first use in the same way as
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 17 keys are the same tag strings that getDataBinder accepts. If a tag changes in one
     * place but not the other, getLayoutId returns 0 for a layout that getDataBinder can bind.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/dialog_rating_0", vn.telladex.blackpink_wallpaper.R.layout.dialog_rating);
      sKeys.put("layout/fragment_about_0", vn.telladex.blackpink_wallpaper.R.layout.fragment_about);
      sKeys.put("layout/fragment_base_live_tab_0", vn.telladex.blackpink_wallpaper.R.layout.fragment_base_live_tab);
      sKeys.put("layout/fragment_categories_0", vn.telladex.blackpink_wallpaper.R.layout.fragment_categories);
      sKeys.put("layout/fragment_category_details_0", vn.telladex.blackpink_wallpaper.R.layout.fragment_category_details);
      sKeys.put("layout/fragment_downloaded_0", vn.telladex.blackpink_wallpaper.R.layout.fragment_downloaded);
      sKeys.put("layout/fragment_favorites_0", vn.telladex.blackpink_wallpaper.R.layout.fragment_favorites);
      sKeys.put("layout/fragment_home_0", vn.telladex.blackpink_wallpaper.R.layout.fragment_home);
      sKeys.put("layout/fragment_left_menu_0", vn.telladex.blackpink_wallpaper.R.layout.fragment_left_menu);
      sKeys.put("layout/fragment_live_details_0", vn.telladex.blackpink_wallpaper.R.layout.fragment_live_details);
      sKeys.put("layout/fragment_live_details_item_0", vn.telladex.blackpink_wallpaper.R.layout.fragment_live_details_item);
      sKeys.put("layout/fragment_tab_new_0", vn.telladex.blackpink_wallpaper.R.layout.fragment_tab_new);
      sKeys.put("layout/fragment_tab_random_0", vn.telladex.blackpink_wallpaper.R.layout.fragment_tab_random);
      sKeys.put("layout/fragment_tab_rating_0", vn.telladex.blackpink_wallpaper.R.layout.fragment_tab_rating);
      sKeys.put("layout/item_grid_category_0", vn.telladex.blackpink_wallpaper.R.layout.item_grid_category);
      sKeys.put("layout/item_grid_live_0", vn.telladex.blackpink_wallpaper.R.layout.item_grid_live);
      sKeys.put("layout/view_selection_item_0", vn.telladex.blackpink_wallpaper.R.layout.view_selection_item);
    }
  }
}
