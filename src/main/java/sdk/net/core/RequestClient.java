package sdk.net.core;

import android.content.Context;

import app.core.sdk.net.params.RequestParams;

/**
 * Minimal network client contract: initialise with a Context, report availability, and send URL
 * requests, optionally with RequestParams, answering through a ResponseCallback.
 */
public interface RequestClient {

    void init(Context context);

    boolean isAvailable();

    <T> void request(String url, ResponseCallback<T> callback);

    <T> void requestWithParams(String url, RequestParams params, ResponseCallback<T> callback);

}
