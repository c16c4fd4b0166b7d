/*
 * Deprecated callback whose result type is the whole NetResponseObjectArray for a generic Type. It
 * re-declares the chained setters with casts so they return this class, and it keeps the lifecycle
 * hooks empty.
 */
package sdk.net.core;

import com.example.sdk.http.bean.NetResponseObjectArray;

import java.lang.reflect.Type;

@Deprecated
public abstract class LegacyArrayCallback<T> extends BaseCallback<NetResponseObjectArray<T>> {
    public LegacyArrayCallback(Type responseType) {
        super(responseType);
    }

    public LegacyArrayCallback(Type responseType, int retryCount) {
        super(responseType);
        // Here the int is the retry count, unlike ListCallback's separate mode field.
        this.setRetryCount(retryCount);
    }

    /**
     * The tag comes before the Type here, the reverse of the other callbacks' tag constructors.
     */
    public LegacyArrayCallback(Object tag, Type responseType) {
        super(responseType);
        // Goes through withTag rather than assigning the field, which ends up setting the same tag
        // field.
        this.withTag(tag);
    }

    @Override
    public LegacyArrayCallback<T> setRetryCount(int retryCount) {
        // The cast holds because the base setter returns the same object it was called on.
        return (LegacyArrayCallback<T>) super.setRetryCount(retryCount);
    }

    @Override
    public LegacyArrayCallback<T> setTimeout(int timeout) {
        return (LegacyArrayCallback<T>) super.setTimeout(timeout);
    }

    @Override
    public LegacyArrayCallback<T> withTag(Object tag) {
        return (LegacyArrayCallback<T>) super.withTag(tag);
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
}
