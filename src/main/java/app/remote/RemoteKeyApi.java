/*
 * Retrofit endpoints that POST to a path ending in the given value; for example, sendKeydown("Up")
 * posts to /keydown/Up, and queryApps posts to /launch/{id}.
 */
package app.remote;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RemoteKeyApi {
    @POST("/launch/{id}")
    Call<ResponseBody> queryApps(@Path("id") String str);

    @POST("/keypress/{key}")
    Call<ResponseBody> sendKeypress(@Path("key") String str);

    @POST("/keyup/{key}")
    Call<ResponseBody> sendKeyup(@Path("key") String str);

    @POST("/keydown/{key}")
    Call<ResponseBody> sendKeydown(@Path("key") String str);
}
