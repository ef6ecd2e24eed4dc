/*
 * Gives a ViewPager its three remote pages. getItem builds a new fragment on each call, and only
 * the page in view is resumed.
 */
package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import fragments.ArrowPadFragment
import fragments.DpadFragment
import fragments.NumpadFragment

/** The pager remote's pages: 0 numpad, 1 trackpad, 2 navigation (D-pad). */
class RemotePagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = 3

    /**
     * Any position other than 0 or 1 gives the D-pad page.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> NumpadFragment()
        1 -> ArrowPadFragment()
        else -> DpadFragment()
    }
}
