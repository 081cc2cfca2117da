package com.brinorel.blockbang_smartbook.lib;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Builds file paths under the app's files directory and reads raw resources. One instance is
 * created lazily.
 */
public class FileLib {
    public static final String TAG = FileLib.class.getSimpleName();

    private static volatile FileLib instance = null;
    protected FileLib(){ }

    public static FileLib getInstance() {
        // The second null check inside the lock stops two threads from each creating an instance.
        // The volatile field makes the finished instance visible to other threads.
        if(instance == null) { // check-locking
            synchronized(FileLib.class) {
                if(instance == null) {
                    instance = new FileLib();
                }
            }
        }
        return instance;
    }


    //<user cache>//
    public File getUserPicFile(Context context, String cacheName) {
        MyLog.d(TAG, "getUserPicFile getExternalFilesDir(null)" + context.getExternalFilesDir(null));
        MyLog.d(TAG, "getUserPicFile getUserPicName()" + cacheName + ".png");
        // The name passed in gets ".png" appended. The getters below use the name exactly as
        // given.
        return new File(getInstance().getFileDir(context), cacheName + ".png");
    }

    public File getMemberImageFile(Context context, String cacheName) {
        MyLog.d(TAG, "getMemberImageFile getExternalFilesDir(null)" + context.getExternalFilesDir(null));
        MyLog.d(TAG, "getMemberImageFile getMemberImageFile()" + cacheName);
        return new File(getInstance().getFileDir(context), cacheName);
    }

    public File getJoinImageFile(Context context, String cacheName) {
        MyLog.d(TAG, "getJoinImageFile " + context.getExternalFilesDir(null));
        MyLog.d(TAG, "getJoinImageFile " + cacheName);
        return new File(getInstance().getFileDir(context), cacheName);
    }

    public File getBlockbangImageFile(Context context, String cacheName) {
        MyLog.d(TAG, "getBlockbangImageFile " + context.getExternalFilesDir(null));
        MyLog.d(TAG, "getBlockbangImageFile " + cacheName);
        return new File(getInstance().getFileDir(context), cacheName);
    }
    //</user cache>//

    //<util>//
    /**
     * 외부 저장소가 마운트되어 있으면 외부 파일 디렉터리, 아니면 내부 파일 디렉터리
     */
    public File getFileDir(Context context) {
        // When external storage is not mounted, files fall back to the internal files directory,
        // so the same name can point to a different place depending on storage state.
        File rootDir = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? context.getExternalFilesDir(null) : context.getFilesDir();
        return rootDir;
    }
    //</util>//

    /**
     * R.raw.xxx 리소스를 줄바꿈 없이 이어 붙인 문자열로 읽는다
     */
    public String getRawResourceFile(Context context, int resourceId) {
        InputStream inputStream = context.getResources().openRawResource( resourceId );
        BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));
        String read;
        StringBuffer src = new StringBuffer();
        try {
            // readLine strips the line terminators, so lines "ab" and "cd" come back as "abcd".
            while (( read = in.readLine() ) != null) {
                src.append( read );
            }
        } catch (IOException e) {
            // On a read error the text read so far is returned and no exception reaches the
            // caller.
            e.printStackTrace();
        } finally {
            // Closing the reader also closes the resource stream under it.
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return src.toString();
    }
}
