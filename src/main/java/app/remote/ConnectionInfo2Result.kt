package app.remote

import com.example.remote9d.data.models.FeedbackResponse
import com.example.remote9d.data.models.SupportMessageModel
import com.example.remote9d.random.FeedbackRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** The feedback REST API (base URL: R.string.feedback_base_url). */
interface ConnectionInfo2Result {
    /** A support message for the app named in the path. */
    @POST("support/{appName}")
    fun sendSupportMessage(@Path("appName") appName: String, @Body body: SupportMessageModel): Call<FeedbackResponse>

    /** Feedback from the rating and feedback dialogs. */
    @POST("feedback")
    fun sendFeedback(@Body body: FeedbackRequest): Call<FeedbackResponse>
}
