/*
 * Full-screen web viewer for the key saved by IndexActivity. onCreate reads the key,
 * percent-encodes it into a page address and hosts a WebViewFragment in the root content view.
 * Back presses first move back through the page history, and an exit dialog appears only when
 * there is no earlier page.
 */
package com.brinorel.blockbang_smartbook;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.brinorel.blockbang_smartbook.lib.GoLib;
import com.brinorel.blockbang_smartbook.lib.MyToast;
import com.brinorel.blockbang_smartbook.lib.PrefLib;
import com.brinorel.blockbang_smartbook.lib.StringLib;

public class MainActivity extends AppCompatActivity {


    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_main );
        // Keeps the display awake only while this window is showing.
        getWindow().addFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );

        String key = PrefLib.getInstance( this ).get("KEY");
        // The long toast does not stop the method, so the page still loads with an empty id
        // parameter.
        if(StringLib.getInstance().isBlank( key )) {
            MyToast.l( MainActivity.this, "아이디를 입력하고 사용해야 합니다. 다시 실행해주세요" );
        }

        // Uri.encode escapes reserved characters in the key, so "a b&c" is sent as "a%20b%26c" and
        // cannot break the query string.
        GoLib.getInstance().goFragment( getSupportFragmentManager(), android.R.id.content, WebViewFragment.newInstance( "http://www.brickstore.example/bcm/block_show_title.php?tablet=true&manager_id="+Uri.encode( key ) ));

    }

    @Override
    public void onBackPressed() {
        // This looks up the fragment that onCreate placed in android.R.id.content, so that
        // container must keep holding a WebViewFragment.
        WebViewFragment fragment = (WebViewFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if(fragment.canGoBack()) {
            fragment.goBack();
        } else {
            showExitDialog();
        }
    }

    private void showExitDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("[브릭스토어] 레고 조회 기능을 종료하시겠습니까?");
        builder.setPositiveButton("확인",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton)
                    {
                        finish();
                    }
                });
        // A null listener lets the negative button only close the dialog, and the activity keeps
        // running.
        builder.setNegativeButton("취소", null);
        builder.show();
    }
}
