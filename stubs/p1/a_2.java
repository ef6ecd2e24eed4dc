// Small working replacement of the bottom-navigation half of AndroidX Navigation UI (not served):
// selecting a menu item navigates to the destination with that id.
package p1;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.google.android.material.navigation.NavigationBarView;

public final class a_2 implements NavigationBarView.OnItemSelectedListener {
    private final NavController navController;

    public a_2(NavController navController, int kind) {
        this.navController = navController;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        NavOptions options = new NavOptions.Builder().setLaunchSingleTop(true)
                .setPopUpTo(navController.getGraph().getStartDestinationId(), false).build();
        try {
            navController.navigate(item.getItemId(), null, options);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
