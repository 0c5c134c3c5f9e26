/*
 * Checks the search history screen opened from home's search box. The hot villages arrive as four
 * tags. A blank search starts nothing, while a typed keyword is both kept in the history list and
 * opened in the house search. Kept rows and tags start that search again with their own text, and
 * delete-all empties the kept list. A new Host per test means the history starts empty.
 */
package com.evdevex.ershoufang.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evdevex.ershoufang.Host;
import com.evdevex.ershoufang.MainActivity;
import com.evdevex.ershoufang.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.evdevex.ershoufang.home.Screens.rows;
import static com.evdevex.ershoufang.home.Screens.shown;
import static com.evdevex.ershoufang.home.Screens.tapRow;
import static com.evdevex.ershoufang.home.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The search history screen. */
@RunWith(RobolectricTestRunner.class)
public class HouseSearchHistoryActivityTest {

    private Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void aTypedKeywordIsKeptAndSearchedHotVillagesAreTagsAndDeleteAllEmptiesTheHistory() {
        MainActivity main = host.start(new Intent(host.app, MainActivity.class));
        assertTrue(host.waitFor(shown(main.findViewById(R.id.rv_home_list), 5)));
        main.findViewById(R.id.tv_search).performClick();
        Activity history = host.next();
        ViewGroup tags = history.findViewById(R.id.flexbox);
        // The tags are waited for because they come from the server after the screen opens.
        assertTrue(host.waitFor(() -> tags.getChildCount() == 4));
        assertEquals(Arrays.asList("世纪花园", "汤臣豪园", "汇翠花园", "文新小区"), texts(tags));

        EditText box = history.findViewById(R.id.et_search);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A never-true condition, so this only gives a blank search 300 ms to start something
        // before the check that nothing started.
        host.waitFor(() -> false, 300);
        assertNull("an empty keyword searches nothing", host.next());

        box.setText("汇翠");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView kept = history.findViewById(R.id.rv_house_search_history_list);
        // A successful search keeps its keyword as the one history row.
        assertTrue(host.waitFor(shown(kept, 1)));
        assertTrue(rows(kept).get(0).contains("汇翠"));
        Activity search = host.next();
        // The keyword reaches the search screen as its SEARCH_KEY extra, and that screen finds two
        // houses for it.
        assertEquals("汇翠", search.getIntent().getStringExtra(HouseSearchActivity.SEARCH_KEY));
        RecyclerView found = search.findViewById(R.id.rv_content_list);
        assertTrue(host.waitFor(shown(found, 2)));
        assertTrue(rows(found).get(0).contains("汇翠花园"));

        tapRow(kept, 0);
        // A kept row and a tag each start a new search with their own text; tag 3 is the last of
        // the four.
        assertEquals("汇翠", host.next().getIntent().getStringExtra(HouseSearchActivity.SEARCH_KEY));
        tags.getChildAt(3).performClick();
        assertEquals("文新小区", host.next().getIntent().getStringExtra(HouseSearchActivity.SEARCH_KEY));

        history.findViewById(R.id.iv_detele_all).performClick();
        // Delete-all empties the kept list.
        assertTrue(host.waitFor(shown(kept, 0)));
    }
}
