/*
 * Robolectric tests of the main screen, reached the same way as in the app: typing a key on the
 * key screen, tapping start and building MainActivity from the intent that was started. webView
 * reads the WebView out of the fragment in the content container. The tests check the URL built
 * from the key, the WebView settings, the keep-screen-on flag, the toast for a blank key, and
 * Back, which either steps through history or asks before closing.
 */
package com.brinorel.blockbang_smartbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Types the key on the key screen, taps start and opens the screen it starts. */
    private MainActivity open( String typedKey ) throws Exception {
        Activity index = IndexActivityTest.start( typedKey );
        // Passing on the started intent gives MainActivity the same extras the key screen sent.
        return Robolectric.buildActivity( MainActivity.class, shadowOf( index ).getNextStartedActivity() ).setup().get();
    }

    private WebView webView( MainActivity activity ) {
        // The fragment sits in android.R.id.content and its view is the WebView itself, so getView
        // can be cast directly.
        return (WebView) activity.getSupportFragmentManager().findFragmentById( android.R.id.content ).getView();
    }

    @Test
    public void mainScreenLoadsStorePageForKeyAndKeepsScreenOn() throws Exception {
        // The space and ampersand check the encoding: they become %20 and %26, so the key stays a
        // single manager_id value and cannot add query parameters.
        MainActivity activity = open( "a b&c" );
        WebView webView = webView( activity );
        assertEquals( "http://www.brickstore.example/bcm/block_show_title.php?tablet=true&manager_id=a%20b%26c",
                shadowOf( webView ).getLastLoadedUrl() );
        assertTrue( webView.getSettings().getJavaScriptEnabled() );
        assertNotNull( shadowOf( webView ).getWebViewClient() );
        // Masking the window flags with FLAG_KEEP_SCREEN_ON gives a non-zero value only when that
        // flag is set.
        assertNotEquals( 0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
    }

    @Test
    public void mainScreenWithBlankKeyShowsLongToast() throws Exception {
        // A key of one space gets past the key screen's empty check, and the main screen still
        // opens but shows the long toast.
        open( " " );
        assertEquals( "아이디를 입력하고 사용해야 합니다. 다시 실행해주세요", ShadowToast.getTextOfLatestToast() );
        assertEquals( Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration() );
    }

    @Test
    public void backWithHistoryGoesBackOnePage() throws Exception {
        MainActivity activity = open( "k" );
        WebView webView = webView( activity );
        shadowOf( webView ).pushEntryToHistory( "http://www.brickstore.example/1" );
        // Two history entries make canGoBack true, so Back calls goBack once and no dialog is
        // created.
        shadowOf( webView ).pushEntryToHistory( "http://www.brickstore.example/2" );
        activity.onBackPressed();
        assertEquals( 1, shadowOf( webView ).getGoBackInvocations() );
        assertNull( ShadowDialog.getLatestDialog() );
    }

    @Test
    public void backWithoutHistoryAsksBeforeClosing() throws Exception {
        MainActivity activity = open( "k" );
        // A fresh WebView has no history, so Back shows the confirmation dialog instead.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals( "[브릭스토어] 레고 조회 기능을 종료하시겠습니까?",
                ((TextView) dialog.findViewById( android.R.id.message )).getText().toString() );
        assertEquals( "취소", dialog.getButton( AlertDialog.BUTTON_NEGATIVE ).getText().toString() );
        dialog.getButton( AlertDialog.BUTTON_NEGATIVE ).performClick();
        // Idling the main looper runs the queued click and dismiss work before the assertions.
        shadowOf( Looper.getMainLooper() ).idle();
        assertFalse( dialog.isShowing() );
        // The negative button only closes the dialog; the activity keeps running.
        assertFalse( activity.isFinishing() );

        // A second Back builds a new dialog, which is read again from ShadowDialog.
        activity.onBackPressed();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals( "확인", dialog.getButton( AlertDialog.BUTTON_POSITIVE ).getText().toString() );
        dialog.getButton( AlertDialog.BUTTON_POSITIVE ).performClick();
        shadowOf( Looper.getMainLooper() ).idle();
        // Only the positive button finishes the activity.
        assertTrue( activity.isFinishing() );
    }
}
