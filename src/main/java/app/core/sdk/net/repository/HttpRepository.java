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
import g.r.a.a.a.f_2;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

import r.a0;
import r.c0;
import r.d0;
import r.e0;
import r.w;

import u.d;
import u.r_2;
import u.s_2;
import u.y.b.c_2;

/**
 * Every execute method runs its call on a pool thread and delivers the result on the main thread.
 * Results are dropped once the tag is no longer active in RequestTags.
 */
public class HttpRepository implements RequestClient, ApiRequester {
    public static final String JSON_SUFFIX = ".json";
    private final String baseUrl = Constants.BASE_URL;

    private final String environment = "test";

    public final String catchErrorTag = "catch_error";

    public final String failedErrorTag = "faild_error";

    private HttpApi apiService;
    private s_2 retrofit;

    @Override
    public void init(Context context) {
    }

    @Override
    public <T> void saveCache(String url, RequestParams params, ResponseCallback<T> callback) {
    }


    @Override
    public <T> d<NetResponseObjectArray<T>> requestList(String tag, boolean deprecated, ResponseCallback<List<T>>
            callback) {
        return null;
    }

    @Override
    public <T> d<NetResponseObject<T>> requestObject(String tag, boolean deprecated, ResponseCallback<T> callback) {
        return null;
    }

    @Override
    public <T> d<?> requestFormList(String url, Map<String, Object> map, ResponseCallback<List<T>> callback) {
        return null;
    }

    @Override
    public <T> d<?> requestFormArray(String url, Map<String, Object> map, ResponseCallback<NetResponseObjectArray<T>> callback) {
        return null;
    }

    @Override
    public <T> d<NetResponseObject<T>> requestFormObject(String url, Map<String, Object> map, ResponseCallback<T> callback) {
        return null;
    }

    /**
     * The url argument is used as the RequestTags tag, not as an address. The returned call is
     * already running.
     */
    @Override
    public d<NetResponseObject<LogBean>> requestLog(String url, d0 body, ResponseCallback<LogBean> callback) {
        HttpApi commonService = getApiService();
        d<NetResponseObject<LogBean>> deviceBeanCall = commonService.addLogs(body);
        executeObjectRequest(url, deviceBeanCall, callback);
        return deviceBeanCall;
    }


    @Override
    public <T> void request(final String tag, final ResponseCallback<T> callback) {
    }

