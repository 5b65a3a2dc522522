package com.cyvivik.pos.base;

import com.cyvivik.pos.ArahApp;
import com.cyvivik.pos.network.ApiInterface;
import com.cyvivik.pos.utils.Constant;
import com.cyvivik.pos.utils.SettingSession;

import java.io.IOException;

import io.realm.Realm;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Base of every presenter: the view it reports to, the app's Realm and the server API.
 * <p>
 * The API runs on Constant.BASE_URL, or on the URL in the system property "pos.base_url" when it
 * is set (it must end with "/"). Once logged in, each request carries the saved token as
 * "Authorization: Bearer &lt;token&gt;".
 */
public class BasePresenter<V> {

    private static String apiUrl;
    private static ApiInterface api;

    protected V view;
    protected ApiInterface service;
    protected Realm realm = ArahApp.getInstance().getRealm();

    public BasePresenter() {
        service = getApi(System.getProperty("pos.base_url", Constant.BASE_URL));
    }

    /**
     * One client per base URL, shared by all presenters.
     */
    private static synchronized ApiInterface getApi(String baseUrl) {
        if (api == null || !baseUrl.equals(apiUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            String token = SettingSession.getToken();
                            if (!token.isEmpty()) {
                                request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                            }
                            return chain.proceed(request);
                        }
                    })
                    .build();
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiInterface.class);
            apiUrl = baseUrl;
        }
        return api;
    }

    public void attachView(V view) {
        this.view = view;
    }

    /**
     * Runs the request on the IO scheduler and delivers the answer on the main thread, where the
     * callbacks may touch the views and the UI-thread Realm.
     */
    public <M> void onSubscribe(Observable<M> observable, Subscriber<M> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
