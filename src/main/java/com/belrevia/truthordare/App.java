/*
 * Keeps the game's shared state in static fields for the whole process: the truth and dare lists
 * for the current level, two counters, and the level data parsed from JSON. onCreate must run
 * before anything else, because it creates the lists and stores the context. getJsonLevels reads
 * the "levels" array once through Utils and caches it, getJsonLevel picks one entry, and setLevel
 * refills both lists from that entry in random order. Errors are caught, so callers see null or
 * empty results rather than exceptions.
 */
package com.belrevia.truthordare;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

public class App extends Application {

    private static ArrayList<DataBean> truth;
    private static ArrayList<DataBean> dare;
    public static int contador = 1;
    /**
     * setLevel resets this to 0 each time a level is chosen.
     */
    public static int contadorPage;
    public static JSONArray jsonLevels;







    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        // getTruth and getDare return null before this runs, and setLevel would throw from
        // clear().
        truth = new ArrayList<>();
        dare = new ArrayList<>();
        mInstance = this;

    }


    private static App mInstance;

    private static Context mContext;

    public static Context getContext(){
        return mContext;
    }


    /**
     * Returns the live shared list, so setLevel's clear and refill show up in any reference a
     * caller keeps.
     */
    public static ArrayList<DataBean> getTruth()
    {
        return truth;
    }
    public static ArrayList<DataBean> getDare()
    {
      return dare;
    }

    public static synchronized App getInstance() {
        return mInstance;
    }




    /**
     * When reading or parsing fails, the error is logged, the cache stays null and null is
     * returned; the next call tries again.
     */
    public static JSONArray getJsonLevels( Context context ) {
        try {
            if ( App.jsonLevels == null ) {
                JSONObject jsonObject = new JSONObject( Utils.JSONStringFromEncryptedAsset(context, "startup.data") );
                jsonLevels = jsonObject.getJSONArray("levels");
            }
        }
        catch ( Exception ex ) {
            Log.d ("exception", ex.toString() );
        }

        return jsonLevels;
    }

    /**
     * Returns null if the levels could not be loaded or the index is out of range; with 8 levels,
     * level 8 gives null.
     */
    public static JSONObject getJsonLevel( Context context, int level ) {
        try {

            getJsonLevels( context );
            return App.jsonLevels.getJSONObject( level );
        }
        catch ( Exception ex ) {
            Log.d ("exception", ex.toString() );
        }

        return null;
    }



    /**
     * Both lists are cleared before loading, so a failure leaves them empty, or leaves truths
     * filled and dares empty if only the dares step fails; exceptions are swallowed.
     */
    public static void setLevel(  Context context, int level  ) {

        contadorPage = 0;
        truth.clear();
        dare.clear();

        try {

            getJsonLevels( context );
            JSONObject jsonObject = App.jsonLevels.getJSONObject( level );


            // Ids are set before shuffling, so each id keeps its position in the JSON array:
            // truths a, b, c might end up as c(2), a(0), b(1).
            ArrayList<DataBean> truth1 = new ArrayList<>();
            JSONArray arrTruth = jsonObject.getJSONArray( "truths");

            for ( int c=0; c < arrTruth.length(); ++c ) {
                String txt = arrTruth.getString( c );
                DataBean dataBean1 = new DataBean();
                dataBean1.setTruth(true);
                dataBean1.setId(c);
                dataBean1.setName( txt );
                truth1.add( dataBean1 );
            }

            Collections.shuffle( truth1 );
            truth.addAll( truth1 );


            ArrayList<DataBean> dare1 = new ArrayList<>();
            // Dare ids restart at 0 and overlap truth ids; the truth flag tells the two kinds
            // apart.
            JSONArray arrDare = jsonObject.getJSONArray("dares");

            for ( int c=0; c < arrDare.length(); ++c ) {
                String txt = arrDare.getString( c );
                DataBean dataBean1 = new DataBean();
                dataBean1.setTruth(false);
                dataBean1.setId(c);
                dataBean1.setName( txt );
                dare1.add( dataBean1 );
            }

            Collections.shuffle( dare1 );
            dare.addAll( dare1 );

        }
        catch ( Exception ex ) {
        }



    }


}
