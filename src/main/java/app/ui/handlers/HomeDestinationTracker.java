/*
 * Keeps the static HomeActivity.currentDestination equal to the id of the latest navigation
 * destination.
 */
package app.ui.handlers;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.example.remote9d.ui.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeDestinationTracker implements NavController.OnDestinationChangedListener {
    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // Reading the static field initializes HomeActivity if that has not happened yet.
        int i = HomeActivity.currentDestination;
        Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Overwrites the shared static field on every change, so the value is held per process,
        // not per activity instance.
        HomeActivity.currentDestination = destination.getId();
    }
}
