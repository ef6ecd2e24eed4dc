package app.remote.ui2

import com.google.android.material.tabs.TabLayout

/**
 * Handles taps on the tab strip: it updates the shared current fragment through selectTab for tabs
 * 0 to 6, then smooth-scrolls the pager to the tapped tab.
 */
class TabSelectedListener(private val fragment: MainFragment): TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val i = tab.position
        when (tab.position) {
            0 -> {
                MainFragment.selectTab(i)
            }

            1 -> {
                MainFragment.selectTab(i)
            }

            2 -> {
                MainFragment.selectTab(i)
            }

            3 -> {
                MainFragment.selectTab(i)
            }

            4 -> {
                MainFragment.selectTab(i)
            }

            5 ->{
                MainFragment.selectTab(i)

            }

            6 -> {
                MainFragment.selectTab(i)
            }
        }
        // A null binding or any other exception is swallowed, so a tap that arrives after the view
        // is gone does nothing.
        try {
            fragment.binding!!.viewPager.setCurrentItem(tab.position, true)
        }catch (_: java.lang.Exception){}
    }

    /**
     * Unselect and reselect events are ignored.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
