package vn.telladex.blackpink_wallpaper.adapters

/**
 * Pages of the home pager, in their order.
 */
enum class TabPosition(val position: Int) {
    TAB_ALL(0),
    TAB_NEW(1),
    TAB_TOP_VIEWING(2),
    TAB_TOP_RATING(3),
    TAB_RANDOM(4)
}
