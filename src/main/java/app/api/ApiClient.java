/*
 * Caches the Retrofit ApiService the screens call and holds small static helpers. getApiService
 * builds the service through getRetrofit and rebuilds it whenever serverUrl() returns a new
 * address. getRetrofit posts callbacks on the main thread and parses replies with Gson.
 * checkPermissions and onPermissionResult work as a pair: the first starts a request, the second
 * reads its answer.
 */
package app.api;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.huantansheng.easyphotos.utils.permission.PermissionUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import app.network.ApiService;
import app.network.UrlDecodeLogger;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one client of its backend, and the small helpers the screens call on it.
 * The server address is one setting, the system property "app.server", by default the address
 * the code names; every request, whatever address its caller passes, goes there.
 */
public final class ApiClient {

    /**
     * getRetrofit swaps exactly this text in a caller's URL for the current serverUrl(); a URL
     * without it passes through unchanged.
     */
    public static final String DEFAULT_SERVER = "http://203.0.113.10:8290/";

    private static ApiService apiService;
    private static String apiServiceUrl;

    /**
     * Read on every call, so a property set at run time applies at the next build.
     */
    public static String serverUrl() {
        return System.getProperty("app.server", DEFAULT_SERVER);
    }

    public static synchronized ApiService getApiService() {
        // Rebuilds when nothing is cached or the address differs from apiServiceUrl; otherwise all
        // callers share one instance.
        if (apiService == null || !serverUrl().equals(apiServiceUrl)) {
            apiServiceUrl = serverUrl();
            apiService = getRetrofit(apiServiceUrl).create(ApiService.class);
        }
        return apiService;
    }

    public static Retrofit getRetrofit(String url) {
        // Every call makes a new OkHttpClient whose logger, at BODY level, passes headers and
        // bodies to UrlDecodeLogger.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new UrlDecodeLogger());
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(logging).build();
        return new Retrofit.Builder()
                .baseUrl(url.replace(DEFAULT_SERVER, serverUrl()))
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to nearest: 10 dp at density 2.75 is 27.5, and adding
        // 0.5 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static boolean isPhoneNumber(String phone) {
        // Whole-string match of 11 digits: a 1, then 3 to 9, then nine more digits; a string
        // starting 12, or one of 10 digits, fails.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return WXAPIFactory.createWXAPI(context, appId, checkSignature);
    }

    /** The Uri Glide loads a picked photo's preview from: the photo's own (file or content) Uri. */
    public static Uri resolveUri(Uri uri) {
        return uri;
    }

    /**
     * EasyPhotos-style permission check: true when every permission is granted; otherwise asks for
     * the missing ones (the answer arrives in the activity's onRequestPermissionsResult) and
     * returns false.
     */
    public static boolean checkPermissions(Activity activity, String[] permissions) {
        // With an empty permissions array, missing stays empty and true is returned without a
        // request.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        // Uses request code 1; pass that answer's arrays, index for index, to onPermissionResult.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 1);
        return false;
    }

    /**
     * Reads a permission answer: callback.onSuccess() when all were granted, onShouldShow() when one
     * was refused and may be asked again, onFailed() when one was refused for good (or the request
     * was cancelled).
     */
    public static void onPermissionResult(Activity activity, String[] permissions, int[] grantResults,
                                          PermissionUtil.PermissionCallBack callback) {
        // The first refused entry picks the callback and returns; later entries are never looked
        // at.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    callback.onShouldShow();
                } else {
                    callback.onFailed();
                }
                return;
            }
        }
        if (grantResults.length > 0) {
            callback.onSuccess();
        } else {
            callback.onFailed();
        }
    }
}
