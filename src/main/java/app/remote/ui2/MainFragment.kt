/*
 * Hosts a tabbed pager of seven remote-control pages and keeps the global AppUtils.currentFragment
 * in step with whichever page is shown. onViewCreated attaches a TabSelectedListener and a
 * TabPageChangeListener. Each of them calls the companion selectTab and then moves the other
 * widget, so the tab strip and the pager follow each other. It then fills a TabPagerAdapter
 * through the child fragment manager and starts on page 0.
 */
package app.remote.ui2

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.databinding.DataBindingUtil
import app.remote.AppUtils
import app.remote.ui.BaseFragment
import app.binding.TabbedPagerBindingBase
import com.example.remote9d.utils.HaierFragmentsEnums
import com.universal.tv.remote.control.alltv.smart.remote.R

class MainFragment: BaseFragment<TabbedPagerBindingBase>({inflater, container, attach ->
    DataBindingUtil.inflate(inflater, R.layout.fragment_haier_main, container, attach)
}) {

    // Replaced with a new adapter each time the view is created; it stays null until the first
    // onViewCreated.
    var pagerAdapter: TabPagerAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding!! throws if the binding has not been set yet.
        with(binding!!){
            tabLayout.addOnTabSelectedListener(TabSelectedListener(this@MainFragment))
            viewPager.addOnPageChangeListener(TabPageChangeListener(this@MainFragment))
            viewPager.apply {
                // Pages are added through this fragment's child manager, not the activity's
                // FragmentManager.
                pagerAdapter = TabPagerAdapter(childFragmentManager)
                // The order of the calls sets the page positions: the first call is page 0, which
                // selectTab maps to FRAG1, and HaierRemoteFragment2 ends up as page 6, which maps
                // to FRAG7.
                with(pagerAdapter){
                    this?.addFragment(HaierRemoteFragment3(), "Haier_1")
                    this?.addFragment(HaierRemoteFragmentAlt(), "HAIER_2")
                    this?.addFragment(NumPadFragment(), "HAIER_3")
                    this?.addFragment(RemoteControlFragment(), "HAIER_4")
                    this?.addFragment(HaierRemoteFragment(), "HAIER_5")
                    this?.addFragment(HaierRemoteAltFragment(), "HAIER_6")
                    this?.addFragment(HaierRemoteFragment2(), "HAIER_7")
                }
                adapter = pagerAdapter
            }

            // Sets the shared value to FRAG1 directly, so it matches page 0 without waiting on a
            // listener callback.
            selectTab(0)
            binding!!.viewPager.setCurrentItem(0, true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.e("TAG", "onDestroyView: " )
    }

    override fun onPause() {
        super.onPause()
        Log.e("TAG", "onPause: " )
    }

    override fun onStop() {
        super.onStop()
        Log.e("TAG", "onStop: " )
    }

    // The two lists are parallel because addFragment appends to both, so the page and its title
    // share one index. getItem returns the same stored instance every time, and any position
    // outside the list throws IndexOutOfBoundsException.
    class TabPagerAdapter(manager: FragmentManager): FragmentPagerAdapter(manager) {
        private val fragments = ArrayList<Fragment>()
        private val fragmentTitles = ArrayList<String>()


        /**
         * Call this only before the adapter is attached to the ViewPager. Changing the count later
         * without notifyDataSetChanged makes ViewPager throw IllegalStateException.
         */
        fun addFragment(fragment: BaseFragment<*>, title:String){
            fragments.add(fragment)
            fragmentTitles.add(title)
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return fragmentTitles[position]
        }
    }


    companion object {
        /**
         * Shared by both listeners and by onViewCreated. For example, selectTab(3) sets FRAG4,
         * while an index such as 7 or -1 matches no branch and leaves currentFragment as it was.
         */
        fun selectTab(index: Int) {
            when(index) {
                0 -> {
                    AppUtils.currentFragment = HaierFragmentsEnums.FRAG1
                }
                1 -> {
                    AppUtils.currentFragment = HaierFragmentsEnums.FRAG2
                }
                2 -> {
                    AppUtils.currentFragment = HaierFragmentsEnums.FRAG3
                }
                3 -> {
                    AppUtils.currentFragment = HaierFragmentsEnums.FRAG4
                }
                4 -> {
                    AppUtils.currentFragment = HaierFragmentsEnums.FRAG5
                }
                5 -> {
                    AppUtils.currentFragment = HaierFragmentsEnums.FRAG6
                }
                6 -> {
                    AppUtils.currentFragment = HaierFragmentsEnums.FRAG7
                }
            }
        }
    }



}
