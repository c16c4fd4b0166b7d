/*
 * Gathers named values into a map and also concatenates them, in call order, into a buffer that
 * toString returns. Each append method creates the map and buffer on first use, and reset drops
 * both so the next append starts fresh. Every method locks on the instance.
 */
package app.core.sdk.net.params;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.google.gson.JsonArray;

public class SignatureBuilder {
    private ArrayMap<String, Object> params;
    private StringBuffer buffer;

    public synchronized SignatureBuilder appendJsonArray(String keyName, JsonArray jsonArray,
                                                         String ikey) {
        if (params == null) {
            params = new ArrayMap<>();
            buffer = new StringBuffer();
        }
        if (jsonArray != null && jsonArray.size() > 0) {
            // The map holds the array's JSON text; a null or empty array adds nothing to either
            // the map or the buffer.
            this.params.put(keyName, jsonArray.toString());
            // With ikey, each element's ikey value is appended. Otherwise each element's string is
            // appended.
            if (!TextUtils.isEmpty(ikey)) {
                for (int i = 0; i < jsonArray.size(); i++) {
                    // get returns a JsonElement whose JSON form is appended, so a string value
                    // keeps its quotes and a missing key appends the text null.
                    buffer.append(jsonArray.get(i).getAsJsonObject().get(ikey));
                }
            } else {
                for (int i = 0; i < jsonArray.size(); i++) {
                    buffer.append(jsonArray.get(i).getAsString());
                }
            }

        }
        return this;
    }

    public synchronized SignatureBuilder append(String keyName, Object value) {
        if (params == null) {
            params = new ArrayMap<>();
            buffer = new StringBuffer();
        }
        this.params.put(keyName, value);
        buffer.append(value);
        return this;
    }

    public synchronized SignatureBuilder appendAll(String keyName, String... values) {
        if (params == null) {
            params = new ArrayMap<>();
            buffer = new StringBuffer();
        }
        if (values != null && values.length > 0) {
            // The buffer is replaced, so text from earlier appends is lost: appendAll("ids", "a",
            // "b", "c") puts a,b,c under ids, and toString then gives exactly a,b,c.
            buffer = new StringBuffer(values[0]);
            for (int i = 1; i < values.length; i++) {
                buffer.append("," + values[i]);
            }
            this.params.put(keyName, buffer.toString());
        }
        return this;
    }

    /**
     * Null before the first append and after reset.
     */
    public synchronized ArrayMap<String, Object> getParams() {
        return params;
    }

    /**
     * The appended values in call order; empty before the first append.
     */
    @Override
    public synchronized String toString() {
        return buffer == null ? "" : buffer.toString();
    }

    public synchronized void reset() {
        params = null;
        buffer = null;
    }
}
