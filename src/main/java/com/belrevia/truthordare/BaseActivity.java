/*
 * Base for screens: onCreate gives the action bar a colour and shows it, and log prints to
 * standard output and also to adStatusTextView when a subclass has set that view.
 */
package com.belrevia.truthordare;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public abstract class BaseActivity extends AppCompatActivity {

    protected TextView adStatusTextView;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        // Needs a theme that provides an action bar.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(0xDD0A83AA));
        getSupportActionBar().show();
    }

    protected void log(final String message )
    {
        if ( adStatusTextView != null )
        {
            // The view is updated on the UI thread, so log can be called from any thread.
            runOnUiThread( new Runnable()
            {
                @Override
                public void run()
                {
                    adStatusTextView.setText( message );
                }
            } );
        }

        System.out.println( message );
    }
}
