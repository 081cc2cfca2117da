/*
 * Looks up a mipmap resource id by its name at run time, through a lazily created singleton.
 */
package com.brinorel.blockbang_smartbook.lib;

import android.content.Context;

public class ResourceLib {
	public final String TAG = ResourceLib.class.getSimpleName();
	
	private static volatile ResourceLib instance = null;
    protected ResourceLib(){ }

    public static ResourceLib getInstance() {
        if(instance == null) { // check-locking
            synchronized(ResourceLib.class) {
                if(instance == null) {
                    instance = new ResourceLib();
                }
            }
        }
        return instance;
    }

	public int getMipmapResource(Context context, String resName) {
		// getIdentifier searches this app's own package and returns 0 when no mipmap of that name
		// exists, so callers must check for 0 before using the id.
		int resID = context.getResources().getIdentifier(resName,"mipmap",context.getPackageName());
		return resID;
	}
}
