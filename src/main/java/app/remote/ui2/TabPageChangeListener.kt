/*
 * Handles pager swipes: it records a path entry, updates the shared current fragment through
 * MainFragment.selectTab, and selects the matching tab so the tab strip follows the pager.
 */
package app.remote.ui2

import androidx.viewpager.widget.ViewPager
import app.remote.AppUtils

class TabPageChangeListener(private val fragment: MainFragment): ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * The path entry is appended for any position, but only positions 0 to 6 reach selectTab.
     */
    override fun onPageSelected(position: Int) {
        AppUtils.appendPath("Haier Remote $position Selected")
        when (position) {
            0 -> {
                MainFragment.selectTab(position)
            }

            1 -> {
                MainFragment.selectTab(position)

            }

            2 -> {
                MainFragment.selectTab(position)
            }

            3 -> {
                MainFragment.selectTab(position)
            }

            4 -> {
                MainFragment.selectTab(position)
            }

            5 -> {
                MainFragment.selectTab(position)
            }

            6 ->{
                MainFragment.selectTab(position)
            }
        }
        // Selecting a tab that is already selected only triggers reselection, which
        // TabSelectedListener ignores, so this does not loop back into the pager. Any exception,
        // such as a null binding after the view is destroyed, is swallowed.
        try {
            fragment.binding!!.tabLayout.getTabAt(position)?.select();
        }catch (_: java.lang.Exception){}
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
