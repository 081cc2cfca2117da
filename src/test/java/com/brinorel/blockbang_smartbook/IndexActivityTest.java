/*
 * Robolectric tests of the key entry screen. launch clears PrefLib, stores a saved key and starts
 * whatever activity the launcher intent names. start builds on launch with an empty saved key,
 * types a key and taps the start button. MainActivityTest reuses start to reach the main screen
 * through the same path.
 */
package com.brinorel.blockbang_smartbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.brinorel.blockbang_smartbook.lib.PrefLib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {

    /** Starts the activity that the manifest's launcher intent names, with a key saved before. */
    static Activity launch( String savedKey ) throws Exception {
        // PrefLib keeps the first context it was given; each test has a new application.
        ReflectionHelpers.setStaticField( PrefLib.class, "instance", null );
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the key is stored before the activity reads preferences
        // during setup.
        PreferenceManager.getDefaultSharedPreferences( context ).edit().putString( "KEY", savedKey ).commit();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage( context.getPackageName() );
        // Resolving the class from the launcher intent also checks the manifest, which is why the
        // first test asserts the result is IndexActivity.
        Class<? extends Activity> cls = Class.forName( intent.getComponent().getClassName() ).asSubclass( Activity.class );
        // setup runs create, start and resume, so the key field has already been filled from
        // preferences when this returns.
        return Robolectric.buildActivity( cls, intent ).setup().get();
    }

    static Activity start( String typedKey ) throws Exception {
        // An empty saved key leaves the field empty, so only the typed text reaches the start
        // handler.
        Activity index = launch( "" );
        ((EditText) index.findViewById( R.id.key )).setText( typedKey );
        index.findViewById( R.id.start ).performClick();
        return index;
    }

    @Test
    public void launchShowsKeyScreenWithSavedKey() throws Exception {
        Activity activity = launch( "abc" );
        assertTrue( activity instanceof IndexActivity );
        assertEquals( "abc", ((EditText) activity.findViewById( R.id.key )).getText().toString() );
        assertEquals( "시작", ((Button) activity.findViewById( R.id.start )).getText().toString() );
    }

    @Test
    public void launchLeavesBlankSavedKeyOut() throws Exception {
        // Three spaces count as blank, so the field stays empty rather than showing them.
        Activity activity = launch( "   " );
        assertEquals( "", ((EditText) activity.findViewById( R.id.key )).getText().toString() );
    }

    @Test
    public void startSavesKeyAndOpensMainScreen() throws Exception {
        Activity index = start( "k1" );
        assertEquals( "k1", PreferenceManager.getDefaultSharedPreferences( index ).getString( "KEY", null ) );
        Intent next = shadowOf( index ).getNextStartedActivity();
        assertEquals( MainActivity.class.getName(), next.getComponent().getClassName() );
        // The key screen finishes itself after starting the main screen, so Back does not return
        // to it.
        assertTrue( index.isFinishing() );
    }

    @Test
    public void startWithEmptyKeyShowsShortToastAndStays() throws Exception {
        Activity index = start( "" );
        assertEquals( "키를 입력해주세요", ShadowToast.getTextOfLatestToast() );
        assertEquals( Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration() );
        // null means no activity was started, so an empty key keeps the user on this screen.
        assertNull( shadowOf( index ).getNextStartedActivity() );
        assertFalse( index.isFinishing() );
    }
}
