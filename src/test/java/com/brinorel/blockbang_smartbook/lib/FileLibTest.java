/*
 * Robolectric tests of FileLib. They switch the shadowed external storage state to check that
 * files go to the external files folder when it is mounted and to internal storage otherwise. They
 * also read a framework raw resource directly and compare it with getRawResourceFile.
 */
package com.brinorel.blockbang_smartbook.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class FileLibTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * getInstance takes no context, so the shared instance can be taken in a field initializer.
     */
    private final FileLib files = FileLib.getInstance();

    @Test
    public void filesGoToExternalFolderWhenMountedElseInternal() {
        ShadowEnvironment.setExternalStorageState( Environment.MEDIA_MOUNTED );
        File external = context.getExternalFilesDir( null );
        assertEquals( external, files.getFileDir( context ) );
        // Only the user picture gets a ".png" suffix; the other getters use the given name
        // unchanged.
        assertEquals( new File( external, "u.png" ), files.getUserPicFile( context, "u" ) );
        assertEquals( new File( external, "m" ), files.getMemberImageFile( context, "m" ) );
        assertEquals( new File( external, "j" ), files.getJoinImageFile( context, "j" ) );
        assertEquals( new File( external, "b" ), files.getBlockbangImageFile( context, "b" ) );

        // After unmounting, the same calls fall back to context.getFilesDir().
        ShadowEnvironment.setExternalStorageState( Environment.MEDIA_UNMOUNTED );
        assertEquals( context.getFilesDir(), files.getFileDir( context ) );
        assertEquals( new File( context.getFilesDir(), "u.png" ), files.getUserPicFile( context, "u" ) );
    }

    @Test
    public void rawResourceIsReadWithLineBreaksDropped() throws Exception {
        // The framework's raw resource "loaderror" in the android package serves as sample text
        // with several lines.
        int id = context.getResources().getIdentifier( "loaderror", "raw", "android" );
        String raw;
        try (InputStream in = context.getResources().openRawResource( id )) {
            raw = new String( in.readAllBytes(), StandardCharsets.UTF_8 );
        }
        // Makes sure the sample has a line break, so the next comparison cannot pass trivially.
        assertTrue( raw.contains( "\n" ) );
        // Both \r and \n are removed and the rest of the text is kept in order.
        assertEquals( raw.replace( "\r", "" ).replace( "\n", "" ), files.getRawResourceFile( context, id ) );
    }
}
