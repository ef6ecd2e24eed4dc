/*
 * Abstract data binding that holds a TabLayout and a ViewPager as final fields, both passed once
 * through the constructor. It passes NO_ID to ViewDataBinding so that no observable fields are
 * tracked.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBindingBase extends ViewDataBinding {

    /**
     * Used as the count of observable fields passed to ViewDataBinding; 0 means none are tracked.
     */
    public static final int NO_ID = 0;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    public TabbedPagerBindingBase(Object _bindingComponent, View _root, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, NO_ID);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
