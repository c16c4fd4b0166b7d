package sdk.net.core;

import com.example.sdk.http.bean.NetResponseObject;
import com.example.sdk.http.bean.NetResponseObjectArray;

import app.core.sdk.bean.LogBean;

import java.util.List;
import java.util.Map;

import r.d0;

import u.d;

/**
 * Reached through NetManager.getApiRequester, which is null unless the client implements this.
 * requestFormArray hands the callback the whole array wrapper; requestFormList passes only the
 * list.
 */
public interface ApiRequester {

    <T> d<NetResponseObjectArray<T>> requestList(String url, boolean noToken, ResponseCallback<List<T>> callback);

    <T> d<NetResponseObject<T>> requestObject(String url, boolean noToken, ResponseCallback<T> callback);

    <T> d<?> requestFormArray(String url, Map<String, Object> formParams, ResponseCallback<NetResponseObjectArray<T>> callback);

    <T> d<?> requestFormList(String url, Map<String, Object> formParams, ResponseCallback<List<T>> callback);

    <T> d<NetResponseObject<T>> requestFormObject(String url, Map<String, Object> formParams, ResponseCallback<T> callback);

    d<NetResponseObject<LogBean>> requestLog(String url, d0 body, ResponseCallback<LogBean> callback);
}
