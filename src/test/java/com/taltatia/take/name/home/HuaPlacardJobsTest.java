/*
 * Robolectric tests that drive HomeActivity's bottom tabs 3 and 4 against the stub server in
 * AppRunner.SERVER. Tab 3 shows a feed in a ViewPager2, and tab 4 shows a board listed through
 * TabPlacardAdapter. Each test builds a fresh HomeActivity with openTab, then waits for replies
 * with waitFor and the looper helpers. It checks views, started intents, the local Likes table and
 * AppCache's publish count. Tests that set a server delay, refuse connections or add posts undo
 * that in finally, so later tests see the server as it was.
 */
package com.taltatia.take.name.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taltatia.take.name.AppRunner;
import com.taltatia.take.name.AppTestBase;
import com.taltatia.take.name.R;
import com.taltatia.take.name.common.cache.AppCache;
import com.taltatia.take.name.model.PlacardModel;
import com.taltatia.take.name.ui.home.HomeActivity;
import com.taltatia.take.name.ui.home.PlacardFbActivity;
import com.taltatia.take.name.ui.home.fragment.TabPlacardAdapter;
import com.taltatia.take.name.ui.web.WebAppActivity;
import com.taltatia.take.name.variety.dialog.LoadingDialog;
import com.taltatia.take.name.variety.model.index.HuaModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import stub.server.StubServer;

/** J23-J27: the 美名 feed and the 名榜 board (list, like, open, publish) in HomeActivity's tabs. */
public class HuaPlacardJobsTest extends AppTestBase {

    /**
     * Checks that the first feed row and the sheet opened by tapping it are both filled from the
     * same HuaModel, which the row keeps as its view tag.
     */
    @Test
    public void feedFromRandMeiAndTapShowsSheet() {
        View tab = openTab(3);
        ViewPager2 pager = tab.findViewById(R.id.view_pager);
        // The feed arrives asynchronously, so a positive item count is the sign that the adapter
        // was filled.
        waitFor("美名 feed", () -> pager.getAdapter().getItemCount() > 0);
        View item = row((RecyclerView) pager.getChildAt(0), 0);
        HuaModel m = (HuaModel) item.getTag();
        assertEquals("作者:" + m.author, text(item, R.id.pd_author));

        item.performClick();
        // A second of looper time lets the sheet finish showing before its views are read.
        idle(1000);
        assertTrue(tab.findViewById(R.id.iv_cey).isShown());
        assertEquals(m.name, text(tab, R.id.iv_name));
        String poem = text(tab, R.id.iv_shi);
        // Expected form is title, "-作者:" and author on the first line, then each content entry on
        // its own line; title A, author B and content [x, y] give "A-作者:B\nx\ny".
        assertEquals(m.title + "-作者:" + m.author + "\n" + String.join("\n", m.content), poem);
        assertEquals(m.idea, text(tab, R.id.iv_idea));
    }

