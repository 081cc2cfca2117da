/*
 * Robolectric test of MyToast's short and long toasts, taken from plain text and from string
 * resources. assertToast reads only the latest toast, so each call is checked right after it is
 * made.
 */
package com.brinorel.blockbang_smartbook.lib;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.Toast;

import com.brinorel.blockbang_smartbook.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyToastTest {

    private static void assertToast( String text, int duration ) {
        assertEquals( text, ShadowToast.getTextOfLatestToast() );
        assertEquals( duration, ShadowToast.getLatestToast().getDuration() );
    }

    @Test
    public void shortAndLongToastsFromTextAndResource() {
        Context context = RuntimeEnvironment.getApplication();
        MyToast.s( context, "짧게" );
        assertToast( "짧게", Toast.LENGTH_SHORT );
        // The resource overloads look up the string first: R.string.start gives "시작" and
        // R.string.app_name gives "블록 조회".
        MyToast.s( context, R.string.start );
        assertToast( "시작", Toast.LENGTH_SHORT );
        MyToast.l( context, "길게" );
        assertToast( "길게", Toast.LENGTH_LONG );
        MyToast.l( context, R.string.app_name );
        assertToast( "블록 조회", Toast.LENGTH_LONG );
    }
}
