package app.ui.handlers;

import com.example.remote9d.ui.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpDestinationListener implements m1.i_2.b_2 {
    @Override
    public final void a(m1.i_2 controller, m1.z_2 destination) {
        int i = HomeActivity.currentDestination;
        Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
        // Only asserts both arguments are non-null. Nothing is recorded.
        Intrinsics.checkNotNullParameter(destination, "destination");
    }
}
