// Stand-in for DSBridge (not served by the registry): only the members this app calls.
package wendu.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A WebView whose page can call methods of registered Java objects through the "_dsbridge"
 * JavaScript interface: _dsbridge.call("namespace.method", "{\"data\": arg}"). Only methods
 * annotated with @JavascriptInterface can be called.
 */
public class DWebView extends WebView {
    private final Map<String, Object> javascriptObjects = new ConcurrentHashMap<>();

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) javascriptObjects.put(namespace == null ? "" : namespace, object);
    }

    private static String result(int code, String key, Object value) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    /** The object the page reaches as window._dsbridge. */
    public class Bridge {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            String namespace = "";
            String name = methodName == null ? "" : methodName;
            int dot = name.lastIndexOf('.');
            if (dot >= 0) {
                namespace = name.substring(0, dot);
                name = name.substring(dot + 1);
            }
            Object target = javascriptObjects.get(namespace);
            if (target == null) {
                return result(-1, "message", "No object registered for namespace \"" + namespace + "\"");
            }
            String arg = null;
            try {
                Object data = argStr == null ? null : new JSONObject(argStr).opt("data");
                if (data != null && data != JSONObject.NULL) arg = data.toString();
            } catch (JSONException e) {
                return result(-1, "message", "Bad argument JSON: " + e.getMessage());
            }
            Method method;
            boolean async = true;
            try {
                method = target.getClass().getMethod(name, Object.class, CompletionHandler.class);
            } catch (NoSuchMethodException e) {
                try {
                    method = target.getClass().getMethod(name, Object.class);
                    async = false;
                } catch (NoSuchMethodException e2) {
                    return result(-1, "message", "No method " + methodName + " found");
                }
            }
            if (method.getAnnotation(JavascriptInterface.class) == null) {
                return result(-1, "message", "Method " + methodName + " is not annotated with @JavascriptInterface");
            }
            method.setAccessible(true);
            try {
                Object value;
                if (async) {
                    // Unlike DSBridge, which hands an async method's result to a JavaScript
                    // callback on the page, this stub returns only what the method completes with
                    // before invoke returns; a completion that comes later is lost, and the page
                    // receives an empty data value.
                    SyncHandler handler = new SyncHandler();
                    method.invoke(target, arg, handler);
                    value = handler.value;
                } else {
                    value = method.invoke(target, arg);
                }
                return result(0, "data", value == null ? "" : value);
            } catch (InvocationTargetException e) {
                return result(-1, "message", "Method " + methodName + " threw " + e.getCause());
            } catch (IllegalAccessException e) {
                return result(-1, "message", "Method " + methodName + " cannot be called: " + e.getMessage());
            }
        }
    }

    /** Records what the method completes with while it runs; later calls are not delivered. */
    private static class SyncHandler implements CompletionHandler<Object> {
        Object value;

        @Override
        public void complete(Object retValue) {
            value = retValue;
        }

        @Override
        public void complete() {
        }

        /**
         * Progress data is dropped here, whereas DSBridge forwards each value to the page's
         * callback without ending the call.
         */
        @Override
        public void setProgressData(Object value) {
        }
    }
}
