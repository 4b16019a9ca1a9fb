/*
 * Builds a single Retrofit ApiService on first use and keeps it in a static field for all later
 * calls. Its OkHttp client adds the saved login token to each request and turns an HTTP 401 into a
 * LoginException, and Gson converts the bodies in both directions.
 */
package com.xm.tongmei.http;

import com.orhanobut.hawk.Hawk;
import com.xm.tongmei.R;
import com.xm.tongmei.base.BaseApp;
import com.xm.tongmei.constant.HawkConstant;
import com.xm.tongmei.http.net.LoginException;
import com.xm.tongmei.module.login.bean.UserInfoBean;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit service of the app, on the base URL of R.string.base_url.
 */
public class Api {

    private static ApiService sService;

    /**
     * Synchronized, so threads that ask together before the first build still share one instance;
     * the base URL is read from resources on that first call, so the app context must already be
     * available.
     */
    public static synchronized ApiService getBaseService() {
        if (sService == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        // Every request carries the saved login token; a 401 means the server no
                        // longer knows it, and BaseSubscriber sends the user back to login.
                        Request.Builder builder = chain.request().newBuilder();
                        // The user is read from Hawk on every request, so a new login or logout
                        // changes the header without rebuilding the client.
                        UserInfoBean user = Hawk.get(HawkConstant.USER_INFO);
                        if (user != null && user.token != null) {
                            builder.header("token", user.token);
                        }
                        Response response = chain.proceed(builder.build());
                        if (response.code() == 401) {
                            // Closing the unused response frees its connection before the
                            // exception, an IOException, fails the call.
                            response.close();
                            throw new LoginException();
                        }
                        return response;
                    })
                    .build();
            sService = new Retrofit.Builder()
                    .baseUrl(BaseApp.getAppContext().getString(R.string.base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return sService;
    }
}
