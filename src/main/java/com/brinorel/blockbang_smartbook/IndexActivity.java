/*
 * Entry screen where the user enters a key. onCreate fills the field with the key saved under the
 * preference "KEY". The start button saves a non-blank key under the same name, opens MainActivity
 * and closes this screen; MainActivity later reads the key from there.
 */
package com.brinorel.blockbang_smartbook;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.brinorel.blockbang_smartbook.lib.GoLib;
import com.brinorel.blockbang_smartbook.lib.MyToast;
import com.brinorel.blockbang_smartbook.lib.PrefLib;
import com.brinorel.blockbang_smartbook.lib.StringLib;

public class IndexActivity extends AppCompatActivity implements View.OnClickListener {

    EditText keyEdit;
    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_index );
        keyEdit = findViewById( R.id.key );
        findViewById( R.id.start ).setOnClickListener( this );

        // PrefLib.get returns "" when nothing is saved, so on the first launch the field stays
        // empty.
        String key = PrefLib.getInstance( this ).get( "KEY" );
        if(!StringLib.getInstance().isBlank( key )) {
            keyEdit.setText( key );
        }
    }

    @Override
    public void onClick( View v ) {
        String key = keyEdit.getText().toString();
        // A key made only of whitespace is also rejected, so nothing is saved and the screen stays
        // open.
        if(StringLib.getInstance().isBlank( key )) {
            MyToast.s( this, "키를 입력해주세요" );
            return;
        }
        PrefLib.getInstance( this ).set( "KEY", key );
        GoLib.getInstance().goActivity( this, MainActivity.class );
        // Finishing here means pressing back on the main screen does not return to this entry
        // screen.
        finish();
    }
}
