// Small working replacement of the bottom-navigation half of AndroidX Navigation UI (not served):
// the item of the current destination shows as checked.
package p1;

import android.os.Bundle;
import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;

public final class b_2 implements NavController.OnDestinationChangedListener {
    private final WeakReference<? extends NavigationBarView> viewRef;
    private final NavController navController;

    public b_2(WeakReference<? extends NavigationBarView> viewRef, NavController navController) {
        this.viewRef = viewRef;
        this.navController = navController;
    }

    @Override
    public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination,
            @Nullable Bundle arguments) {
        NavigationBarView view = viewRef.get();
        if (view == null) {
            navController.removeOnDestinationChangedListener(this);
            return;
        }
        Menu menu = view.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            // Only an exact id match is checked here, while the real listener also checks the item
            // whose id is a parent graph of the destination.
            if (menu.getItem(i).getItemId() == destination.getId()) menu.getItem(i).setChecked(true);
        }
    }
}
