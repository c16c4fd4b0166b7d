/*
 * Wraps a RequestClient singleton and forwards init, isAvailable, request and requestWithParams to
 * it. The first getInstance call creates it around a new HttpRepository. It also offers the same
 * object as an ApiRequester when the delegate implements that interface, plus a static helper that
 * classifies the active network.
 */
package sdk.net.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.core.sdk.net.repository.HttpRepository;
import app.core.sdk.net.params.RequestParams;

public class NetManager implements RequestClient {

    private static NetManager instance;
    private RequestClient delegate;
    private ApiRequester apiRequester;

    private NetManager(RequestClient client) {
        this.delegate = client;
        // If the delegate is not an ApiRequester, apiRequester stays null and getApiRequester
        // returns null.
        if (client instanceof ApiRequester) {
            this.apiRequester = (ApiRequester) client;
        }
    }

    // -1为无网或未知，1为wifi，2为wap，3为net
    public static int getNetworkType(Context context) {
        int netType = -1;
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connMgr.getActiveNetworkInfo();
        // Returns -1 when there is no active network. A mobile network whose extra info equals
        // "cmnet" in any letter case gives 3, and any other mobile network, including one with
        // null extra info, gives 2. Wi-Fi gives 1, and every other type stays -1.
        if (info == null) {
            return netType;
        }
        int nType = info.getType();
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            String extraInfo = info.getExtraInfo();
            if (extraInfo != null && extraInfo.toLowerCase().equals("cmnet")) {
                netType = 3;
            } else {
                netType = 2;
            }
        } else if (nType == ConnectivityManager.TYPE_WIFI) {
            netType = 1;
        }
        return netType;
    }


    public static NetManager getInstance() {
        // Built lazily on first use; later calls return the same object.
        if (instance == null) {
            instance = new NetManager(new HttpRepository());
        }
        return instance;
    }

    public static ApiRequester getApiRequester() {
        return getInstance().apiRequester;
    }

    @Override
    public void init(Context context) {
        delegate.init(context);
    }

    @Override
    public boolean isAvailable() {
        return delegate.isAvailable();
    }


    @Override
    public <T> void request(String url, ResponseCallback<T> callback) {
        delegate.request(url, callback);
    }

    @Override
    public <T> void requestWithParams(String url, RequestParams params, ResponseCallback<T> callback) {
        delegate.requestWithParams(url, params, callback);
    }

    public RequestClient getDelegate() {
        // Reads the delegate through getInstance, so it returns the singleton's delegate whichever
        // instance it is called on.
        return getInstance().delegate;
    }
}
