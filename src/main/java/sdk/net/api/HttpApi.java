package sdk.net.api;

import com.example.sdk.http.bean.NetResponseObject;
import com.example.sdk.http.bean.NetResponseObjectArray;

import app.core.sdk.bean.LogBean;

import java.util.Map;

import r.d0;

import u.d;
import u.z.e_2;
import u.z.f_2;
import u.z.k_2;
import u.z.o_2;
import u.z.s_2;
import u.z.y;

/**
 * Every method returns a d over the response bean: array variants carry NetResponseObjectArray,
 * object variants carry NetResponseObject.
 */
public interface HttpApi {

    /**
     * 允许直接通过url获取数据
     */
    @f_2
    <T> d<NetResponseObjectArray<T>> getListByUrl(@y String url);

    /**
     * 允许直接通过url获取数据
     */
    @f_2
    <T> d<NetResponseObject<T>> getObjectByUrl(@y String url);

    /**
     * Always posts to the fixed path sctv/log/addLogs and declares JSON in both headers, so
     * logJson must already hold JSON.
     */
    @k_2({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @o_2("sctv/log/addLogs")
    d<NetResponseObject<LogBean>> addLogs(@u.z.a d0 logJson);

    /**
     * post数据
     *
     * @param uu 接口路径
     */
    @o_2("{uu}")
    <T> d<NetResponseObjectArray<T>> postList(@s_2("uu") String uu);

    /**
     * 使用form post数据
     *
     * @param uu     接口路径
     * @param params 表单参数
     */
    @e_2
    @o_2("{uu}")
    <T> d<NetResponseObjectArray<T>> postFormList(@s_2("uu") String uu, @u.z.d Map<String, Object> params);

    /**
     * 使用form post数据
     *
     * @param uu     接口路径
     * @param params 表单参数
     */
    @e_2
    @o_2("{uu}")
    <T> d<NetResponseObject<T>> postForm(@s_2("uu") String uu, @u.z.d Map<String, Object> params);

    /**
     * uu fills the {uu} placeholder by name, unlike the ByUrl methods, which take a whole url.
     */
    @f_2("{uu}")
    <T> d<NetResponseObjectArray<T>> getList(@s_2("uu") String uu);

    @o_2("{uu}")
    <T> d<NetResponseObject<T>> postObject(@s_2("uu") String uu);

    @f_2("{uu}")
    <T> d<NetResponseObject<T>> getObject(@s_2("uu") String uu);

}
