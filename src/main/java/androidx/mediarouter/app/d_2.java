package androidx.mediarouter.app;

import android.view.View;

/**
 * The app's own click listeners (merged by R8 into this package); the kind, and where a kind is
 * shared the owner's type, picks the body.
 */
public final class d_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public d_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 7:
                if (owner instanceof com.example.remote9d.ui.activities.PremiumActivity) {
                    // Premium's Continue: buy the weekly subscription (the trial the screen advertises).
                    com.example.remote9d.ui.activities.PremiumActivity activity = (com.example.remote9d.ui.activities.PremiumActivity) owner;
                    activity.billing().purchase(activity, w8.PremiumBilling.WEEK_SUB);
                }
                break;
            case 8:
                if (owner instanceof com.example.remote9d.ui.activities.RemoteLayoutActivity) {
                    // Remote layout's back button.
                    ((com.example.remote9d.ui.activities.RemoteLayoutActivity) owner).finish();
                }
                break;
            case 9:
                if (owner instanceof com.example.remote9d.ui.activities.RemoteSettingActivity) {
                    // Remote settings' behaviour row.
                    com.example.remote9d.ui.activities.RemoteSettingActivity activity = (com.example.remote9d.ui.activities.RemoteSettingActivity) owner;
                    activity.startActivity(new android.content.Intent(activity, com.example.remote9d.ui.activities.RemoteBehaviourActivity.class));
                }
                break;
            case 10:
                if (owner instanceof com.example.remote9d.ui.activities.TutorialActivity) {
                    // Welcome screen's Continue: on to Home.
                    com.example.remote9d.ui.activities.TutorialActivity activity = (com.example.remote9d.ui.activities.TutorialActivity) owner;
                    activity.startActivity(new android.content.Intent(activity, com.example.remote9d.ui.activities.HomeActivity.class));
                    activity.finish();
                }
                break;
            case 6:
                if (owner instanceof com.example.remote9d.ui.activities.PinCodeActivity) {
                    // PIN screen's close button: no code goes back.
                    ((com.example.remote9d.ui.activities.PinCodeActivity) owner).finish();
                }
                break;
            default:
                break;
        }
    }
}
