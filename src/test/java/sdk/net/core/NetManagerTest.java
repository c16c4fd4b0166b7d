/*
 * Checks how NetManager.getNetworkType codes the active network: -1 for none or for a type it does
 * not map, such as Ethernet, 1 for Wi-Fi, 2 for mobile, and 3 for mobile whose extra info is
 * CMNET. typeOf installs a network on the Robolectric connectivity shadow and then queries, and
 * network builds a connected one with a chosen type and extra info.
 */
package sdk.net.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetManagerTest {

    private static int typeOf(NetworkInfo info) {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(info);
        return NetManager.getNetworkType(context);
    }

    private static NetworkInfo network(int type, String extraInfo) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0,
                true, NetworkInfo.State.CONNECTED);
        shadowOf(info).setExtraInfo(extraInfo);
        return info;
    }

    @Test
    public void networkTypeTellsNoneWifiWapAndCmnetApart() {
        assertEquals(-1, typeOf(null));
        assertEquals(1, typeOf(network(ConnectivityManager.TYPE_WIFI, null)));
        assertEquals(2, typeOf(network(ConnectivityManager.TYPE_MOBILE, null)));
        // An extra info of cmwap gives the same 2 as no extra info at all.
        assertEquals(2, typeOf(network(ConnectivityManager.TYPE_MOBILE, "cmwap")));
        assertEquals(3, typeOf(network(ConnectivityManager.TYPE_MOBILE, "CMNET")));
        assertEquals(-1, typeOf(network(ConnectivityManager.TYPE_ETHERNET, null)));
    }
}
