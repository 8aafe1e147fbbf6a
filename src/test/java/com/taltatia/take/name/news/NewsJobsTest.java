/*
 * Checks NewsListActivity against the test server in AppRunner.SERVER. open starts the list with
 * type "name" and its title, and tests wait on the adapter count. The first test checks paging: a
 * first page of 20, then a short final page that ends load-more. The second checks that tapping a
 * row opens the article web page, and the third turns server refusal on to check the retry view.
 */
package com.taltatia.take.name.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taltatia.take.name.AppRunner;
import com.taltatia.take.name.AppTestBase;
import com.taltatia.take.name.R;
import com.taltatia.take.name.ui.news.NewsListActivity;
import com.taltatia.take.name.ui.web.WebAppActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stub.server.StubServer;

/** J28-J29: the 起名知识 article list (paging, end, opening an article) and its retry. */
public class NewsJobsTest extends AppTestBase {

    @Test
    public void listLoadsTwentyThenTheRestAndEnds() {
        NewsListActivity a = open();
        SmartRefreshLayout refresh = a.findViewById(R.id.iv_refresh);
        RecyclerView list = a.findViewById(R.id.iv_recycler);
        // The first page holds exactly 20 articles.
        waitFor("first page", () -> list.getAdapter().getItemCount() == 20);
        assertTrue(visibleTexts(a.getWindow().getDecorView()).contains("起名知识"));
        assertTrue(visibleTexts(list.getChildAt(0)).contains("起名先看音韵"));

        // autoLoadMore returns true here because paging is still open.
        assertTrue(refresh.autoLoadMore());
        waitFor("last page", () -> list.getAdapter().getItemCount() > 20);
        // Gives the load-more animation time to finish before the count and the state are checked.
        idle(1000);
        // The second page adds 5; fewer than 20 marks it as the last page.
        assertEquals(25, list.getAdapter().getItemCount());
        assertFalse("load-more stays closed after a short page", refresh.autoLoadMore());
    }

    @Test
    public void rowOpensArticlePage() {
        NewsListActivity a = open();
        RecyclerView list = a.findViewById(R.id.iv_recycler);
        waitFor("first page", () -> list.getAdapter().getItemCount() > 0);
        idle(100);
        // Child 1 is the second row, whose page gets params "2" and bar 1.
        list.getChildAt(1).performClick();
        Intent it = shadowOf(a).getNextStartedActivity();
        assertEquals(WebAppActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("name", it.getStringExtra("name"));
        assertEquals("news.html", it.getStringExtra("page"));
        assertEquals("2", it.getStringExtra("params"));
        assertEquals(1, it.getIntExtra("bar", 0));
    }

    /** Refused connection: the page shows 点击重新加载, and tapping it loads the list once the server is back. */
    @Test
    public void refusedConnectionShowsRetryThatReloads() throws Exception {
        StubServer server = AppRunner.SERVER;
        server.refuse(true);
        // Tracks whether refusal is still on, so finally turns it off only if the test failed
        // before doing so itself.
        boolean refused = true;
        try {
            NewsListActivity a = open();
            RecyclerView list = a.findViewById(R.id.iv_recycler);
            View root = a.findViewById(R.id.iv_loading);
            waitFor("fail state", () -> visibleTexts(root).contains("点击重新加载"));
            server.refuse(false);
            refused = false;

            // The retry message tv_msg sits inside the iv_loading view and reloads the list when
            // tapped.
            root.findViewById(R.id.tv_msg).performClick();
            waitFor("list after retry", () -> list.getAdapter().getItemCount() == 20);
            idle(100);
            assertFalse(visibleTexts(root).contains("点击重新加载"));
            assertTrue(list.getChildAt(0).isShown());
        } finally {
            if (refused) server.refuse(false);
        }
    }

    /**
     * Gives the list type "name" and the title shown in the header.
     */
    private static NewsListActivity open() {
        Intent it = new Intent(RuntimeEnvironment.getApplication(), NewsListActivity.class)
                .putExtra("type", "name").putExtra("title", "起名知识");
        return start(NewsListActivity.class, it);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
