/*
 * Covers the poetry screens: home tabs opened by tapping their labels, PoetryListActivity with
 * paging, search and names in a poem, the PoetryBjxActivity surname grid, and the name-score form.
 * poems starts the list with an optional extra and waits for items. The score form is read from
 * the fragment tagged "m2", because HomeActivity holds views with the same ids. Row, tap and
 * intent lookups come from CollectHistoryJobsTest. Payment goes through AppCache.setPayOk and
 * failures through refusal on AppRunner.SERVER, which each refusal test turns off again in
 * finally.
 */
package com.taltatia.take.name.poetry;

import static com.taltatia.take.name.name.CollectHistoryJobsTest.find;
import static com.taltatia.take.name.name.CollectHistoryJobsTest.next;
import static com.taltatia.take.name.name.CollectHistoryJobsTest.root;
import static com.taltatia.take.name.name.CollectHistoryJobsTest.row;
import static com.taltatia.take.name.name.CollectHistoryJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.taltatia.take.name.AppRunner;
import com.taltatia.take.name.AppTestBase;
import com.taltatia.take.name.R;
import com.taltatia.take.name.common.cache.AppCache;
import com.taltatia.take.name.ui.home.HomeActivity;
import com.taltatia.take.name.ui.poetry.PoetryBjxActivity;
import com.taltatia.take.name.ui.poetry.PoetryListActivity;
import com.taltatia.take.name.ui.web.WebAppActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** J18-J22: poetry tab, poetry list and search, names in a poem, surname grid, scoring a name. */
public class PoetryJobsTest extends AppTestBase {
    /**
     * API base read from a system property; surname pages must start with it.
     */
    private static final String API = System.getProperty("app.apiDomain");

    /**
     * The extra is added only when non-null, so poems(null, null) opens the list with no type or
     * author.
     */
    private static PoetryListActivity poems(String extra, String value) {
        Intent intent = new Intent();
        if (extra != null) {
            intent.putExtra(extra, value);
        }
        PoetryListActivity a = start(PoetryListActivity.class, intent);
        waitFor("poems", () -> items(a) > 0);
        return a;
    }

