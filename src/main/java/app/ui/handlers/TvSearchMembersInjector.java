/*
 * Declares a single method that takes a TvSearchActivity and returns nothing.
 */
package app.ui.handlers;

import com.example.remote9d.ui.activities.TvSearchActivity;

public interface TvSearchMembersInjector {
    void injectTvSearch(TvSearchActivity tvSearchActivity);
}
