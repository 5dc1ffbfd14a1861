/*
 * Checks that UserInfoUtil reads each user field from the "users" shared preferences. It returns
 * empty strings before anything is stored and after clearUserInfo. The instance is built before
 * the values are written and still sees them, so its getters read the preferences when they are
 * called.
 */
package cn.zenrovex.vantage.Util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserInfoUtilTest {

    @Test
    public void readsTheStoredUserAndClearUserInfoForgetsIt() {
        Context app = RuntimeEnvironment.getApplication();
        UserInfoUtil info = new UserInfoUtil(app);
        assertEquals("", info.getUid());

        // commit() writes synchronously, so the getters below see the new values at once.
        app.getSharedPreferences("users", Context.MODE_PRIVATE).edit()
                .putString("uid", "u1").putString("uname", "n1").putString("phone", "p1")
                .putString("companyid", "c1").putString("customerid", "k1").putString("admin_uid", "a1")
                .putString("kefu_im_id", "i1").putString("kefu_im_name", "m1").putString("is_first", "1")
                .putString("pushkey", "x1").commit();
        assertEquals("u1 n1 p1 c1 k1 a1 i1 m1 1 x1", String.join(" ", info.getUid(), info.getUname(), info.getPhone(),
                info.getCompanyid(), info.getCustomerid(), info.getAdminUid(), info.getKefuImID(),
                info.getKefuImName(), info.getIsFirst(), info.getPshKey()));

        info.clearUserInfo();
        // Ten empty strings joined by single spaces give nine spaces. Every getter must therefore
        // return an empty string, not null, after clearing, since a null would be joined as
        // "null".
        assertEquals("         ", String.join(" ", info.getUid(), info.getUname(), info.getPhone(),
                info.getCompanyid(), info.getCustomerid(), info.getAdminUid(), info.getKefuImID(),
                info.getKefuImName(), info.getIsFirst(), info.getPshKey()));
    }
}
