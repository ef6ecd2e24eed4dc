/*
 * Destination listener that only null-checks its arguments and changes no state.
 */
package app.ui.handlers;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.example.remote9d.ui.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpDestinationListener implements NavController.OnDestinationChangedListener {
    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // Reading the static field initializes HomeActivity if that has not happened yet.
        int i = HomeActivity.currentDestination;
        Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
        // Throws on a null destination; the controller and arguments are otherwise ignored.
        Intrinsics.checkNotNullParameter(destination, "destination");
    }
}
