/*
 * Declares the request methods a network backend offers on top of RequestClient; NetManager
 * exposes an implementation only when its delegate also implements this interface. Each method
 * takes a callback and returns the Call it issued.
 */
package sdk.net.core;

import com.example.sdk.http.bean.NetResponseObject;
import com.example.sdk.http.bean.NetResponseObjectArray;

import app.core.sdk.bean.LogBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;

public interface ApiRequester {

    <T> Call<NetResponseObjectArray<T>> requestList(String url, boolean noToken, ResponseCallback<List<T>> callback);

    <T> Call<NetResponseObject<T>> requestObject(String url, boolean noToken, ResponseCallback<T> callback);

    <T> Call<?> requestFormArray(String url, Map<String, Object> formParams, ResponseCallback<NetResponseObjectArray<T>> callback);

    <T> Call<?> requestFormList(String url, Map<String, Object> formParams, ResponseCallback<List<T>> callback);

    <T> Call<NetResponseObject<T>> requestFormObject(String url, Map<String, Object> formParams, ResponseCallback<T> callback);

    /**
     * The body and result types match HttpApi.addLogs, which posts JSON and answers with a
     * LogBean.
     */
    Call<NetResponseObject<LogBean>> request(String tag, RequestBody body, ResponseCallback<LogBean> callback);
}
