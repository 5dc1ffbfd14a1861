package cn.zenrovex.vantage;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import server.ApiServer;

/** Runs the server stand-in at the app's api_url and waits for the client's answers. */
public final class TestServer {
    private TestServer() {
    }

    /** Starts the stand-in (once) at api_url's port with fresh data. */
    public static ApiServer start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return ApiServer.start(Uri.parse(context.getString(R.string.api_url)).getPort());
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the server's answer");
            }
            Thread.sleep(10);
        }
    }

    /** Stores a logged-in user as LoginActivity does. */
    public static void login(String uid) {
        RuntimeEnvironment.getApplication().getSharedPreferences("users", Context.MODE_PRIVATE).edit()
                .putString("uid", uid).putString("uname", "13800000000").putString("phone", "13800000000")
                .putString("companyid", "c1").putString("customerid", "k1").commit();
    }
}
