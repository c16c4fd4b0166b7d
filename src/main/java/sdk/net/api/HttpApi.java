package sdk.net.api;

import com.example.sdk.http.bean.NetResponseObject;
import com.example.sdk.http.bean.NetResponseObjectArray;

import app.core.sdk.bean.LogBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

/**
 * Every method returns a Call over the response bean: array variants carry NetResponseObjectArray,
 * object variants carry NetResponseObject.
 */
public interface HttpApi {

    /**
     * 允许直接通过url获取数据
     */
    @GET
    <T> Call<NetResponseObjectArray<T>> getListByUrl(@Url String url);

    /**
     * 允许直接通过url获取数据
     */
    @GET
    <T> Call<NetResponseObject<T>> getObjectByUrl(@Url String url);

    /**
     * Always posts to the fixed path sctv/log/addLogs and declares JSON in both headers, so
     * logJson must already hold JSON.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("sctv/log/addLogs")
    Call<NetResponseObject<LogBean>> addLogs(@retrofit2.http.Body RequestBody logJson);

    /**
     * post数据
     *
     * @param uu 接口路径
     */
    @POST("{uu}")
    <T> Call<NetResponseObjectArray<T>> postList(@Path("uu") String uu);

    /**
     * 使用form post数据
     *
     * @param uu     接口路径
     * @param params 表单参数
     */
    @FormUrlEncoded
    @POST("{uu}")
    <T> Call<NetResponseObjectArray<T>> postFormList(@Path("uu") String uu, @retrofit2.http.FieldMap Map<String, Object> params);

    /**
     * 使用form post数据
     *
     * @param uu     接口路径
     * @param params 表单参数
     */
    @FormUrlEncoded
    @POST("{uu}")
    <T> Call<NetResponseObject<T>> postForm(@Path("uu") String uu, @retrofit2.http.FieldMap Map<String, Object> params);

    /**
     * uu fills the {uu} placeholder by name, unlike the ByUrl methods, which take a whole url.
     */
    @GET("{uu}")
    <T> Call<NetResponseObjectArray<T>> getList(@Path("uu") String uu);

    @POST("{uu}")
    <T> Call<NetResponseObject<T>> postObject(@Path("uu") String uu);

    @GET("{uu}")
    <T> Call<NetResponseObject<T>> getObject(@Path("uu") String uu);

}
