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
    public String queryOpenId(String str, String str2, String str3) {
        String key = str + "\n" + str2 + "\n" + str3;
        return UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
