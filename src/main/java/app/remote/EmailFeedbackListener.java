package app.remote;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.connectsdk.R;
import com.example.remote9d.data.models.Data;
import com.example.remote9d.data.models.FeedbackResponse;
import com.example.remote9d.data.models.SupportMessageModel;
import com.example.remote9d.random.FeedbackCallbackAlt;
import http.ApiCall;
import http.RestClient;
import jsonconverter.JsonConverterFactory;
import runtime.NullChecks;
import text.StringOps;

public final class EmailFeedbackListener implements View.OnClickListener {
    public final Dialog dialog;
    public final EditText emailInput;
    public final EditText feedbackInput;
    public final Context context;
    public final String baseUrl;
    public final TextView submitButton;

    public EmailFeedbackListener(EditText editText, Context context, EditText editText2, String str, TextView textView, Dialog dialog) {
        this.emailInput = editText;
        this.context = context;
        this.feedbackInput = editText2;
        this.baseUrl = str;
        this.submitButton = textView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        NullChecks.checkParameter(context, "$context");
        String str = this.baseUrl;
        NullChecks.checkParameter(str, "$mBaseUrl");
        Dialog dialog = this.dialog;
        NullChecks.checkParameter(dialog, "$dialog");
        EditText editText = this.emailInput;
        if (NullChecks.areEqual(editText.getText().toString(), "") || TextUtils.isEmpty(editText.getText().toString())) {
            editText.setError(context.getString(com.universal.tv.remote.control.alltv.smart.remote.R.string.email_must_not_empty));
            return;
        }
        EditText editText2 = this.feedbackInput;
        if (NullChecks.areEqual(editText2.getText().toString(), "") || TextUtils.isEmpty(editText2.getText().toString())) {
            editText2.setError(context.getString(com.universal.tv.remote.control.alltv.smart.remote.R.string.feedback_must_not_empty));
            return;
        }
        Data data = new Data(editText.getText().toString(), editText2.getText().toString(), null, 4, null);
        RestClient.Builder builder = new RestClient.Builder();
        builder.baseUrl(str);
        com.google.gson.j_2 gson = new com.google.gson.j_2();
        builder.addConverterFactory(new JsonConverterFactory(gson));
        ConnectionInfo2Result connectionInfo2Result = builder.build().create(ConnectionInfo2Result.class);
        String string = context.getResources().getString(R.string.app_name);
        NullChecks.checkExpression(string, "context.resources.getString(R.string.app_name)");
        ApiCall<FeedbackResponse> call = connectionInfo2Result.sendSupportMessage(StringOps.replace(string, " ", "_"), new SupportMessageModel(data));
        TextView textView = this.submitButton;
        textView.setAlpha(0.5f);
        textView.setEnabled(false);
        call.enqueue(new FeedbackCallbackAlt(context, dialog));
    }
}
