/*
 * Click handler where the int picks one of three actions and decides how the two stored objects
 * are cast. 0 closes a dialog and then runs a cancel callback. 1 closes a dialog and then finishes
 * the activity together with the others in its task affinity. Any other value applies a language
 * choice to a selector view.
 */
package app.remote;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.util.Objects;

import app.ui.adapters.LanguageSelectorView;
import com.example.remote9d.data.models.LanguagesModel;
import kotlin.jvm.functions.Function0;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * 0 and 1 are dialog actions; every other value is treated as a language pick.
     */
    public final int actionType;
    public final Object target;
    /**
     * Second object, cast per branch: a Function0 for 0, an Activity for 1, and a LanguagesModel
     * for any other value.
     */
    public final Object argument;

    public MultiActionClickListener(int actionType, Object target, Object argument) {
        this.actionType = actionType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0: {
                Dialog dialog = (Dialog) this.target;
                Function0<?> onCancelClicked = (Function0<?>) this.argument;
                dialog.dismiss();
                onCancelClicked.invoke();
                return;
            }
            case 1: {
                Dialog dialog = (Dialog) this.target;
                Activity activity = (Activity) this.argument;
                dialog.dismiss();
                activity.finishAffinity();
                return;
            }
            default: {
                LanguageSelectorView selectorView = (LanguageSelectorView) this.target;
                LanguagesModel language = (LanguagesModel) this.argument;
                // A language is only reported when it differs from the current selection
                if (!Objects.equals(selectorView.selectedCode, language.getCode())) {
                    selectorView.onLanguageSelected.invoke(language);
                    // The callback runs before selectedCode is updated, so during the callback the
                    // selector still holds the old code.
                    selectorView.selectedCode = language.getCode();
                }
                return;
            }
        }
    }
}