    @Test
    public void boardShowsEntriesAndHotTabReloads() {
        View tab = openTab(4);
        RecyclerView list = board(tab);
        // visibleTexts lists a row's shown texts in order; the test reads index 1 as the birthday
        // line and index 2 as the gender.
        List<String> row = visibleTexts(row(list, find(list, "王若溪")));
        assertTrue(row.toString(), row.get(1).startsWith("生日：2023年"));
        assertEquals("女", row.get(2));
        assertEquals("男", visibleTexts(row(list, find(list, "李沐阳"))).get(2));

        ((TabLayout) tab.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        // After the second top tab is tapped, the list is polled until likes never rise from one
        // row to the next: 9, 7, 7, 2 passes and 9, 10 fails; an empty list passes too, hence the
        // count check after.
        waitFor("最热 order", () -> {
            for (int i = 1; i < list.getAdapter().getItemCount(); i++)
                if (model(list, i).likes > model(list, i - 1).likes) return false;
            return true;
        });
        assertTrue(list.getAdapter().getItemCount() >= 5);
    }

    @Test
    public void likeCountsOnceAndIsStored() {
        View tab = openTab(4);
        RecyclerView list = board(tab);
        PlacardModel m = model(list, 0);
        int before = m.likes;
        likeView(list, 0).performClick();
        // The count is compared as text, so a like count of 4 before expects "5".
        waitFor("count+1", () -> likeView(list, 0).getText().toString().equals("" + (before + 1)));
        assertTrue(likeView(list, 0).isSelected());
        // One row for this id in the app's own Likes table shows the like was also recorded
        // locally.
        assertEquals(1, storedLikes(m.id));

        idle(1000);
        // The second tap on the same row must change neither the shown count nor the stored row
        // count.
        likeView(list, 0).performClick();
        settle();
        assertEquals("" + (before + 1), likeView(list, 0).getText().toString());
        assertEquals(1, storedLikes(m.id));

        // reopened: the server holds one like and the row still shows as liked
        RecyclerView again = board(openTab(4));
        // A newly opened board may order rows differently, so the liked post is found again by id;
        // the loop has no bound and fails with an index error if the id is gone.
        int i = 0;
        while (model(again, i).id != m.id) i++;
        assertEquals("" + (before + 1), likeView(again, i).getText().toString());
        assertTrue(likeView(again, i).isSelected());
    }

    @Test
    public void rowTapOpensNameDetail() {
        View tab = openTab(4);
        RecyclerView list = board(tab);
        row(list, find(list, "李沐阳")).performClick();
        // getNextStartedActivity returns, and removes, the intent that HomeActivity recorded when
        // the row was clicked.
        Intent it = shadowOf((Activity) tab.getContext()).getNextStartedActivity();
        assertEquals(WebAppActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("name", it.getStringExtra("name"));
        // The surname and given name go as separate params, and birth carries the entry's stored
        // time in milliseconds.
        assertEquals("surname=李&name=沐阳&birth=1672531200000", it.getStringExtra("params"));
        assertEquals(1, it.getIntExtra("bar", 0));
    }

    @Test
    public void publishNameAppearsOnBoard() {
        View tab = openTab(4);
        RecyclerView list = board(tab);
        Activity home = (Activity) tab.getContext();
        // The wait below treats a top row with an id larger than this one as the new post.
        long newest = model(list, 0).id;
        clickText(tab, "发布");
        Intent it = shadowOf(home).getNextStartedActivity();
        assertEquals(PlacardFbActivity.class.getName(), it.getComponent().getClassName());

        // Robolectric records started activities without launching them, so the form is built here
        // from the intent HomeActivity asked for.
        PlacardFbActivity fb = start(PlacardFbActivity.class, it);
        fill(fb, "林", "子涵");
        fb.findViewById(R.id.iv_time).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.getWindow().getDecorView().findViewWithTag(0)).setValue(2020);
        clickText(picker.getWindow().getDecorView(), "确定");
        assertTrue(text(fb.getWindow().getDecorView(), R.id.iv_time).startsWith("2020年"));
        fb.findViewById(R.id.iv_girl).performClick();
        fb.findViewById(R.id.iv_to_get).performClick();
        // Finishing is the sign that the save reply arrived; RESULT_OK and a publish count of 1
        // show it was accepted and counted.
        waitFor("publish", fb::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(fb).getResultCode());
        assertEquals(1, AppCache.getBangFb());

        // Robolectric does not deliver the result on its own, so it is handed to HomeActivity
        // here, and the board is then waited on for the new post.
        shadowOf(home).receiveResult(it, Activity.RESULT_OK, null);
        waitFor("new post on top", () -> model(list, 0).id > newest);
        PlacardModel p = model(list, 0);
        assertEquals("子涵", p.getName());
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(p.time);
        assertEquals("林", p.getSurname());
        assertEquals(2020, birth.get(Calendar.YEAR));
        // Tapping iv_girl on the form is expected to show 女 in the gender slot of the new row.
        assertEquals("女", visibleTexts(row(list, 0)).get(2));
    }

    /** Publish rules: the cap of 3 opens nothing; an unknown surname is refused before sending. */
    @Test
    public void publishCapAndUnknownSurnameSendNothing() {
        // Three setBangFb calls reach the cap, so tapping 发布 must show the limit message and start
        // no activity.
        for (int i = 0; i < 3; i++) AppCache.setBangFb();
        View tab = openTab(4);
        clickText(tab, "发布");
        idle(300);
        assertTrue(visibleTexts(tab.getRootView()).contains("已达到发布上限"));
        assertNull(shadowOf((Activity) tab.getContext()).getNextStartedActivity());

        PlacardFbActivity fb = start(PlacardFbActivity.class, new Intent());
        fill(fb, "猫", "子涵");
        fb.findViewById(R.id.iv_to_get).performClick();
        idle(300);
        assertEquals("不支持此姓氏!", ((TextView) fb.findViewById(R.id.iv_surname)).getError().toString());
        // The surname is refused before any loading dialog appears, so no LoadingDialog among the
        // shown dialogs means nothing was sent.
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d instanceof LoadingDialog);
        assertFalse(fb.isFinishing());
    }

    /** A save the server rejects (its error envelope) keeps the form open and is not counted. */
    @Test
    public void rejectedSaveKeepsFormAndShowsServerMessage() {
        PlacardFbActivity fb = start(PlacardFbActivity.class, new Intent());
        fill(fb, "林", "\u3000"); // a full-width space: the app sends it, the server finds no name
        fb.findViewById(R.id.iv_to_get).performClick();
        waitFor("server message", () -> visibleTexts(fb.getWindow().getDecorView()).contains("缺少参数：name"));
        // The last dialog shown was the loading dialog, and it is closed again once the error
        // arrives.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(fb.isFinishing());
        // The count stays 0, so a save counts toward the cap only when the server accepts it.
        assertEquals(0, AppCache.getBangFb());
    }

