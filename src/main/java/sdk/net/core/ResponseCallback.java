/*
 * Callback contract for a single request: lifecycle hooks, a cancellation check, a transform step
 * the JSON callbacks expect before onResponse, failure reporting with an error code, cache
 * settings and the expected response class or Type.
 */
package sdk.net.core;

import java.lang.reflect.Type;

public interface ResponseCallback<T> {
    void onPrepare();

    void onStart();

    boolean isCancelled();

    void onError(Throwable e, String msg);

    T transform(T result);

    void onResponse(T result);

    void onFailure(Throwable e, String errMsg, int errorCode);

    void setCacheKey(String cacheKey);

    void setUseCache(boolean useCache);

    Type getResponseType();

    Class<T> getResponseClass();

    int CODE_NETWORK_ERROR = 30;
    int CODE_TIMEOUT = 31;
    int CODE_SERVER_ERROR = 32;

    int CODE_UNAUTHORIZED = 401;

    void setTag(Object tag);

}
