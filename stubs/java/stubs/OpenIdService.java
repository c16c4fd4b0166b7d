/*
 * Returns a name-based UUID of the newline-joined inputs.
 */
package stubs;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import app.openid.IOpenId;

/**
 * Stand-in for the phone's OpenID service, a device service that is not here: answers each query
 * with an id derived from its three inputs, the same inputs always giving the same id.
 */
public class OpenIdService extends IOpenId.Stub {

    @Override
    public String queryOpenId(String packageName, String signature, String type) {
        String key = packageName + "\n" + signature + "\n" + type;
        return UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
