/*
 * Start screen that turns ads on for itself. A tap on the kids button loads the kids level into
 * App's decks and then asks the shared interstitial to show.
 */
package com.belrevia.truthordare;

import android.os.Bundle;
import android.view.View;

public class MainActivity extends AdActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so that the first activity creates the interstitial.
        showAds = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.kids).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.setLevel(MainActivity.this, Common.KIDS);
                showInterstitial();
            }
        });
    }
}
