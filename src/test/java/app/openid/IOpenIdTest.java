/*
 * Checks the IOpenId binder glue: a Proxy must answer as the service does directly, asInterface
 * must choose between null, the local object and a Proxy, and setDefaultImpl must take only one
 * fallback.
 */
package app.openid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.OpenIdService;

@RunWith(RobolectricTestRunner.class)
public class IOpenIdTest {

    @Test
    public void queryThroughTheProxyReturnsTheServiceAnswer() throws Exception {
        OpenIdService service = new OpenIdService();
        IOpenId proxy = new IOpenId.Stub.Proxy(service);
        String answer = proxy.queryOpenId("com.example.app", "sign", "OUID");
        assertEquals(service.queryOpenId("com.example.app", "sign", "OUID"), answer);
        // OUID and GUID answers differ, so the type argument must cross the transaction.
        assertNotEquals(answer, proxy.queryOpenId("com.example.app", "sign", "GUID"));
    }

    @Test
    public void asInterfaceTellsNullLocalAndRemoteBindersApart() {
        OpenIdService service = new OpenIdService();
        assertNull(IOpenId.Stub.asInterface(null));
        // A binder that is the service comes back as itself; a plain Binder gets wrapped in a
        // Proxy.
        assertSame(service, IOpenId.Stub.asInterface(service));
        assertTrue(IOpenId.Stub.asInterface(new Binder()) instanceof IOpenId.Stub.Proxy);
    }

    @Test
    public void descriptorCodeIsAnsweredWithTheDescriptor() throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The descriptor code is answered even with an empty data Parcel, and the reply holds the
        // descriptor the Proxy reports.
        assertTrue(new OpenIdService().transact(1598968902, data, reply, 0));
        assertEquals(new IOpenId.Stub.Proxy(null).getInterfaceDescriptor(), reply.readString());
    }

    @Test
    public void defaultIsTakenOnceAndAnswersWhenTheBinderDoesNot() throws Exception {
        OpenIdService service = new OpenIdService();
        // null is refused, the first real implementation is taken and any later one is refused.
        assertFalse(IOpenId.Stub.setDefaultImpl(null));
        assertTrue(IOpenId.Stub.setDefaultImpl(service));
        assertFalse(IOpenId.Stub.setDefaultImpl(new IOpenId.Default()));
        // A plain Binder cannot answer the query, so the Proxy falls back to the installed
        // default.
        assertEquals(service.queryOpenId("com.example.app", "sign", "OUID"),
                new IOpenId.Stub.Proxy(new Binder()).queryOpenId("com.example.app", "sign", "OUID"));
        assertNull(new IOpenId.Default().queryOpenId("com.example.app", "sign", "OUID"));
    }
}
