/*
 * Supplies the home screen's tabs to a ViewPager. The page count comes from the number of
 * TabPosition constants. Each page index is compared with each constant's position to pick a
 * fragment and a title. Any index that matches none of the new, top viewing, rating or random tabs
 * gets the All tab, so getItem and getPageTitle must test positions in the same way to keep each
 * title with its fragment.
 */
package vn.telladex.blackpink_wallpaper.adapters

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.example.basemodule.utils.ViewUtils
import vn.telladex.blackpink_wallpaper.R
import vn.telladex.blackpink_wallpaper.fragments.FrgTabAll
import vn.telladex.blackpink_wallpaper.fragments.FrgTabNew
import vn.telladex.blackpink_wallpaper.fragments.FrgTabRandom
import vn.telladex.blackpink_wallpaper.fragments.FrgTabRating
import vn.telladex.blackpink_wallpaper.fragments.FrgTabTopViewing

class HomePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {


    /**
     * Builds a new fragment on each call; FragmentPagerAdapter calls this only when it holds no
     * fragment for that page yet.
     */
    override fun getItem(position: Int): Fragment {
        if (position == TabPosition.TAB_NEW.position) {
            return FrgTabNew()
        }

        if (position == TabPosition.TAB_TOP_VIEWING.position) {
            return FrgTabTopViewing()
        }

        if (position == TabPosition.TAB_TOP_RATING.position) {
            return FrgTabRating()
        }

        if (position == TabPosition.TAB_RANDOM.position) {
            return FrgTabRandom()
        }

        // This is the fallback for every position not matched above, including the All tab's own
        // position.
        return FrgTabAll()
    }

    override fun getCount(): Int {
        return TabPosition.values().size
    }

    /**
     * Uses the same order of position checks as getItem, with All as the default title.
     */
    override fun getPageTitle(position: Int): CharSequence {
        if (position == TabPosition.TAB_NEW.position) return ViewUtils.getString(R.string.new_txt)
        if (position == TabPosition.TAB_TOP_VIEWING.position) return ViewUtils.getString(R.string.top_viewing)
        if (position == TabPosition.TAB_TOP_RATING.position) return ViewUtils.getString(R.string.rating)
        if (position == TabPosition.TAB_RANDOM.position) return ViewUtils.getString(R.string.random)
        return ViewUtils.getString(R.string.all)
    }
}
