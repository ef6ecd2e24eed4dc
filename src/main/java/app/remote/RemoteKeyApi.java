package app.remote;

import http.ApiCall;
import httpannotations.PathParam;
import httpannotations.PostEndpoint;
import httpbody.ResponsePayload;

public interface RemoteKeyApi {
    @PostEndpoint("/launch/{id}")
    ApiCall<ResponsePayload> launchApp(@PathParam("id") String str);

    @PostEndpoint("/keypress/{key}")
    ApiCall<ResponsePayload> sendKeyPress(@PathParam("key") String str);

    @PostEndpoint("/keyup/{key}")
    ApiCall<ResponsePayload> sendKeyUp(@PathParam("key") String str);

    @PostEndpoint("/keydown/{key}")
    ApiCall<ResponsePayload> sendKeyDown(@PathParam("key") String str);
}
