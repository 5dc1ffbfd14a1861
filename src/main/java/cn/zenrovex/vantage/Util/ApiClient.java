/*
 * Runs HTTP requests off the main thread and delivers the parsed results back on it. get appends
 * the encoded params as a query string, and post sends them as a form body. Both go through
 * request, which prefixes the path with the api_url resource, reads the whole response on a shared
 * cached pool and lets Gson build the caller's model class. Any exception, including a non-200
 * status, is logged and reported to onFailure with one fixed message.
 */
package cn.zenrovex.vantage.Util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.zenrovex.vantage.R;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 服务端接口：GET/POST 到 R.string.api_url，Gson 解析成模型，回调在主线程
 */
public class ApiClient {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public interface Callback<T> {
        void onSuccess(T model);

        /**
         * The default does nothing, so lambda callers that pass only onSuccess ignore failures.
         */
        default void onFailure(String msg) {
        }
    }

    public static <T> void get(Context context, String path, Map<String, String> params, Class<T> type, Callback<T> callback) {
        // With params {uid=7}, the path "college/collect" becomes "college/collect?uid=7"; a null
        // or empty map still leaves a trailing "?".
        request(context, path + "?" + encode(params), null, type, callback);
    }

    public static <T> void post(Context context, String path, Map<String, String> params, Class<T> type, Callback<T> callback) {
        request(context, path, encode(params), type, callback);
    }

    private static <T> void request(Context context, String path, String body, Class<T> type, Callback<T> callback) {
        String url = context.getString(R.string.api_url) + path;
        // Built on the calling thread but bound to the main looper, so both callbacks run where
        // views may be touched.
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(10000);
                // Only post passes a body, so only posts set the form content type and write one.
                if (body != null) {
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream os = conn.getOutputStream()) {
                        os.write(body.getBytes("UTF-8"));
                    }
                }
                if (conn.getResponseCode() != 200) {
                    throw new java.io.IOException("HTTP " + conn.getResponseCode());
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = conn.getInputStream()) {
                    byte[] buf = new byte[8192];
                    // read returns -1 at end of stream, and the loop stops on any count that is
                    // not above zero.
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                }
                T model = new Gson().fromJson(out.toString("UTF-8"), type);
                main.post(() -> callback.onSuccess(model));
            } catch (Exception e) {
                Logger.e("ApiClient", url + ": " + e);
                main.post(() -> callback.onFailure("网络错误"));
            }
        });
    }

    private static String encode(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                try {
                    // Each key and value is UTF-8 form-encoded, a null value becomes an empty
                    // string, and "&" goes only between pairs, e.g. "phone=1&password=a%26b".
                    sb.append(sb.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException ignored) {
                }
            }
        }
        return sb.toString();
    }
}
