/*
 * Wraps an ArrayMap of request parameters; put, putAll and putMap add entries and return the same
 * object so that calls can be chained.
 */
package app.core.sdk.net.params;

import android.util.ArrayMap;

import java.util.Map;

public class RequestParams {
    public ArrayMap<String, Object> params;

    public RequestParams () {
        params = new ArrayMap<>();
    }

    public RequestParams put(String key, Object value) {
        params.put(key,value);
        return this;
    }

    public RequestParams putAll(ArrayMap<String,Object> map) {
        params.putAll(map);
        return this;
    }
    public RequestParams putMap(Map<String,Object> map) {
        params.putAll(map);
        return this;
    }

    public ArrayMap<String, Object> getParams() {
        return params;
    }

    /**
     * A null map is replaced by an empty one. A non-null map is kept by reference, so later puts
     * also change the caller's map.
     */
    public RequestParams(ArrayMap params) {
        this.params = params;
        if (this.params == null) {
            this.params = new ArrayMap();
        }
    }
}
