/*
 * Shows a toast in one call. s uses Toast.LENGTH_SHORT and l uses Toast.LENGTH_LONG. Each comes in
 * two forms, one taking a string resource id and one taking literal text.
 */
package com.brinorel.blockbang_smartbook.lib;

import android.content.Context;
import android.widget.Toast;

public class MyToast {

    /**
     * 짧은 Toast 생성
     */
    public static void s(Context context, int strResId) {
        // makeText must receive a valid string resource id here, or the resource lookup fails.
        Toast.makeText(context, strResId, Toast.LENGTH_SHORT).show();
    }

    /**
     * 짧은 Toast 생성
     */
    public static void s(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 긴 Toast 생성
     */
    public static void l(Context context, int strResId) {
        Toast.makeText(context, strResId, Toast.LENGTH_LONG).show();
    }

    /**
     * 긴 Toast 생성
     */
    public static void l(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

}
