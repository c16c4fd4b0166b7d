/*
 * Callback whose delivered result is a List, while through ResultHolder it can also keep the full
 * NetResponseObjectArray the list came from. Constructors set the response Type, an optional tag
 * and an integer mode; the chained setters are narrowed to return this class. Every lifecycle hook
 * is empty.
 */
package sdk.net.core;

import com.example.sdk.http.bean.NetResponseObjectArray;

import java.lang.reflect.Type;
import java.util.List;

public abstract class ListCallback<T> extends BaseCallback<List<T>> implements ResultHolder<NetResponseObjectArray<T>> {
    /**
     * Set only by the constructors.
     */
    public int mode;
    public NetResponseObjectArray<T> result;

    @Override
    public NetResponseObjectArray<T> getResult() {
        return result;
    }

    public ListCallback(Type responseType) {
        super(responseType);
    }

    public ListCallback(Type responseType, int mode) {
        super(responseType);
        this.mode = mode;
    }

    public ListCallback(Type responseType, Object tag, int mode) {
        super(responseType);
        this.tag = tag;
        this.mode = mode;
    }

    public ListCallback(int mode) {
        // this(null) resolves to the Type constructor, so responseType is null and getResponseType
        // returns null for callbacks built with only a mode.
        this(null);
        this.mode = mode;
    }


    @Override
    public ListCallback<T> setRetryCount(int retryCount) {
        return (ListCallback<T>) super.setRetryCount(retryCount);
    }

    @Override
    public ListCallback<T> setTimeout(int timeout) {
        return (ListCallback<T>) super.setTimeout(timeout);
    }

    @Override
    public ListCallback<T> withTag(Object tag) {
        return (ListCallback<T>) super.withTag(tag);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onError(Throwable e, String errMsg) {

    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void setResult(NetResponseObjectArray<T> result) {
        // Stores the given reference as is; getResult returns null until something calls this.
        this.result = result;
    }
}