    /**
     * Success needs an empty error, a non-null body and code 200. Anything else goes to onFailure,
     * where exception may be null.
     */
    private <T> void executeObjectRequest(final String tag,
                                          final d<NetResponseObject<T>> call,
                                          final ResponseCallback<T> callback) {
        CallbackTask<NetResponseObject<T>, T> task = new CallbackTask<NetResponseObject<T>, T>(tag, call, callback) {
            Throwable exception;
            String error;
            NetResponseObject<T> body;
            // 32 remains only when an exception is caught before any code is set. 30 means execute
            // returned null. Both lead to onFailure.
            int code = 32;

            @Override
            public Void doInBackground(Void... params) {
                try {
                    r_2<NetResponseObject<T>> response = call.execute();
                    if (response == null) {
                        error = "can't get response";
                        code = 30;
                        return null;
                    }
                    // When g() is false, error comes from h(), or from e().string() if h() is
                    // empty, and code comes from b().
                    if (!response.g()) {
                        error = response.h();
                        if (TextUtils.isEmpty(error)) {
                            error = response.e().string();
                        }
                        code = response.b();
                        return null;
                    }
                    body = response.a();
                    if (body != null) {
                        // If the tag is inactive here, the body is treated as an error.
                        // onPostExecute then drops it anyway.
                        if (body.isNetOk() && RequestTags.isActive(tag)) {
                            T t = callback.transform(body.getData());
                            // A null transform result, or the same object, keeps the original
                            // data.
                            if (t != null && t != body.getData()) {
                                body.setData(t);
                            }
                            body.whenSucdoOthers(body);
                            // Code comes from getRs(), so isNetOk alone is not enough: getRs()
                            // must also be 200.
                            code = body.getRs();
                        } else {
                            error = body.getError();
                            code = body.getRs();
                        }
                    } else {
                        error = "response is return null body";
                        code = response.b();
                    }
                } catch (Exception e) {
                    // Code keeps its last value. For example, error becomes "catch_error
                    // java.net.SocketTimeoutException: timeout".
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
                // For an inactive tag neither result callback runs, and onStart does not run
                // either.
                if (!RequestTags.isActive(tag)) return;
                if (TextUtils.isEmpty(error) && body != null && code == 200) {
                    callback.onResponse(body.getData());
                } else {
                    callback.onFailure(exception, error, code);
                }
                // onStart runs last on both paths, after the result has been delivered.
                callback.onStart();
            }
        };
        task.start();
    }

    /**
     * Only a ResultHolder receives the raw body. Exceptions from setResult are printed and
     * swallowed.
     */
    private void dispatchSuccess(ResponseCallback retryCallback, Object body) {
        try {
            if (retryCallback instanceof ResultHolder) {
                ((ResultHolder) retryCallback).setResult(body);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Hands the URL of the request behind the response to the callback.
     */
    private void dispatchFailureBody(ResponseCallback callback, r_2 response) {
        // Any null along the chain leaves the cache key unset.
        if (callback == null || response == null) return;
        e0 errorBody = response.i();
        if (errorBody != null) {
            c0 mediaType = errorBody.S0();
            if (mediaType != null) {
                w header = mediaType.q();
                if (header != null) {
                    callback.setCacheKey(header.toString());
                }
            }

        }
    }

    /**
     * s is a label that goes in front of every log line from this request.
     */
    private <T> void executeListRequest(final String tag,
                                        final d<NetResponseObjectArray<T>> call,
                                        final ResponseCallback<List<T>> callback, String s) {
        CallbackTask<NetResponseObjectArray<T>, List<T>> task = new CallbackTask<NetResponseObjectArray<T>,
                List<T>>(tag, call, callback) {
            Throwable exception;
            String error;
            NetResponseObjectArray<T> nrBody;
            int code = 32;

            @Override
            public Void doInBackground(Void... params) {
                try {
                    r_2<NetResponseObjectArray<T>> response = call.execute();
                    if (response == null) {
                        error = "can't get response";
                        code = 30;
                        return null;
                    }
                    if (!response.g()) {
                        error = response.h();
                        if (TextUtils.isEmpty(error)) {
                            error = response.e().string();
                        }
                        code = response.b();
                        return null;
                    }
                    nrBody = response.a();
                    // This runs before the body checks, so a ResultHolder gets the body even when
                    // the body is null, not ok, or the tag is inactive.
                    notifySuccess(HttpRepository.this, callback, nrBody);
                    if (nrBody != null) {
                        if (nrBody.isNetOk() && RequestTags.isActive(tag)) {
                            // If getData() is null, this throws and the request ends up in the
                            // catch block.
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
                        code = response.b();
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
                    // Both outcomes are logged through JLog.e, together with the label s.
                    JLog.e(s + " $ in onSuc" + " :  msg:" + String.valueOf(nrBody.getData()
                            .getList()));
                    callback.onResponse(nrBody.getData().getList());
                } else {
                    JLog.e(s + " $ in error" + " :  msg:" + error + "  nr:" + String.valueOf
                            (nrBody));
                    callback.onFailure(exception, error, code);
                }
                callback.onStart();
            }
        };
        task.start();
    }

    public static void notifySuccess(HttpRepository repository, ResponseCallback callback,
                                     Object nrBody) {
        repository.dispatchSuccess(callback, nrBody);
    }

    public static void notifyFailure(HttpRepository repository, ResponseCallback callback,
                                     r_2 response) {
        repository.dispatchFailureBody(callback, response);
    }

    /**
     * The callback transforms the whole response. A different, non-null result replaces body, so
     * whenSucdoOthers and getRs read the replacement.
     */
    private <T> void executeObjectArrayRequest(final String tag,
                                               final d<NetResponseObjectArray<T>> call,
                                               final ResponseCallback<NetResponseObjectArray<T>> callback) {
        CallbackTask<NetResponseObjectArray<T>, NetResponseObjectArray<T>> task = new
                CallbackTask<NetResponseObjectArray<T>, NetResponseObjectArray<T>>(tag,
                call, callback) {
            Throwable exception;
            String error;
            NetResponseObjectArray<T> body;
            int code = 32;

            @Override
            public Void doInBackground(Void... params) {
                try {
                    r_2<NetResponseObjectArray<T>> response = call.execute();
                    if (response == null) {
                        error = "can't get response";
                        code = 30;
                        return null;
                    }
                    if (!response.g()) {
                        error = response.h();
                        if (TextUtils.isEmpty(error)) {
                            error = response.e().string();
                        }
                        code = response.b();
                        return null;
                    }
                    body = response.a();
                    if (body != null) {
                        if (body.isNetOk() && RequestTags.isActive(tag)) {
                            NetResponseObjectArray<T> t = callback.transform(body);
                            if (t != null && body != t) {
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
                        code = response.b();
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
     * No isNetOk check is made. Code is b() of the response, and a transformed string replaces
     * body only when its text differs.
     */
    private void executeStringRequest(final String tag,
                                      final d<String> call,
                                      final ResponseCallback<String> callback) {
        CallbackTask<String, String> task = new CallbackTask<String, String>(tag, call, callback) {
            Throwable exception;
            String error;
            String body;
            int code = 32;

            @Override
            public Void doInBackground(Void... params) {
                try {
                    r_2<String> response = call.execute();
                    if (response == null) {
                        error = "can't get response";
                        code = 30;
                        return null;
                    }
                    if (!response.g()) {
                        notifyFailure(HttpRepository.this, callback, response);
                        error = response.h();
                        if (TextUtils.isEmpty(error)) {
                            error = response.e().string();
                        }
                        code = response.b();
                        return null;
                    }
                    // This runs for successful responses as well, so the callback gets setCacheKey
                    // on both paths.
                    notifyFailure(HttpRepository.this, callback, response);
                    body = response.a();
                    code = response.b();
                    if (body == null) {
                        error = "response is return null body";
                        code = response.b();
                    } else if (RequestTags.isActive(tag)) {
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


    /**
     * Always reports that the client is not available.
     */
    @Override
    public boolean isAvailable() {
        return false;
    }

    /**
     * The result of doInBackground is passed to onPostExecute. start() uses the thread pool
     * executor, so tasks run in parallel rather than in AsyncTask's serial order.
     */
    public static class SimpleTask<T, E> extends AsyncTask<Void, Void, E> {
        public d<T> call;
        public ResponseCallback<E> listener;

        public SimpleTask(d<T> call, ResponseCallback<E> runnable) {
            this.call = call;
            this.listener = runnable;
        }

        public void start() {
            executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }

        @Override
        public E doInBackground(Void... params) {

            return null;
        }
    }

    private <T> void simulateListLoad(final ResponseCallback<List<T>> runnable) {
        SimpleTask<Void, List<T>> task = new SimpleTask<Void,
                List<T>>(null, runnable) {
            @Override
            public List<T> doInBackground(Void... params) {
                try {
                    // Waits between 50 and just under 10000 ms. For example, a random value of 0.5
                    // gives 5025 ms.
                    Thread.sleep((long) (50 + Math.random() * 9950));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The callback must accept a null input. An interrupted sleep is printed and
                // loading continues.
                return listener.transform(null);
            }

            @Override
            public void onPostExecute(List<T> nrBody) {
                // Unlike the execute methods, there is no tag check, so onResponse always runs.
                listener.onResponse(nrBody);
                listener.onStart();
            }
        };
        task.start();
    }

    private <T> void simulateLoad(final ResponseCallback<T> runnable) {
        SimpleTask<Void, T> task = new SimpleTask<Void, T>(null, runnable) {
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

    private <T> void simulateArrayLoad(final ResponseCallback<NetResponseObjectArray<T>> runnable) {
        SimpleTask<Void, NetResponseObjectArray<T>> task = new SimpleTask<Void,
                NetResponseObjectArray<T>>(null, runnable) {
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
     * The result type is Void, so subclasses keep their results in their own fields. AsyncTask
     * makes fields set in doInBackground visible in onPostExecute.
     */
    public static class CallbackTask<T, E> extends AsyncTask<Void, Void, Void> {
        public d<T> call;
        public String tag;
        public ResponseCallback<E> callback;

        public CallbackTask(String tag, d<T> call, ResponseCallback<E> callback) {
            this.call = call;
            this.tag = tag;
            this.callback = callback;
        }

        public void start() {
            executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }

        @Override
        public Void doInBackground(Void... params) {

            return null;
        }
    }

    /**
     * Created on first use and reused after that.
     */
    private HttpApi getApiService() {
        if (apiService == null) {
            apiService = createService(HttpApi.class);
        }
        return apiService;
    }

    /**
     * Built once, so later changes to Constants.debug do not affect logging. g0 and M0 both get 30
     * seconds.
     */
    private s_2 getRetrofit() {
        if (retrofit == null) {
            HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
            logInterceptor.f(Constants.debug ? HttpLoggingInterceptor.Level.BODY
                    : HttpLoggingInterceptor.Level.NONE);
            a0 client = new a0.a().c(logInterceptor)
                    .g0(30, TimeUnit.SECONDS).M0(30, TimeUnit.SECONDS).f();
            retrofit = new s_2.b()
                    .j(client)
                    .c(Constants.BASE_URL)
                    .b(c_2.a()).b(u.y.a.a.a()).a(f_2.d()).
                            f();
        }
        return retrofit;
    }

    private <T> T createService(
            Class<T> service) {
        return getRetrofit().g(service);
    }
}
