package app.remote;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RemoteKeyApi {
    @POST("/launch/{id}")
    Call<ResponseBody> launchApp(@Path("id") String str);

    @POST("/keypress/{key}")
    Call<ResponseBody> sendKeyPress(@Path("key") String str);

    @POST("/keyup/{key}")
    Call<ResponseBody> sendKeyUp(@Path("key") String str);

    @POST("/keydown/{key}")
    Call<ResponseBody> sendKeyDown(@Path("key") String str);
}
