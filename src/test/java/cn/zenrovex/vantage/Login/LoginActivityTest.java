/*
 * Tests the login screen against the test server. login() builds a fresh LoginActivity, fills
 * phone and password and taps the button. A correct password stores the user's data, closes the
 * login screen with RESULT_OK, and then closes the selector screen that started it. An empty
 * password is refused before any request, and a wrong one gets the server's error toast.
 */
package cn.zenrovex.vantage.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import cn.zenrovex.vantage.R;
import cn.zenrovex.vantage.TestServer;
import cn.zenrovex.vantage.Util.UserInfoUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    /**
     * The click only starts the request, so callers wait on the result themselves.
     */
    private LoginActivity login(String phone, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.login_phone_edit_text)).setText(phone);
        ((EditText) activity.findViewById(R.id.login_password_edit_text)).setText(password);
        activity.findViewById(R.id.login_button).performClick();
        return activity;
    }

    @Test
    public void goodPasswordStoresTheUserAndClosesBothScreens() throws Exception {
        SelectedLoginRegisterActivity selected = Robolectric.buildActivity(SelectedLoginRegisterActivity.class).setup().get();
        selected.findViewById(R.id.selected_login_button).performClick();
        // The selector starts the login screen for a result, and that request is replayed into it
        // at the end of the test.
        Intent request = shadowOf(selected).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), request.getComponent().getClassName());

        LoginActivity activity = login("13800000000", "123456");
        // The screen finishes only after the server's reply has been handled and stored.
        TestServer.await(activity::isFinishing);
        UserInfoUtil info = new UserInfoUtil(activity);
        assertEquals("1", info.getUid());
        assertEquals("13800000000", info.getUname());
        assertEquals("c1", info.getCompanyid());
        assertEquals("kefu_01", info.getKefuImID());
        assertEquals("专属客服小万", info.getKefuImName());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // Delivering RESULT_OK back to the selector must make it finish too, so neither screen
        // stays open after logging in.
        shadowOf(selected).receiveResult(request, Activity.RESULT_OK, null);
        assertTrue(selected.isFinishing());
    }

    @Test
    public void emptyOrWrongPasswordShowsAMessage() throws Exception {
        login("13800000000", "");
        // No await is needed here because the empty password is caught locally and the toast is
        // shown at once.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        LoginActivity activity = login("13800000000", "000000");
        TestServer.await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // After a failed login no user id has been stored, so the stored uid reads back as an
        // empty string.
        assertEquals("", new UserInfoUtil(activity).getUid());
    }
}
