/*
 * Gives each bindable property name a fixed integer id for the data-binding layer. InnerBrLookup
 * in DataBinderMapperImpl maps the same ids back to these names, so the two tables must change
 * together.
 */
package vn.telladex.blackpink_wallpaper;

public class BR {
  /**
   * In Android data binding, id 0 (_all) is reserved to signal that every bound property changed.
   */
  public static final int _all = 0;

  /**
   * Ids are not in alphabetical order, so a new property needs an id that is unused both here and
   * in InnerBrLookup.
   */
  public static final int activateCategories = 20;

  public static final int activateFavorites = 18;

  public static final int activeAbout = 3;

  public static final int activeDownload = 27;

  public static final int activeFeedback = 13;

  public static final int activeHome = 7;

  public static final int activeMoreApp = 29;

  public static final int activeRateUs = 22;

  public static final int appName = 17;

  public static final int bottomToolVisible = 23;

  public static final int buildVersion = 16;

  public static final int data = 4;

  public static final int downloadCount = 28;

  public static final int email = 12;

  public static final int emptyMode = 2;

  public static final int emptyVisible = 1;

  public static final int favoriteCount = 30;

  public static final int fullScreen = 21;

  public static final int image = 14;

  public static final int progressBarVisible = 6;

  public static final int searchText = 9;

  public static final int searching = 5;

  public static final int selectedAll = 15;

  public static final int selectedImage = 10;

  public static final int selecting = 11;

  public static final int shareVisible = 25;

  public static final int shouldRefreshSpan = 19;

  public static final int swipeRefreshing = 26;

  public static final int title = 8;

  public static final int vm = 24;
}
