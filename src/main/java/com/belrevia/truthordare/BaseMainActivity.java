/*
 * An empty abstract activity that adds nothing to AppCompatActivity.
 */
package com.belrevia.truthordare;

import android.support.v7.app.AppCompatActivity;

public abstract class BaseMainActivity extends AppCompatActivity {

}
