/*
 * Robolectric tests of PrefLib against the default SharedPreferences. setUp clears the singleton's
 * static field, so each test gets an instance bound to that test's application. The tests cover
 * reading back what the setters stored, the default each getter returns when nothing is stored,
 * and the length caps on nickname and comment. They also check that the date stamps record today's
 * date.
 */
package com.brinorel.blockbang_smartbook.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class PrefLibTest {

    private Context context;
    private PrefLib pref;

    @Before
    public void setUp() {
        // PrefLib keeps the first context it was given; each test has a new application.
        ReflectionHelpers.setStaticField( PrefLib.class, "instance", null );
        context = RuntimeEnvironment.getApplication();
        // The context passed here is the one the instance keeps for every later read and write.
        pref = PrefLib.getInstance( context );
    }

    @Test
    public void storedValuesReadBack() {
        // "KEY" is the same preference key that the key screen saves and IndexActivityTest seeds.
        pref.set( "KEY", "k" );
        pref.setMemberManagerId( "mm" );
        pref.setMemberBlockbangName( "mb" );
        pref.setMemberSeq( 7 );
        pref.setMemberName( "mn" );
        pref.setMemberIconFilename( "mi" );
        pref.setManagerRegister( true );
        pref.setManagerMobilePay( true );
        pref.setManagerId( "id" );
        pref.setManagerPw( "pw" );
        pref.setManagerBlockbangName( "gb" );
        pref.setCameraJoinImageRootUrl( "url" );
        pref.setProfileNickname( "nick" );
        pref.setProfileSex( 1 );
        // setProfileState stores the text that getProfileComment reads back, under the key
        // "profile_state".
        pref.setProfileState( "comment" );
        pref.setAlarmFavoriteCompanyCollectNew( false );

        assertEquals( "k", pref.get( "KEY" ) );
        assertEquals( "mm", pref.getMemberManagerId() );
        assertEquals( "mb", pref.getMemberBlockbangName() );
        assertEquals( 7, pref.getMemberSeq() );
        assertEquals( "mn", pref.getMemberName() );
        assertEquals( "mi", pref.getMemberIconFilename() );
        assertTrue( pref.getManagerRegister() );
        assertTrue( pref.getManagerMobilePay() );
        assertEquals( "id", pref.getManagerId() );
        assertEquals( "pw", pref.getManagerPw() );
        assertEquals( "gb", pref.getManagerBlockbangName() );
        assertEquals( "url", pref.getCameraJoinImageRootUrl() );
        assertEquals( "nick", pref.getProfileNickname() );
        assertEquals( 1, pref.getProfileSex() );
        assertEquals( "comment", pref.getProfileComment() );
        assertFalse( pref.getAlarmFavoriteCompanyCollectNew() );
    }

    @Test
    public void defaultsWhenNothingIsStored() {
        // Defaults differ by getter: get returns "", the string getters return null, the member
        // seq is 0, the profile sex is -1 and the booleans are false, except the alarm flag.
        assertEquals( "", pref.get( "KEY" ) );
        assertNull( pref.getMemberManagerId() );
        assertNull( pref.getMemberBlockbangName() );
        assertEquals( 0, pref.getMemberSeq() );
        assertNull( pref.getMemberName() );
        assertNull( pref.getMemberIconFilename() );
        assertFalse( pref.getManagerRegister() );
        assertFalse( pref.getManagerMobilePay() );
        assertNull( pref.getManagerId() );
        assertNull( pref.getManagerPw() );
        assertNull( pref.getManagerBlockbangName() );
        assertNull( pref.getCameraJoinImageRootUrl() );
        assertNull( pref.getProfileNicknameDate() );
        assertEquals( "", pref.getProfileNickname() );
        assertNull( pref.getProfileSexDate() );
        assertEquals( -1, pref.getProfileSex() );
        assertEquals( "", pref.getProfileComment() );
        // The admin password is read through a static method that takes the context, not through
        // the instance.
        assertEquals( "", PrefLib.getAdminPassword( context ) );
        // The alarm flag is the one boolean that defaults to true.
        assertTrue( pref.getAlarmFavoriteCompanyCollectNew() );
    }

    @Test
    public void nicknameAndCommentAreCappedOnReadAndStoredWhole() {
        String nickname = "abcdefghijklmnopqrstuvwxy";
        // The nickname is 25 characters, so the comment is 125.
        String comment = nickname.repeat( 5 );
        pref.setProfileNickname( nickname );
        pref.setProfileState( comment );
        // Reads cap the nickname at 20 characters and the comment at 100.
        assertEquals( nickname.substring( 0, 20 ), pref.getProfileNickname() );
        assertEquals( comment.substring( 0, 100 ), pref.getProfileComment() );
        // Storage keeps the whole text, so the cap applies only when reading.
        assertEquals( nickname, PreferenceManager.getDefaultSharedPreferences( context ).getString( "nickname", null ) );
        assertEquals( comment, PreferenceManager.getDefaultSharedPreferences( context ).getString( "profile_state", null ) );
    }

    @Test
    public void dateStampsStoreToday() {
        pref.setProfileNicknameDate();
        pref.setProfileSexDate();
        // LocalDate.toString gives yyyy-MM-dd, so both stamps are stored in that form.
        String today = LocalDate.now().toString();
        assertEquals( today, pref.getProfileNicknameDate() );
        assertEquals( today, pref.getProfileSexDate() );
    }
}
