/*
 * Builds a Proxy over OpenIdService so the query travels through a binder transaction rather than
 * a direct call; an unset -D property reaches the query as null.
 */
package app.openid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.OpenIdService;

/**
 * The example: queries the OpenID service stand-in through IOpenId.Stub.Proxy, as an app queries
 * the phone's service binder, with -Dpkg, -Dsign and -Dtype as the three inputs, and prints the
 * answer. Its name is no test's, so only -Dtest=OpenIdExample runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenIdExample {

    @Test
    public void query() throws Exception {
        IOpenId openId = new IOpenId.Stub.Proxy(new OpenIdService());
        System.out.println("OpenID: " + openId.queryOpenId(System.getProperty("pkg"),
                System.getProperty("sign"), System.getProperty("type")));
    }
}