    private static int items(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.iv_recycler)).getAdapter().getItemCount();
    }

    private static boolean shows(Activity a, String text) {
        return visibleTexts(root(a)).contains(text);
    }

    private static void loadMore(Activity a) {
        ((SmartRefreshLayout) a.findViewById(R.id.iv_refresh)).autoLoadMore();
        // Two seconds lets the load-more animation and any pay prompt settle.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Search is run by setting the key field and tapping the 搜索 label.
     */
    private static void search(Activity a, String key) {
        ((TextView) a.findViewById(R.id.iv_key)).setText(key);
        tap(root(a), "搜索");
    }

    /** Moves the clock on, since the layout finishes loading after a delay. */
    private static boolean settled(SmartRefreshLayout refresh) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return refresh.getState() == RefreshState.None;
    }

    private static HomeActivity homeTab(String tab) {
        HomeActivity home = start(HomeActivity.class, new Intent());
        tap(root(home), tab);
        return home;
    }

    /** The score tab's own view (the home tab has views with the same ids). */
    private static View predictTab(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentByTag("m2").getView();
    }

    @Test
    public void poetryTabOpensListsByTypeAndAuthor() {
        HomeActivity home = homeTab("诗词");
        home.findViewById(R.id.iv_ts).performClick();
        // Tapping 唐诗 starts the list with type "唐诗"; author tiles pass the name as "author".
        Intent byType = next(home);
        assertEquals(PoetryListActivity.class.getName(), byType.getComponent().getClassName());
        assertEquals("唐诗", byType.getStringExtra("type"));
        tap(root(home), "李白");
        assertEquals("李白", next(home).getStringExtra("author"));
        tap(root(home), "李清照");
        assertEquals("李清照", next(home).getStringExtra("author"));
    }

    @Test
    public void listShowsTheTypeAndSearchNarrowsIt() {
        PoetryListActivity a = poems("type", "唐诗");
        assertTrue(shows(a, "唐诗"));
        assertTrue(shows(a, "静夜思") && shows(a, "李白"));
        assertFalse(shows(a, "关雎"));
        // The 唐诗 list holds 10 items, none of them from another type such as 关雎.
        assertEquals(10, items(a));

        ((TextView) a.findViewById(R.id.iv_key)).setText("明月");
        tap(root(a), "搜索");
        // The key "明月" narrows the list to two poems.
        waitFor("search", () -> items(a) == 2);
        assertTrue(shows(a, "静夜思") && shows(a, "山居秋暝"));
        assertFalse(shows(a, "春晓"));
    }

    @Test
    public void tappingAPoemShowsTheNamesInIt() {
        PoetryListActivity a = poems("type", "诗经");
        View first = row(a, 0);
        assertEquals("关雎", ((TextView) first.findViewById(R.id.ad_title)).getText().toString());
        first.performClick();
        // Tapping a poem loads its names into the row's ad_names line.
        waitFor("names", () -> row(a, 0).findViewById(R.id.ad_names).isShown());
        String names = ((TextView) row(a, 0).findViewById(R.id.ad_names)).getText().toString();
        // The line is the prefix followed by two-character names separated by " , ", for example
        // "诗里包含的名字：关关 , 雎鸠".
        assertTrue(names, names.matches("诗里包含的名字：\\S\\S( , \\S\\S)*"));
        assertFalse(row(a, 0).findViewById(R.id.ad_kan).isShown());
        // The loading dialog must be closed once the names arrive.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void surnameTilesOpenTheirOriginPage() {
        PoetryBjxActivity a = start(PoetryBjxActivity.class, new Intent());
        List<String> shown = visibleTexts(root(a));
        // The four tiles that follow and include 赵 must appear in this order.
        assertEquals(List.of("赵", "钱", "孙", "李"), shown.subList(shown.indexOf("赵"), shown.indexOf("赵") + 4));
        assertTrue(shown.containsAll(List.of("欧阳", "第五", "言", "福")));
        tap(root(a), "欧阳");
        Intent page = next(a);
        assertEquals(WebAppActivity.class.getName(), page.getComponent().getClassName());
        // The surname page is API + "word/bjx/surname/" + the surname.
        assertEquals(API + "word/bjx/surname/欧阳", page.getStringExtra("href"));
    }

    @Test
    public void scoringANameOpensItsDetailPage() throws Exception {
        HomeActivity home = homeTab("测名");
        View tab = predictTab(home);
        ((TextView) tab.findViewById(R.id.iv_surname)).setText("欧阳");
        ((TextView) tab.findViewById(R.id.iv_name)).setText("子涵");
        tab.findViewById(R.id.iv_to_get).performClick();
        Intent detail = next(home);
        assertEquals(WebAppActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("name", detail.getStringExtra("name"));
        // birth must be plain digits, the time in milliseconds.
        Matcher m = Pattern.compile("surname=欧阳&name=子涵&birth=(\\d+)").matcher(detail.getStringExtra("params"));
        assertTrue(detail.getStringExtra("params"), m.matches());
        String shownTime = ((TextView) tab.findViewById(R.id.iv_time)).getText().toString();
        // The shown time, formatted to the hour, must match the birth sent, so the page gets the
        // time the form displays.
        assertEquals(shownTime, new SimpleDateFormat("yyyy年M月d日H时", Locale.CHINA).format(new Date(Long.parseLong(m.group(1)))));
    }

    /** The score form checks surname, then its support, then the name; an unborn child is sent with birth 0. */
    @Test
    public void scoreFormChecksItsInput() {
        HomeActivity home = homeTab("测名");
        View tab = predictTab(home);
        TextView surname = tab.findViewById(R.id.iv_surname);
        TextView name = tab.findViewById(R.id.iv_name);
        View go = tab.findViewById(R.id.iv_to_get);
        // An empty form stops at the surname check.
        go.performClick();
        assertEquals("请输入姓氏", surname.getError().toString());
        surname.setText("张三");
        go.performClick();
        // "张三" is not a supported surname, so the second check fails before the name is looked at.
        assertEquals("不支持此姓氏!", surname.getError().toString());
        surname.setText("王");
        go.performClick();
        assertEquals("请输入名", name.getError().toString());
        // No page opens while any check fails.
        assertNull(next(home));

        name.setText("子涵");
        // Marking the child unborn sends birth 0 instead of the picked time.
        tab.findViewById(R.id.iv_no_birth).performClick();
        go.performClick();
        assertEquals("surname=王&name=子涵&birth=0", next(home).getStringExtra("params"));
    }

    /** Load-more: unpaid users get the pay prompt, paid users the next page. */
    @Test
    public void loadMoreNeedsPayment() {
        PoetryListActivity unpaid = poems(null, null);
        // An unfiltered list shows 20 poems on the first page.
        assertEquals(20, items(unpaid));
        loadMore(unpaid);
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(visibleTexts(ask).contains("运营不易，赞助解锁更多诗词"));
        // 查看 on the prompt opens the pay page; the list keeps its 20 poems.
        tap(ask, "查看");
        Intent pay = next(unpaid);
        assertEquals(WebAppActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("pay.html", pay.getStringExtra("page"));
        assertEquals(20, items(unpaid));

        // A search with no hits ends paging; the next search that finds poems opens it again.
        SmartRefreshLayout refresh = unpaid.findViewById(R.id.iv_refresh);
        search(unpaid, "咖啡");
        waitFor("no hits", () -> settled(refresh));
        // A search with no hits empties the list.
        assertEquals(0, items(unpaid));
        search(unpaid, "");
        // An empty key brings back the first 20 poems.
        waitFor("poems again", () -> settled(refresh) && items(unpaid) == 20);
        loadMore(unpaid);
        Dialog again = ShadowDialog.getLatestDialog();
        // The second prompt is a new dialog, not the first one shown again.
        assertNotSame(ask, again.getWindow().getDecorView());
        assertTrue(visibleTexts(again.getWindow().getDecorView()).contains("运营不易，赞助解锁更多诗词"));

        // Payment is recorded before a new list starts, whose load-more then adds 5 for 25 in all.
        AppCache.setPayOk(30);
        PoetryListActivity paid = poems(null, null);
        loadMore(paid);
        waitFor("second page", () -> items(paid) == 25);
    }

    /** With the server down the list offers a retry and a poem's names fail without a stuck dialog. */
    @Test
    public void refusedRequestsCanBeRetried() throws Exception {
        AppRunner.SERVER.refuse(true);
        try {
            PoetryListActivity a = start(PoetryListActivity.class, new Intent().putExtra("type", "诗经"));
            waitFor("fail view", () -> find(root(a), "点击重新加载") != null);
            AppRunner.SERVER.refuse(false);
            // Once the server answers again, the retry label reloads the list.
            tap(root(a), "点击重新加载");
            waitFor("poems", () -> shows(a, "关雎"));

            AppRunner.SERVER.refuse(true);
            // Refused again before the tap, so the names request fails.
            row(a, 0).performClick();
            waitFor("names request ends", () -> !ShadowDialog.getLatestDialog().isShowing());
            // On failure the names line stays hidden and ad_kan stays in view.
            assertFalse(row(a, 0).findViewById(R.id.ad_names).isShown());
            assertTrue(row(a, 0).findViewById(R.id.ad_kan).isShown());

            // A failed search ends its load-more animation.
            tap(root(a), "搜索");
            waitFor("search fails", () -> find(root(a), "点击重新加载") != null);
            // After the failed search, two seconds lets any refresh animation finish before its
            // state is read.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(RefreshState.None, ((SmartRefreshLayout) a.findViewById(R.id.iv_refresh)).getState());
        } finally {
            AppRunner.SERVER.refuse(false);
        }
    }
}
