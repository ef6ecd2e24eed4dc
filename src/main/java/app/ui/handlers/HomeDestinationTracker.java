package app.ui.handlers;

import com.example.remote9d.ui.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeDestinationTracker implements m1.i_2.b_2 {
    @Override
    public final void a(m1.i_2 controller, m1.z_2 destination) {
        int i = HomeActivity.currentDestination;
        Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // The field is static, so the last destination reported wins across all HomeActivity
        // instances.
        HomeActivity.currentDestination = destination.i;
    }
}
