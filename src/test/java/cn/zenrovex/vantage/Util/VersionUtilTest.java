/*
 * Checks VersionUtil: compareVersion compares dot-separated segments as integers and treats
 * missing segments as zero, and getVersion reads the app's version name or gives an empty string
 * when the package is unknown.
 */
package cn.zenrovex.vantage.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.ContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VersionUtilTest {

    @Test
    public void comparesSegmentsAsNumbersIgnoringTrailingZeros() {
        assertEquals(0, VersionUtil.compareVersion("1.2.3", "1.2.3"));
        // Segments compare as numbers, so 10 beats 9 even though "10" sorts before "9" as text.
        assertEquals(1, VersionUtil.compareVersion("1.10", "1.9"));
        assertEquals(-1, VersionUtil.compareVersion("1.9", "1.10"));
        // The shorter version is padded with zeros, so "1.2" equals "1.2.0", while a nonzero extra
        // segment makes the longer one greater.
        assertEquals(0, VersionUtil.compareVersion("1.2", "1.2.0"));
        assertEquals(1, VersionUtil.compareVersion("1.2.0.1", "1.2"));
        assertEquals(-1, VersionUtil.compareVersion("1.2", "1.2.0.1"));
        // Non-numeric segments are not compared as text; parsing them throws
        // NumberFormatException.
        assertThrows(NumberFormatException.class, () -> VersionUtil.compareVersion("1.a", "1.b"));
    }

    @Test
    public void getVersionReadsTheVersionNameOrEmptyWhenUnknown() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("1.0", VersionUtil.getVersion(app));

        // A package name that is not installed makes the version lookup fail, and getVersion then
        // returns "".
        Context unknown = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "no.such.app";
            }
        };
        assertEquals("", VersionUtil.getVersion(unknown));
    }
}
