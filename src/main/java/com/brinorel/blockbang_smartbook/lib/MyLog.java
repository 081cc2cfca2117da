/*
 * Sends debug and error messages to android.util.Log only while the static flag enabled is true.
 * The flag starts false, so every call is a no-op until some code sets it.
 */
package com.brinorel.blockbang_smartbook.lib;

import android.util.Log;

public class MyLog {
	/**
	 * log유무를 결정한다.
	 */
    public static boolean enabled = false;

    public static void d(String tag, String msg) { 
        if(enabled == false) { return; } 
        Log.d(tag, msg);
    }
    public static void d(String msg) { 
        if(enabled == false) { return; } 
        // The one-argument form always logs under the fixed tag "tag".
        Log.d("tag", msg);
    }
    
    public static void d(String tag, Class<?> cls, String msg) { 
        if(enabled == false) { return; } 
        // Adds the fully qualified class name before the message, for example "com.x.Foo.msg".
        Log.d(tag, cls.getName()+ "." + msg);
    }
  
    public static void e(String tag, String msg) { 
        if(enabled == false) { return; } 
        Log.e(tag, msg);
    }
}
