/*
 * Checks that ResourceLib turns a mipmap name into its generated R.mipmap id and returns 0 for a
 * name that has no mipmap.
 */
package com.brinorel.blockbang_smartbook.lib;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.brinorel.blockbang_smartbook.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceLibTest {

    @Test
    public void mipmapIdByNameOrZero() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals( R.mipmap.ic_launcher, ResourceLib.getInstance().getMipmapResource( context, "ic_launcher" ) );
        // 0 is the result for an unknown name, so callers must check it before using the id.
        assertEquals( 0, ResourceLib.getInstance().getMipmapResource( context, "no_such_icon" ) );
    }
}
