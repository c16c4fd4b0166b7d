/*
 * Sends HTTP requests through a Retrofit service built on first use and delivers their outcomes to
 * a ResponseCallback. request(tag, body, callback) posts a log body through HttpApi.addLogs and
 * hands the call to executeObjectRequest. Each execute helper starts a CallbackTask on the
 * AsyncTask thread pool. Its doInBackground runs the call synchronously and stores the error, code
 * and body in fields of the task. Its onPostExecute then runs on the main thread and calls
 * onResponse or onFailure, followed by onStart, but only while RequestTags reports the tag as
 * active. The Retrofit instance and HttpApi service are cached in fields and reused by later
 * requests.
 */
package app.core.sdk.net.repository;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.example.sdk.http.bean.NetResponseObject;
import com.example.sdk.http.bean.NetResponseObjectArray;
import com.jiongbull.jlog.JLog;

import app.core.sdk.bean.LogBean;
import app.core.sdk.config.Constants;
import sdk.net.core.ApiRequester;
import sdk.net.core.RequestClient;
import sdk.net.core.ResponseCallback;
import sdk.net.core.ResultHolder;
import app.core.sdk.net.params.RequestParams;
import sdk.net.api.HttpApi;
import app.core.sdk.util.RequestTags;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.HttpUrl;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class HttpRepository implements RequestClient, ApiRequester {
    public static final String JSON_SUFFIX = ".json";
    private final String baseUrl = Constants.BASE_URL;

    private final String environment = "test";

    public final String catchErrorTag = "catch_error";

    public final String failedErrorTag = "faild_error";

    private HttpApi apiService;
    private Retrofit retrofit;

    @Override
    public void init(Context context) {
    }

    @Override
    public <T> void requestWithParams(String url, RequestParams params, ResponseCallback<T> callback) {
    }


    @Override
    public <T> Call<NetResponseObjectArray<T>> requestList(String url, boolean noToken, ResponseCallback<List<T>>
            callback) {
        return null;
    }

    @Override
    public <T> Call<NetResponseObject<T>> requestObject(String url, boolean noToken, ResponseCallback<T> callback) {
        return null;
    }

    @Override
    public <T> Call<?> requestFormList(String url, Map<String, Object> map, ResponseCallback<List<T>> callback) {
        return null;
    }

    @Override
    public <T> Call<?> requestFormArray(String url, Map<String, Object> map, ResponseCallback<NetResponseObjectArray<T>> callback) {
        return null;
    }

    @Override
    public <T> Call<NetResponseObject<T>> requestFormObject(String url, Map<String, Object> map, ResponseCallback<T> callback) {
        return null;
    }

    /**
     * The tag is the RequestTags tag, not an address. The returned call is already running.
     */
    @Override
    public Call<NetResponseObject<LogBean>> request(String tag, RequestBody body, ResponseCallback<LogBean> callback) {
        // getApiService creates the Retrofit client and the HttpApi service on the first request
        // and reuses them afterwards.
        Call<NetResponseObject<LogBean>> call = getApiService().addLogs(body);
        executeObjectRequest(tag, call, callback);
        return call;
    }


    @Override
    public <T> void request(final String url, final ResponseCallback<T> callback) {
    }

    /**
     * onResponse needs no exception, an HTTP success status, a non-null body that is net-ok while
     * the tag is active, a body rs value of 200, and the tag still active when the result is
     * posted. Every other outcome reaches onFailure with whatever error, code and exception were
     * recorded.
     */
    private <T> void executeObjectRequest(final String tag,
                                          final Call<NetResponseObject<T>> call,
                                          final ResponseCallback<T> callback) {
        // The anonymous subclass keeps exception, error, body and code in fields because
        // doInBackground runs on a pool thread and onPostExecute on the main thread. AsyncTask
        // makes writes made in the first visible in the second.
        CallbackTask<NetResponseObject<T>, T> task = new CallbackTask<NetResponseObject<T>, T>(tag, call, callback) {
            Throwable exception;
            String error;
            NetResponseObject<T> body;
            // CODE_SERVER_ERROR remains only when an exception is caught before any code is set.
            // CODE_NETWORK_ERROR means execute returned null. Both lead to onFailure.
            int code = ResponseCallback.CODE_SERVER_ERROR;

            @Override
            public Void doInBackground(Void... params) {
                try {
                    // execute blocks this pool thread until the response arrives. An IOException
                    // from it, or from reading errorBody, goes to the catch below.
                    Response<NetResponseObject<T>> response = call.execute();
                    if (response == null) {
                        error = "can't get response";
                        code = ResponseCallback.CODE_NETWORK_ERROR;
                        return null;
                    }
                    // When isSuccessful() is false, error comes from message(), or from
                    // errorBody().string() if message() is empty, and code comes from code().
                    if (!response.isSuccessful()) {
                        error = response.message();
                        if (TextUtils.isEmpty(error)) {
                            // Falls back to the error body's text when the status line carries no
                            // message; string() reads the body fully and closes it.
                            error = response.errorBody().string();
                        }
                        code = response.code();
                        return null;
                    }
                    body = response.body();
                    if (body != null) {
                        // If the body is not net-ok, or the tag has gone inactive in the meantime,
                        // error and code are taken from the body instead. onPostExecute checks the
                        // tag again before calling back.
                        if (body.isNetOk() && RequestTags.isActive(tag)) {
                            // transform runs on the background thread. A null result, or the same
                            // object, leaves the data as it was; any other object replaces it.
                            T t = callback.transform(body.getData());
                            if (t != null && t != body.getData()) {
                                body.setData(t);
                            }
                            body.whenSucdoOthers(body);
                            // The code is the body's rs value, not the HTTP status. For example,
                            // an HTTP 200 whose body has rs 500 and no error reaches
                            // onFailure(null, null, 500).
                            code = body.getRs();
                        } else {
                            error = body.getError();
                            code = body.getRs();
                        }
                    } else {
                        error = "response is return null body";
                        code = response.code();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    exception = e;
                    // The error text is catch_error followed by the exception's toString, and the
                    // exception itself is kept for onFailure.
                    error = catchErrorTag + " " + e.toString();
                }
                return null;
            }

            @Override
            public void onProgressUpdate(Void... values) {

            }

            @Override
            public void onPostExecute(Void aVoid) {
                // With an inactive tag nothing is called, not even onStart.
                if (!RequestTags.isActive(tag)) return;
                if (TextUtils.isEmpty(error) && body != null && code == 200) {
                    callback.onResponse(body.getData());
                } else {
                    callback.onFailure(exception, error, code);
                }
                // onStart is called after the result callback, on both paths.
                callback.onStart();
            }
        };
        task.start();
    }

    /**
     * Passes the body to the callback only when the callback is a ResultHolder. An exception
     * thrown by setResult is printed and swallowed, so the request flow continues.
     */
    private void dispatchSuccess(ResponseCallback callback, Object body) {
        try {
            if (callback instanceof ResultHolder) {
                ((ResultHolder) callback).setResult(body);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Hands the URL of the request behind the response to the callback.
     */
    private void dispatchCacheKey(ResponseCallback callback, Response response) {
        // A null callback or response does nothing. Each step from raw response to URL is
        // null-checked, so the key is set only when a URL exists.
        if (callback == null || response == null) return;
        okhttp3.Response rawResponse = response.raw();
        if (rawResponse != null) {
            Request request = rawResponse.request();
            if (request != null) {
                HttpUrl url = request.url();
                if (url != null) {
                    callback.setCacheKey(url.toString());
                }
            }

        }
    }

    /**
     * The label goes in front of every log line from this request.
     */
    private <T> void executeListRequest(final String tag,
                                        final Call<NetResponseObjectArray<T>> call,
                                        final ResponseCallback<List<T>> callback, String label) {
        CallbackTask<NetResponseObjectArray<T>, List<T>> task = new CallbackTask<NetResponseObjectArray<T>,
                List<T>>(tag, call, callback) {
            Throwable exception;
            String error;
            NetResponseObjectArray<T> nrBody;
            int code = ResponseCallback.CODE_SERVER_ERROR;

            @Override
            public Void doInBackground(Void... params) {
                try {
                    Response<NetResponseObjectArray<T>> response = call.execute();
                    if (response == null) {
                        error = "can't get response";
                        code = ResponseCallback.CODE_NETWORK_ERROR;
                        return null;
                    }
                    if (!response.isSuccessful()) {
                        error = response.message();
                        if (TextUtils.isEmpty(error)) {
                            error = response.errorBody().string();
                        }
                        code = response.code();
                        return null;
                    }
                    nrBody = response.body();
                    // Runs before any check of the body, so a ResultHolder callback receives the
                    // raw body even when it is null or not net-ok.
                    notifySuccess(HttpRepository.this, callback, nrBody);
                    if (nrBody != null) {
                        if (nrBody.isNetOk() && RequestTags.isActive(tag)) {
                            // transform receives the inner list. A null getData() throws here and
                            // is reported through the catch below.
                            List<T> list = callback.transform(nrBody.getData().getList());
                            if (list != null && list != nrBody.getData()) {
                                nrBody.getData().setList(list);
                            }
                            nrBody.whenSucdoOthers(nrBody);
                            code = nrBody.getRs();
                        } else {
                            error = nrBody.getError();
                            code = nrBody.getRs();
                        }
                    } else {
                        error = "response is return null body";
                        code = response.code();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    exception = e;
                    error = catchErrorTag + " " + e.toString();
                }
                return null;
            }

            @Override
            public void onProgressUpdate(Void... values) {

            }

            @Override
            public void onPostExecute(Void aVoid) {
                if (!RequestTags.isActive(tag)) return;
                if (TextUtils.isEmpty(error) && nrBody != null && code == 200) {
                    // Both outcomes are logged through JLog.e, together with the label.
                    JLog.e(label + " $ in onSuc" + " :  msg:" + String.valueOf(nrBody.getData()
                            .getList()));
                    // The callback receives the list inside the data, not the wrapper.
                    callback.onResponse(nrBody.getData().getList());
                } else {
                    JLog.e(label + " $ in error" + " :  msg:" + error + "  nr:" + String.valueOf
                            (nrBody));
                    callback.onFailure(exception, error, code);
                }
                callback.onStart();
            }
        };
        task.start();
    }

    /**
     * Static route to dispatchSuccess that takes the repository explicitly; executeListRequest
     * uses it to hand the raw body to a ResultHolder.
     */
    public static void notifySuccess(HttpRepository repository, ResponseCallback callback,
                                     Object nrBody) {
        repository.dispatchSuccess(callback, nrBody);
    }

    /**
     * Static route to dispatchCacheKey, used by executeStringRequest to report the request URL.
     */
    public static void notifyCacheKey(HttpRepository repository, ResponseCallback callback,
                                      Response response) {
        repository.dispatchCacheKey(callback, response);
    }

    /**
     * Unlike in the object helper, transform receives the whole body, and the callback gets that
     * wrapper rather than its data.
     */
    private <T> void executeObjectArrayRequest(final String tag,
                                               final Call<NetResponseObjectArray<T>> call,
                                               final ResponseCallback<NetResponseObjectArray<T>> callback) {
        CallbackTask<NetResponseObjectArray<T>, NetResponseObjectArray<T>> task = new
                CallbackTask<NetResponseObjectArray<T>, NetResponseObjectArray<T>>(tag,
                call, callback) {
            Throwable exception;
            String error;
            NetResponseObjectArray<T> body;
            int code = ResponseCallback.CODE_SERVER_ERROR;

            @Override
            public Void doInBackground(Void... params) {
                try {
                    Response<NetResponseObjectArray<T>> response = call.execute();
                    if (response == null) {
                        error = "can't get response";
                        code = ResponseCallback.CODE_NETWORK_ERROR;
                        return null;
                    }
                    if (!response.isSuccessful()) {
                        error = response.message();
                        if (TextUtils.isEmpty(error)) {
                            error = response.errorBody().string();
                        }
                        code = response.code();
                        return null;
                    }
                    body = response.body();
                    if (body != null) {
                        if (body.isNetOk() && RequestTags.isActive(tag)) {
                            NetResponseObjectArray<T> t = callback.transform(body);
                            if (t != null && body != t) {
                                // A different non-null result replaces the body itself, so
                                // whenSucdoOthers, getRs and onResponse all use the transformed
                                // object.
                                body = t;
                            }
                            body.whenSucdoOthers(body);
                            code = body.getRs();
                        } else {
                            error = body.getError();
                            code = body.getRs();
                        }
                    } else {
                        error = "response is return null body";
                        code = response.code();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    exception = e;
                    error = catchErrorTag + " " + e.toString();
                }
                return null;
            }

            @Override
            public void onProgressUpdate(Void... values) {

            }

            @Override
            public void onPostExecute(Void aVoid) {
                if (!RequestTags.isActive(tag)) return;
                if (TextUtils.isEmpty(error) && body != null && code == 200) {
                    callback.onResponse(body);
                } else {
                    callback.onFailure(exception, error, code);
                }
                callback.onStart();
            }
        };
        task.start();
    }

    /**
     * No isNetOk check is made. Code is code() of the response, and a transformed string replaces
     * body only when its text differs.
     */
    private void executeStringRequest(final String tag,
                                      final Call<String> call,
                                      final ResponseCallback<String> callback) {
        CallbackTask<String, String> task = new CallbackTask<String, String>(tag, call, callback) {
            Throwable exception;
            String error;
            String body;
            int code = ResponseCallback.CODE_SERVER_ERROR;

            @Override
            public Void doInBackground(Void... params) {
                try {
                    Response<String> response = call.execute();
                    if (response == null) {
                        error = "can't get response";
                        code = ResponseCallback.CODE_NETWORK_ERROR;
                        return null;
                    }
                    if (!response.isSuccessful()) {
                        // The request URL is reported as the cache key on failed and successful
                        // responses alike, before the body is read.
                        notifyCacheKey(HttpRepository.this, callback, response);
                        error = response.message();
                        if (TextUtils.isEmpty(error)) {
                            error = response.errorBody().string();
                        }
                        code = response.code();
                        return null;
                    }
                    notifyCacheKey(HttpRepository.this, callback, response);
                    body = response.body();
                    // Because the code is the HTTP status, only 200 succeeds. For example, a 201
                    // with a body reaches onFailure with no error text and code 201.
                    code = response.code();
                    if (body == null) {
                        error = "response is return null body";
                        code = response.code();
                    } else if (RequestTags.isActive(tag)) {
                        // transform runs only while the tag is active. With an inactive tag the
                        // raw body is kept, and onPostExecute then skips the callbacks anyway.
                        String result = callback.transform(body);
                        if (result != null && !TextUtils.equals(result, body)) {
                            body = result;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    exception = e;
                    error = catchErrorTag + " " + e.toString();
                }
                return null;
            }

            @Override
            public void onProgressUpdate(Void... values) {

            }

            @Override
            public void onPostExecute(Void aVoid) {
                if (!RequestTags.isActive(tag)) return;
                if (TextUtils.isEmpty(error) && body != null && code == 200) {
                    callback.onResponse(body);
                } else {
                    callback.onFailure(exception, error, code);
                }
                callback.onStart();
            }
        };
        task.start();
    }


    @Override
    public boolean isAvailable() {
        return false;
    }

    /**
     * A minimal AsyncTask whose result of type E goes to onPostExecute. Subclasses override
     * doInBackground, since this one returns null.
     */
    public static class SimpleTask<T, E> extends AsyncTask<Void, Void, E> {
        public Call<T> call;
        public ResponseCallback<E> listener;

        public SimpleTask(Call<T> call, ResponseCallback<E> listener) {
            this.call = call;
            this.listener = listener;
        }

        public void start() {
            // executeOnExecutor with THREAD_POOL_EXECUTOR lets tasks run in parallel, whereas
            // execute would queue them on the serial executor.
            executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }

        @Override
        public E doInBackground(Void... params) {

            return null;
        }
    }

    /**
     * Produces a list without a network call. After a random delay, callback.transform(null)
     * builds the result, which goes to onResponse and then onStart, with no tag check.
     */
    private <T> void simulateListLoad(final ResponseCallback<List<T>> callback) {
        SimpleTask<Void, List<T>> task = new SimpleTask<Void,
                List<T>>(null, callback) {
            @Override
            public List<T> doInBackground(Void... params) {
                try {
                    // The delay runs from 50 ms to just under 10000 ms; a random value of 0.5
                    // gives 50 + 4975 = 5025 ms. An interrupt is printed and the task carries on.
                    Thread.sleep((long) (50 + Math.random() * 9950));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The listener both builds the result, given null, and receives it.
                return listener.transform(null);
            }

            @Override
            public void onPostExecute(List<T> nrBody) {
                listener.onResponse(nrBody);
                listener.onStart();
            }
        };
        task.start();
    }

    /**
     * Same pattern as simulateListLoad, for a single object of type T.
     */
    private <T> void simulateLoad(final ResponseCallback<T> callback) {
        SimpleTask<Void, T> task = new SimpleTask<Void, T>(null, callback) {
            @Override
            public T doInBackground(Void... params) {
                try {
                    Thread.sleep((long) (50 + Math.random() * 9950));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return listener.transform(null);
            }

            @Override
            public void onPostExecute(T nrBody) {
                super.onPostExecute(nrBody);
                listener.onResponse(nrBody);
                listener.onStart();
            }
        };
        task.start();
    }

    /**
     * Same pattern again, with transform(null) producing the whole array wrapper.
     */
    private <T> void simulateArrayLoad(final ResponseCallback<NetResponseObjectArray<T>> callback) {
        SimpleTask<Void, NetResponseObjectArray<T>> task = new SimpleTask<Void,
                NetResponseObjectArray<T>>(null, callback) {
            @Override
            public NetResponseObjectArray<T> doInBackground(Void... params) {
                try {
                    Thread.sleep((long) (50 + Math.random() * 9950));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return listener.transform(null);
            }

            @Override
            public void onPostExecute(NetResponseObjectArray<T> nrBody) {
                super.onPostExecute(nrBody);
                listener.onResponse(nrBody);
                listener.onStart();
            }
        };
        task.start();
    }

    /**
     * Holds the tag, call and callback for subclasses. Its result type is Void, so each subclass
     * keeps its outcome in its own fields between doInBackground and onPostExecute.
     */
    public static class CallbackTask<T, E> extends AsyncTask<Void, Void, Void> {
        public Call<T> call;
        public String tag;
        public ResponseCallback<E> callback;

        public CallbackTask(String tag, Call<T> call, ResponseCallback<E> callback) {
            this.call = call;
            this.tag = tag;
            this.callback = callback;
        }

        /**
         * Uses the thread pool, so several requests can be in flight at once.
         */
        public void start() {
            executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }

        @Override
        public Void doInBackground(Void... params) {

            return null;
        }
    }

    /**
     * Created from the shared Retrofit on the first call and cached in apiService.
     */
    private HttpApi getApiService() {
        if (apiService == null) {
            apiService = createService(HttpApi.class);
        }
        return apiService;
    }

    /**
     * Built once, so later changes to Constants.debug do not affect logging. Read and write timeouts
     * both get 30 seconds.
     */
    private Retrofit getRetrofit() {
        if (retrofit == null) {
            HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
            // BODY logs the headers and bodies of requests and responses; NONE logs nothing.
            logInterceptor.setLevel(Constants.debug ? HttpLoggingInterceptor.Level.BODY
                    : HttpLoggingInterceptor.Level.NONE);
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(logInterceptor)
                    .readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).build();
            // Converters are tried in order. Scalars handles String and primitive bodies, as in
            // executeStringRequest, and everything else falls through to Gson. The RxJava2 adapter
            // lets HttpApi methods return Rx types besides Call.
            retrofit = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(Constants.BASE_URL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).
                            build();
        }
        return retrofit;
    }

    private <T> T createService(
            Class<T> service) {
        // Every service shares the single Retrofit instance and its OkHttp client.
        return getRetrofit().create(service);
    }
}
