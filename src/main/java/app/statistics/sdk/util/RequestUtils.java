/*
 * Serialises a map with Gson into an OkHttp request body typed as UTF-8 JSON; each call builds its
 * own Gson.
 */
package app.statistics.sdk.util;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestUtils {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * The map as a JSON request body.
     */
    public static RequestBody buildBody(Map<String, Object> map) {
        return RequestBody.create(JSON, new Gson().toJson(map));
    }
}
