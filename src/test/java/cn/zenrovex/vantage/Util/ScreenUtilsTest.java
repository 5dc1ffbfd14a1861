/*
 * Checks that ScreenUtils.getScreenWidth reports physical pixels for the configured screen and
 * returns zero when it is given no context.
 */
package cn.zenrovex.vantage.Util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ScreenUtilsTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void widthIsInPixelsAndZeroWithoutAContext() {
        // The xhdpi density is 2, so a 360dp width gives 720 pixels.
        assertEquals(720, ScreenUtils.getScreenWidth(RuntimeEnvironment.getApplication()));
        assertEquals(0, ScreenUtils.getScreenWidth(null));
    }
}
