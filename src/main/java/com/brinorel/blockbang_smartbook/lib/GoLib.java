/*
 * Navigation helpers that keep no state: goActivity starts an activity from an explicit Intent,
 * and goFragment swaps a container's content in one transaction.
 */
package com.brinorel.blockbang_smartbook.lib;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Opens screens: activities by class and fragments into a container. One instance is created
 * lazily with the same double-checked pattern as FileLib.
 */
public class GoLib {

    /**
     * volatile makes a thread that passes the unlocked null check see a fully constructed object.
     */
    private static volatile GoLib instance = null;
    protected GoLib(){ }

    public static GoLib getInstance() {
        if(instance == null) { // check-locking
            synchronized(GoLib.class) {
                // Checked again under the lock so that two threads that both saw null still create
                // only one instance.
                if(instance == null) {
                    instance = new GoLib();
                }
            }
        }
        return instance;
    }

    public void goActivity( Context context, Class<?> cls ) {
        context.startActivity( new Intent( context, cls ) );
    }

    /**
     * containerId 안의 fragment를 주어진 fragment로 바꾼다
     */
    public void goFragment( FragmentManager fragmentManager, int containerId, Fragment fragment ) {
        // Not added to the back stack, so Back does not bring the old fragment back; commit only
        // schedules the change, so the new fragment is not attached when this returns.
        fragmentManager.beginTransaction().replace( containerId, fragment ).commit();
    }
}
