/*
 * Robolectric tests of MyLog's static switch. logEach calls every logging overload once. With
 * enabled false nothing reaches the log, and with it true each call is written at its level under
 * the expected tag and message.
 */
package com.brinorel.blockbang_smartbook.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MyLogTest {

    @After
    public void disable() {
        // enabled is static and survives between tests, so it is reset after each one.
        MyLog.enabled = false;
    }

    private static void logEach() {
        MyLog.d( "T", "one" );
        // The one-argument form writes under the tag "tag".
        MyLog.d( "two" );
        // The class form puts the class's full name and a dot in front of the message.
        MyLog.d( "T", MyLogTest.class, "three" );
        MyLog.e( "T", "four" );
    }

    @Test
    public void writesNothingWhileDisabled() {
        MyLog.enabled = false;
        logEach();
        assertTrue( ShadowLog.getLogsForTag( "T" ).isEmpty() );
        assertTrue( ShadowLog.getLogsForTag( "tag" ).isEmpty() );
    }

    @Test
    public void writesWhenEnabled() {
        MyLog.enabled = true;
        logEach();
        assertEquals( Arrays.asList(
                new ShadowLog.LogItem( Log.DEBUG, "T", "one", null ),
                new ShadowLog.LogItem( Log.DEBUG, "T", MyLogTest.class.getName() + ".three", null ),
                new ShadowLog.LogItem( Log.ERROR, "T", "four", null ) ), ShadowLog.getLogsForTag( "T" ) );
        assertEquals( Arrays.asList( new ShadowLog.LogItem( Log.DEBUG, "tag", "two", null ) ), ShadowLog.getLogsForTag( "tag" ) );
    }
}