    /** More than 20 posts: the opened board lists each post once, and pulling up past the end adds none twice. */
    @Test
    public void fullBoardListsEachPostOnce() throws Exception {
        StubServer server = AppRunner.SERVER;
        // kept is the server's post count before this test; finally trims back to it so other
        // tests see the usual board.
        int kept = server.bangCount();
        try {
            // 21 extra posts make the board longer than the 20 rows the first page is expected to
            // hold.
            for (int i = 0; i < 21; i++) post(server, "name=子" + i + "&surname=林&birth=0&gender=1");
            server.delay(300); // the board's first requests are all sent before any reply comes
            SmartRefreshLayout refresh = openTab(4).findViewById(R.id.iv_refresh);
            RecyclerView list = refresh.findViewById(R.id.iv_recycler);
            idle(1000);
            // The delay is still in force, so this waits through the slow first replies.
            waitFor("first page", () -> list.getAdapter().getItemCount() >= 20);
            server.delay(0);
            settle();
            // ids gives [rows, distinct ids], so [20, 20] means twenty rows with no post repeated;
            // a duplicate would give [20, 19].
            assertEquals(List.of(20, 20), ids(list));
            // The first pull loads the remaining posts; the second goes past the end and must add
            // nothing.
            for (int pull = 0; pull < 2; pull++) {
                refresh.autoLoadMore();
                settle();
                idle(1000);
            }
            // kept + 21 rows with as many distinct ids means every post is listed exactly once.
            assertEquals(List.of(kept + 21, kept + 21), ids(list));
        } finally {
            // The delay is cleared before trimming, so the cleanup request and later tests get
            // prompt replies.
            server.delay(0);
            server.trimBang(kept);
        }
    }

