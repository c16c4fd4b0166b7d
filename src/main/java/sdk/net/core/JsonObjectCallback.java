/*
 * Receives the response as a String, decodes it with Gson in transform into the data field, and
 * passes data to onParsed from onResponse, so transform has to run first for each response. It can
 * target either a Class or a generic Type. The Class constructors also set responseClass to
 * String.class, while the Type constructors leave targetClass null.
 */
package sdk.net.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public abstract class JsonObjectCallback<T> extends BaseCallback<String> {

    public Class<T> targetClass;

    public T data;

    public JsonObjectCallback(Class<T> targetClass) {
        super(String.class);
        this.targetClass = targetClass;
    }


    public JsonObjectCallback(Class<T> targetClass, int retryCount) {
        super(String.class, retryCount);
        this.targetClass = targetClass;
    }

    public JsonObjectCallback(Class<T> targetClass, Object tag) {
        super(String.class, tag);
        this.targetClass = targetClass;
    }

    public JsonObjectCallback(Type responseType) {
        super(responseType);
    }


    public JsonObjectCallback(Type responseType, int retryCount) {
        super(responseType);
        this.retryCount = retryCount;
    }

    public JsonObjectCallback(Type responseType, Object tag) {
        super(responseType);
        this.tag = tag;
    }

    @Override
    public String transform(String result) {
        // An empty or null string leaves data unchanged, so onParsed may get null or a value
        // decoded from an earlier response.
        if (!TextUtils.isEmpty(result)) {
            parseJson(result);
        }
        return super.transform(result);
    }

    public void parseJson(String json) {
        Gson gson = createGson();
        // A non-null targetClass takes precedence; responseType is only consulted when the Type
        // constructors left targetClass null.
        if (targetClass != null) {
            data = gson.fromJson(json, targetClass);
        } else if (responseType != null) {
            data = gson.fromJson(json, responseType);
        }
    }

    @NonNull
    public Gson createGson() {
        return new Gson();
    }

    @Override
    public final void onResponse(String response) {
        // Delivers the decoded object and ignores the raw string argument.
        onParsed(data);
    }

    public abstract void onParsed(T data);
}
