/*
 * Process-wide wrapper over the app's default SharedPreferences. getInstance builds one PrefLib
 * from the first caller's context, and every accessor reads or writes that one file, so values
 * written by one screen are visible to all others. Every setter ends with commit, so the write
 * finishes before the call returns. Unset keys return fixed defaults that differ by accessor: ""
 * for get, the profile text and the admin password, null for the other strings, 0 or -1 for ints,
 * and false or true for booleans.
 */
package com.brinorel.blockbang_smartbook.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefLib {
    /**
     * volatile is needed for double-checked locking in getInstance, so a thread that sees a
     * non-null instance also sees its context field fully set.
     */
    private static volatile PrefLib instance = null;

    /**
     * Only the application context of the context passed on the first getInstance call is kept,
     * so no activity is held. Contexts passed on later calls are ignored.
     */
    Context context;

    private PrefLib( Context context ) {
        this.context = context.getApplicationContext();
    }

    public static PrefLib getInstance( Context context ) {
        // The outer check skips the lock once the instance exists. The inner check, made under the
        // lock, stops two threads that both saw null from each building an instance.
        if(instance == null) { // check-locking
            synchronized(PrefLib.class) {
                if(instance == null) {
                    instance = new PrefLib( context );
                }
            }
        }
        return instance;
    }

    public void set( String key, String value ) {
        // The preferences object is fetched again on each call instead of being cached, so each
        // accessor works on its own.
        SharedPreferences pref =  PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString( key, value );
        // commit writes to storage synchronously, and a get that follows sees the value; its
        // boolean success result is discarded.
        edit.commit();
    }

    public String get( String key ) {
        SharedPreferences pref =  PreferenceManager.getDefaultSharedPreferences(context);
        // The default is "" rather than null, so callers such as the activities can test the
        // result with a blank check and need no null test.
        String value = pref.getString( key,"" );
        return value;
    }

    public String getMemberManagerId() {
        SharedPreferences manager =  PreferenceManager.getDefaultSharedPreferences(context);
        // This string getter, like most of the others, returns null when the key was never
        // written, so callers must handle null.
        String member_manager_id = manager.getString("member_manager_id", null);
        return member_manager_id;
    }

    public void setMemberManagerId(String member_manager_id) {
        SharedPreferences manager =  PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = manager.edit();
        edit.putString("member_manager_id", member_manager_id);
        edit.commit();
    }
    public String getMemberBlockbangName() {
        SharedPreferences manager =  PreferenceManager.getDefaultSharedPreferences(context);
        String member_blockbang_name = manager.getString("member_blockbang_name", null);
        return member_blockbang_name;
    }

    public void setMemberBlockbangName(String member_blockbang_name) {
        SharedPreferences manager =  PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = manager.edit();
        edit.putString("member_blockbang_name", member_blockbang_name);
        edit.commit();
    }

    public int getMemberSeq() {
        SharedPreferences manager =  PreferenceManager.getDefaultSharedPreferences(context);
        // An unset sequence reads as 0, the same as a stored 0.
        int memberSeq = manager.getInt("memberSeq", 0);
        return memberSeq;
    }

    public void setMemberSeq(int memberSeq) {
        SharedPreferences manager =  PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = manager.edit();
        edit.putInt("memberSeq", memberSeq);
        edit.commit();
    }

    public String getMemberName() {
        SharedPreferences manager =  PreferenceManager.getDefaultSharedPreferences(context);
        String member_name = manager.getString("member_name", null);
        return member_name;
    }

    public void setMemberName(String member_name) {
        SharedPreferences manager =  PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = manager.edit();
        edit.putString("member_name", member_name);
        edit.commit();
    }

    public String getMemberIconFilename() {
        SharedPreferences manager =  PreferenceManager.getDefaultSharedPreferences(context);
        String member_icon_filename = manager.getString("member_icon_filename", null);
        return member_icon_filename;
    }

    public void setMemberIconFilename(String member_icon_filename) {
        SharedPreferences manager =  PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = manager.edit();
        edit.putString("member_icon_filename", member_icon_filename);
        edit.commit();
    }

    public boolean getManagerRegister() {
        SharedPreferences manager =  PreferenceManager.getDefaultSharedPreferences(context);
        // The manager flags read false until they are set.
        boolean isRegister = manager.getBoolean("manager_register", false);
        return isRegister;
    }

    public void setManagerRegister(boolean isRegister) {
        SharedPreferences manager =  PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = manager.edit();
        edit.putBoolean("manager_register", isRegister);
        edit.commit();
    }

    public boolean getManagerMobilePay() {
        SharedPreferences manager =  PreferenceManager.getDefaultSharedPreferences(context);
        boolean isMobilePay = manager.getBoolean("manager_mobile_pay", false);
        return isMobilePay;
    }

    public void setManagerMobilePay(boolean isMobilePay) {
        SharedPreferences manager =  PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = manager.edit();
        edit.putBoolean("manager_mobile_pay", isMobilePay);
        edit.commit();
    }
    public String getManagerId() {
        SharedPreferences manager =  PreferenceManager.getDefaultSharedPreferences(context);
        String managerId = manager.getString("managerId", null);
        return managerId;
    }

    public void setManagerId(String managerId) {
        SharedPreferences manager =  PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = manager.edit();
        edit.putString("managerId", managerId);
        edit.commit();
    }

    public String getManagerPw() {
        SharedPreferences manager =  PreferenceManager.getDefaultSharedPreferences(context);
        String managerPw = manager.getString("managerPw", null);
        return managerPw;
    }

    public void setManagerPw(String managerPw) {
        SharedPreferences manager =  PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = manager.edit();
        edit.putString("managerPw", managerPw);
        edit.commit();
    }

    public String getManagerBlockbangName() {
        SharedPreferences manager =  PreferenceManager.getDefaultSharedPreferences(context);
        String managerBlockbangName = manager.getString("manager_blockbang_name", null);
        return managerBlockbangName;
    }

    public void setManagerBlockbangName(String managerBlockbangName) {
        SharedPreferences manager =  PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = manager.edit();
        edit.putString("manager_blockbang_name", managerBlockbangName);
        edit.commit();
    }

    public String getCameraJoinImageRootUrl() {
        SharedPreferences manager =  PreferenceManager.getDefaultSharedPreferences(context);
        String camera_join_image_root_url = manager.getString("camera_join_image_root_url", null);
        return camera_join_image_root_url;
    }

    public void setCameraJoinImageRootUrl(String camera_join_image_root_url) {
        SharedPreferences manager =  PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = manager.edit();
        edit.putString("camera_join_image_root_url", camera_join_image_root_url);
        edit.commit();
    }

    public String getProfileNicknameDate() {
        SharedPreferences manager =  PreferenceManager.getDefaultSharedPreferences(context);
        String nickname_date = manager.getString("nickname_date", null);
        return nickname_date;
    }

    public void setProfileNicknameDate() {
        SharedPreferences manager =  PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = manager.edit();
        // Takes no argument and stores today's date as text in the yyyy-MM-dd pattern that DateLib
        // produces.
        edit.putString("nickname_date", DateLib.getYearMonthDay());
        edit.commit();
    }

    public void setProfileNickname(String nickname) {
        SharedPreferences manager =  PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = manager.edit();
        edit.putString("nickname", nickname);
        edit.commit();
    }
    public String getProfileNickname() {
        SharedPreferences manager =  PreferenceManager.getDefaultSharedPreferences(context);
        String nickname = manager.getString("nickname", "");
        // Cuts longer stored values on read only, so a 25-character nickname comes back as its
        // first 20 chars while all 25 stay stored.
        if(nickname.length() > 20) {
            nickname = nickname.substring( 0,20 );
        }
        return nickname;
    }

    public String getProfileSexDate() {
        SharedPreferences manager =  PreferenceManager.getDefaultSharedPreferences(context);
        String sex_date = manager.getString("sex_date", null);
        return sex_date;
    }

    public void setProfileSexDate() {
        SharedPreferences manager =  PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = manager.edit();
        edit.putString("sex_date", DateLib.getYearMonthDay());
        edit.commit();
    }

    public void setProfileSex(int sex) {
        SharedPreferences manager =  PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = manager.edit();
        edit.putInt("sex", sex);
        edit.commit();
    }
    public int getProfileSex() {
        SharedPreferences manager =  PreferenceManager.getDefaultSharedPreferences(context);
        // -1 marks "never set", so it stays separate from any stored 0 or 1.
        int sex = manager.getInt("sex", -1);
        return sex;
    }

    public void setProfileState(String state) {
        SharedPreferences manager =  PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = manager.edit();
        // This writes the key "profile_state", which getProfileComment reads back.
        edit.putString("profile_state", state);
        edit.commit();
    }
    public String getProfileComment() {
        SharedPreferences manager =  PreferenceManager.getDefaultSharedPreferences(context);
        String state = manager.getString("profile_state", "");
        // Longer text is capped at its first 100 chars, so 130 stored chars give back 100; the
        // stored value itself is not changed.
        if(state.length() > 100) {
            state = state.substring( 0,100 );
        }
        return state;
    }

    /*** get admin_password **/
    public static String getAdminPassword(Context context){
        // This static method uses the context it is given directly, not the singleton, and returns
        // "" when no admin password is stored.
        SharedPreferences manager =  PreferenceManager.getDefaultSharedPreferences(context);
        String adminPassword = manager.getString("adminPassword", "");
        return adminPassword;
    }

    /*
 * is alarm favoritecompanycollectnewalarm
 */
    public void setAlarmFavoriteCompanyCollectNew(Boolean bAlarmFavoriteCompanyCollectNew) {
        SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = setting.edit();
        editor.putBoolean("favoritecompanycollectnewalarm", bAlarmFavoriteCompanyCollectNew);
        editor.commit();
    }
    public Boolean getAlarmFavoriteCompanyCollectNew() {
        SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(context);
        // Unlike the other boolean getters, this alarm setting defaults to true, so it reads as on
        // until it is explicitly turned off.
        Boolean bAlarmFavoriteCompanyCollectNew = setting.getBoolean("favoritecompanycollectnewalarm", true);
        return bAlarmFavoriteCompanyCollectNew;
    }
}