    /** A reply for the tab that was left, coming after the new tab's, changes nothing. */
    @Test
    public void lateReplyForLeftTabIsDropped() {
        StubServer server = AppRunner.SERVER;
        try {
            server.delay(800); // the 最新 tab's first page comes back last
            View tab = openTab(4);
            RecyclerView list = tab.findViewById(R.id.iv_recycler);
            idle(1000);
            // Only requests made from here on are answered promptly, so the 最热 reply overtakes the
            // delayed 最新 one.
            server.delay(0);
            ((TabLayout) tab.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
            waitFor("最热 list", () -> list.getAdapter().getItemCount() >= 5);
            // hot is the order shown once the 最热 list has loaded.
            List<Long> hot = ((TabPlacardAdapter) list.getAdapter()).dataList.stream().map(m -> m.id).toList();
            // Two settles pass a second of real time, longer than the 800 ms delay, so the late
            // reply has arrived before the second comparison.
            settle();
            settle();
            assertEquals(hot, ((TabPlacardAdapter) list.getAdapter()).dataList.stream().map(m -> m.id).toList());
        } finally {
            server.delay(0);
        }
    }

    /** Refused connection: the feed offers pull-to-refresh, which loads once the server is back; a like changes nothing. */
    @Test
    public void refusedConnectionOffersRetryAndLikeChangesNothing() throws Exception {
        StubServer server = AppRunner.SERVER;
        View board = openTab(4);
        RecyclerView list = board(board);
        String likes = likeView(list, 0).getText().toString();
        // refused records whether finally still has to turn refusal off.
        server.refuse(true);
        boolean refused = true;
        try {
            likeView(list, 0).performClick();
            settle();
            // A failed like leaves the count text, the selected state and the local Likes table as
            // they were.
            assertEquals(likes, likeView(list, 0).getText().toString());
            assertFalse(likeView(list, 0).isSelected());
            assertEquals(0, storedLikes(model(list, 0).id));

            View hua = openTab(3);
            SwipeRefreshLayout refresh = hua.findViewById(R.id.iv_refresh);
            ViewPager2 pager = hua.findViewById(R.id.view_pager);
            // With no feed data, the refresh layout becomes enabled; waiting on isEnabled detects
            // that the retry is offered.
            waitFor("pull-to-refresh offered", refresh::isEnabled);
            assertEquals(0, pager.getAdapter().getItemCount());
            pull(refresh);
            settle();
            // A pull that fails again must still stop the spinner, or the layout would stay
            // refreshing.
            assertFalse("spinner stops after another empty load", refresh.isRefreshing());
            server.refuse(false);
            // Cleared before the retry, so finally does not repeat the call.
            refused = false;
            pull(refresh);
            waitFor("feed after retry", () -> pager.getAdapter().getItemCount() > 0);
            // Once the feed loads, pull-to-refresh is turned off again.
            assertFalse(refresh.isEnabled());
        } finally {
            if (refused) server.refuse(false);
        }
    }

    // ---- helpers ----

    /** Starts HomeActivity, taps bottom tab i and returns that tab's view. */
    private static View openTab(int i) {
        HomeActivity home = start(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        ((ViewGroup) home.findViewById(R.id.iv_navigation)).getChildAt(i).performClick();
        idle(100);
        // Each bottom tab's fragment is found by the tag "m" plus its index; requireView throws if
        // its view is not created yet, which the idle before gives time for.
        return home.getSupportFragmentManager().findFragmentByTag("m" + i).requireView();
    }

    /**
     * Waits until the board holds at least five entries, then idles so rows are laid out; callers
     * index rows on that basis.
     */
    private static RecyclerView board(View tab) {
        RecyclerView list = tab.findViewById(R.id.iv_recycler);
        waitFor("board list", () -> list.getAdapter().getItemCount() >= 5);
        idle(100);
        return list;
    }

    /**
     * Reads the adapter's dataList directly, so models can be read for rows that are not laid out.
     */
    private static PlacardModel model(RecyclerView list, int i) {
        return ((TabPlacardAdapter) list.getAdapter()).dataList.get(i);
    }

    /**
     * No upper bound: if no entry has this full name, model throws once the index passes the
     * list's end.
     */
    private static int find(RecyclerView list, String fullName) {
        for (int i = 0; ; i++) {
            PlacardModel m = model(list, i);
            if ((m.getSurname() + m.getName()).equals(fullName)) return i;
        }
    }

    private static TextView likeView(RecyclerView list, int i) {
        return row(list, i).findViewById(R.id.dp_like);
    }

    /** A reply that comes in late re-lays the list out, so the row is waited for. */
    private static View row(RecyclerView list, int i) {
        // Each try scrolls to the position and idles, since findViewByPosition returns null until
        // the row is bound and laid out.
        waitFor("row " + i, () -> {
            list.scrollToPosition(i);
            idle(100);
            return list.getLayoutManager().findViewByPosition(i) != null;
        });
        return list.getLayoutManager().findViewByPosition(i);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Clicks the shown TextView whose text is exactly t. */
    private static void clickText(View root, String t) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches substrings without regard to case, so the loop keeps only a
        // shown view whose text is exactly t.
        root.findViewsWithText(found, t, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown() && ((TextView) v).getText().toString().equals(t)) {
                v.performClick();
                idle(100);
                return;
            }
        }
        throw new AssertionError("no view shows " + t);
    }

    private static void fill(PlacardFbActivity fb, String surname, String name) {
        ((TextView) fb.findViewById(R.id.iv_surname)).setText(surname);
        ((TextView) fb.findViewById(R.id.iv_name)).setText(name);
    }

    private static long storedLikes(long id) {
        // Opens the app's "placard" database read-only on each call and closes it in finally, so
        // the app's own connection is left alone.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
                .getDatabasePath("placard").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try {
            // Counts Likes rows whose name column holds the post id as text.
            return DatabaseUtils.longForQuery(db, "select count(*) from Likes where name=?", new String[]{"" + id});
        } finally {
            db.close();
        }
    }

    /** Posts and distinct post ids in the board's list. */
    private static List<Integer> ids(RecyclerView list) {
        List<PlacardModel> l = ((TabPlacardAdapter) list.getAdapter()).dataList;
        // Returns [size, distinct id count]; ids 5, 6, 6 give [3, 2].
        return List.of(l.size(), (int) l.stream().mapToLong(m -> m.id).distinct().count());
    }

    private static void post(StubServer server, String form) throws IOException {
        // setDoOutput(true) makes HttpURLConnection send a POST, so the form reaches word/saveBang
        // directly, without going through the app.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "word/saveBang").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }

    /** A finger drags down the feed far enough to refresh. */
    private static void pull(View v) throws ReflectiveOperationException {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        // The finger goes down at y 20 and moves to 420 in 20 px steps, each event timed y ms
        // after the start, then lifts.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 20, 0));
        for (int y = 40; y <= 420; y += 20)
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 440, MotionEvent.ACTION_UP, x, 420, 0));
        idle(500);
        // Robolectric runs view animations without View.onAnimationEnd, which is where the spinner
        // reports a finished pull; call it as the frame would.
        View spinner = ((ViewGroup) v).getChildAt(1);
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(spinner);
        idle(100);
    }

    /** Lets half a second of real time pass, so a reply that should not come would have come. */
    private static void settle() {
        // Server replies come on other threads and in real time, so this spins on the wall clock
        // and runs due looper tasks every 20 ms.
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) idle(20);
    }

    private static void idle(long ms) {
        // Advances Robolectric's paused main looper by ms and runs the tasks due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
