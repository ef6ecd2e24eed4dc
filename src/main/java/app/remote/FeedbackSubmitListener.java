/*
 * Sends a feedback-only support message. A click with an empty field shows an error; otherwise the
 * text goes into a Data record with an empty email and is posted through a Retrofit service built
 * for baseUrl with Gson. The call is enqueued with FeedbackCallback, which receives the context
 * and dialog, after the submit button is dimmed and disabled.
 */
package app.remote;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.remote9d.data.models.Data;
import com.example.remote9d.data.models.FeedbackResponse;
import com.example.remote9d.data.models.SupportMessageModel;
import com.example.remote9d.random.RemoteDialogs.FeedbackCallback;
import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackSubmitListener implements View.OnClickListener {
    public final Dialog dialog;
    public final EditText feedbackInput;
    public final String baseUrl;
    public final Context context;
    public final TextView submitButton;

    public FeedbackSubmitListener(EditText editText, Context context, String str, TextView textView, Dialog dialog) {
        this.feedbackInput = editText;
        this.context = context;
        this.baseUrl = str;
        this.submitButton = textView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        // Each checkNotNullParameter throws NullPointerException if the captured value is null,
        // before any field is read.
        Intrinsics.checkNotNullParameter(context, "$context");
        String str = this.baseUrl;
        Intrinsics.checkNotNullParameter(str, "$mBaseUrl");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        EditText editText = this.feedbackInput;
        if (Intrinsics.areEqual(editText.getText().toString(), "") || TextUtils.isEmpty(editText.getText().toString())) {
            editText.setError(context.getString(com.universal.tv.remote.control.alltv.smart.remote.R.string.feedback_must_not_empty));
            return;
        }
        // Email is "" and the middle field null, unlike the email form, which fills the first
        // argument from its input.
        Data data = new Data("", null, editText.getText().toString());
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(str);
        Gson gson = new Gson();
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        ConnectionInfo2Result connectionInfo2Result = builder.build().create(ConnectionInfo2Result.class);
        String string = context.getResources().getString(com.universal.tv.remote.control.alltv.smart.remote.R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(string, "context.resources.getString(R.string.app_name)");
        // The app name with spaces turned into underscores is passed as the first argument, so "My
        // Remote" becomes "My_Remote".
        Call<FeedbackResponse> call = connectionInfo2Result.sendSupportMessage(string.replace(" ", "_"), new SupportMessageModel(data));
        TextView textView = this.submitButton;
        textView.setAlpha(0.5f);
        // Disabled before enqueue, so repeated taps cannot start a second request.
        textView.setEnabled(false);
        call.enqueue(new FeedbackCallback(context, dialog));
    }
}
