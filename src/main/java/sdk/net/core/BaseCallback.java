/*
 * Supplies default behaviour for ResponseCallback so subclasses override only what they need:
 * lifecycle hooks are empty, isCancelled returns false, transform passes its input through and
 * onFailure forwards to onError. Per-request settings (response class or Type, retry count,
 * timeout, tag, cache key and cache flag) live in public fields that constructors, setters and
 * subclasses write directly. The chained setters return this so several settings can be applied in
 * one expression.
 */
package sdk.net.core;

import java.lang.reflect.Type;

public abstract class BaseCallback<T> implements ResponseCallback<T> {
    public Class<T> responseClass;
    /**
     * 重试次数
     */
    public int retryCount;

    public int timeout;

    public Object tag;

    public Type responseType;

    public String cacheKey;

    public boolean useCache;

    public BaseCallback(Class<T> responseClass) {
        this.responseClass = responseClass;
    }

    public BaseCallback(Class<T> responseClass, int retryCount) {
        this.responseClass = responseClass;
        this.retryCount = retryCount;
    }

    public BaseCallback(Class<T> responseClass, Object tag) {
        this.responseClass = responseClass;
        this.tag = tag;
    }

    public BaseCallback(Class<T> responseClass, Object tag, int retryCount) {
        this.responseClass = responseClass;
        this.tag = tag;
        this.retryCount = retryCount;
    }

    /**
     * Leaves responseClass null, so getResponseClass returns null for callbacks built this way;
     * ListCallback and the JSON callbacks use this path when given a Type.
     */
    public BaseCallback(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Class<T> getResponseClass() {
        return responseClass;
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public void onError(Throwable e, String errMsg) {

    }

    @Override
    public T transform(T result) {
        return result;
    }

    @Override
    public void onFailure(Throwable e, String errMsg, int code) {
        // The error code is dropped: onFailure(e, "x", 401) becomes onError(e, "x"), and with
        // onError empty nothing happens unless a subclass overrides one of them.
        onError(e,errMsg);
    }

    @Override
    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    @Override
    public Type getResponseType() {
        return responseType;
    }

    @Override
    public void setTag(Object tag) {
        this.tag = tag;
    }

    @Override
    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * Returns the raw type; subclasses override it with a narrower return so chaining keeps their
     * own type.
     */
    public BaseCallback setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public int getTimeout() {
        return timeout;
    }

    public BaseCallback setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    public BaseCallback<T> withTag(Object tag) {
        this.tag = tag;
        return this;
    }

}
