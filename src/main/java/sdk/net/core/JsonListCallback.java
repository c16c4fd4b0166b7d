/*
 * Receives the response as a String, turns it into a list with Gson in transform, and hands that
 * list to onParsed from onResponse. The parsed list is kept in the items field between the two
 * calls, so transform has to run first for each response. Subclasses implement only onParsed and
 * may override createGson to customise parsing.
 */
package sdk.net.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public abstract class JsonListCallback<T> extends BaseCallback<String> {

    public List<T> items;

    public JsonListCallback(Type responseType) {
        super(responseType);
    }


    public JsonListCallback(Type responseType, int retryCount) {
        super(responseType);
        this.retryCount = retryCount;
    }

    public JsonListCallback(Type responseType, int retryCount, int timeout) {
        super(responseType);
        this.retryCount = retryCount;
        this.timeout = timeout;
    }

    public JsonListCallback(Type responseType, Object tag) {
        super(responseType);
        this.tag = tag;
    }


    @Override
    public String transform(String result) {
        if (!TextUtils.isEmpty(result)) {
            // An empty or null string skips parsing and leaves items as it was, possibly null or
            // the list from an earlier response.
            parseJson(result);
        }
        return super.transform(result);
    }

    public void parseJson(String json) {
        // Without a Type nothing is parsed, so onParsed later receives whatever items already
        // held.
        if (responseType != null) {
            items = createGson().fromJson(json, responseType);
        }
    }

    @NonNull
    public Gson createGson() {
        return new Gson();
    }


    @Override
    public final void onResponse(String response) {
        // The response string itself is ignored; only the list stored by transform is delivered.
        onParsed(items);
    }

    public abstract void onParsed(List<T> items);
}
