/*
 * Robolectric tests for App's level cache and its deck dealing, run against the real application
 * context. Each test seeds the static App.jsonLevels directly, so no asset is read. clearLevels
 * empties the cache afterwards because static state survives between tests. assertCards checks
 * both the text and the index of every card.
 */
package com.belrevia.truthordare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Level 0 has three truths and two dares, while level 1 has one truth and no dares key; there
     * is no level 2, which exercises the missing-entry paths.
     */
    private static final String LEVELS =
            "[{\"truths\":[\"t0\",\"t1\",\"t2\"],\"dares\":[\"d0\",\"d1\"]},{\"truths\":[\"only\"]}]";

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void clearLevels() {
        App.jsonLevels = null;
    }

    @Test
    public void levelListIsAskedForUntilCachedAndLevelsAreLookedUpInIt() throws Exception {
        assertNull(App.getJsonLevels(context));
        assertNull(App.getJsonLevel(context, 0));
        // The two failing calls must together log three entries under the exception tag, so this
        // count depends on how many log calls each failing path makes.
        assertEquals(3, ShadowLog.getLogsForTag("exception").size());

        JSONArray levels = new JSONArray(LEVELS);
        App.jsonLevels = levels;
        assertSame(levels, App.getJsonLevels(context));
        assertEquals("only", App.getJsonLevel(context, 1).getJSONArray("truths").getString(0));
        // Index 2 is past the end of the two-level array, and the lookup must return null rather
        // than throw.
        assertNull(App.getJsonLevel(context, 2));
    }

    @Test
    public void setLevelDealsOneCardPerTextIntoTheSameDecks() throws Exception {
        App.jsonLevels = new JSONArray(LEVELS);
        // A nonzero page counter lets the test show that setLevel resets it to 0.
        App.contadorPage = 5;
        ArrayList<DataBean> truth = App.getTruth();
        ArrayList<DataBean> dare = App.getDare();

        App.setLevel(context, 0);

        assertEquals(0, App.contadorPage);
        // setLevel must refill the existing lists in place, so references handed out earlier stay
        // valid.
        assertSame(truth, App.getTruth());
        assertSame(dare, App.getDare());
        assertCards(truth, true, "t0", "t1", "t2");
        assertCards(dare, false, "d0", "d1");
    }

    @Test
    public void setLevelLeavesWhatItCannotReadEmpty() throws Exception {
        App.jsonLevels = new JSONArray(LEVELS);

        App.setLevel(context, 1);
        assertCards(App.getTruth(), true, "only");
        assertTrue(App.getDare().isEmpty());

        // Level 0 fills both decks first, so the empty result for level 2 proves that old cards
        // are cleared rather than merely not added.
        App.setLevel(context, 0);
        App.setLevel(context, 2);
        assertTrue(App.getTruth().isEmpty());
        assertTrue(App.getDare().isEmpty());
    }

    private static void assertCards(List<DataBean> deck, boolean truth, String... texts) {
        List<String> names = new ArrayList<>();
        for (DataBean card : deck) {
            assertEquals(truth, card.isTruth());
            assertEquals(texts[card.getId()], card.getName());
            names.add(card.getName());
        }
        // Card order is not checked: sorting the names lets the decks come in any order, while the
        // id check above still ties each card to its position in the source array.
        Collections.sort(names);
        assertEquals(Arrays.asList(texts), names);
    }
}
