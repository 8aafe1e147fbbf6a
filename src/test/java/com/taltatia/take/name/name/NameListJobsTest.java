/*
 * Drives NameListActivity under Robolectric against cached state and server replies. Each test
 * seeds AppCache with a NamePredictModel through open, starts the activity and waits for laid-out
 * rows, then reads rows as lists of visible texts. Clicks go through click, which first advances
 * the main looper so the activity's repeat-tap guard lets them through. Payment state lives in
 * AppCache: tests set it with setPayOk, read haveNameNum after new batches, and find pay prompts
 * as the latest dialog. Row taps are checked through the intents they start and the HistoryTable
 * and CollectTable contents.
 */
package com.taltatia.take.name.name;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.taltatia.take.name.AppTestBase;
import com.taltatia.take.name.R;
import com.taltatia.take.name.common.cache.AppCache;
import com.taltatia.take.name.ui.name.NameListActivity;
import com.taltatia.take.name.ui.web.WebAppActivity;
import com.taltatia.take.name.variety.database.CollectTable;
import com.taltatia.take.name.variety.database.HistoryTable;
import com.taltatia.take.name.variety.dialog.LoadingDialog;
import com.taltatia.take.name.variety.dialog.NormalDialog;
import com.taltatia.take.name.variety.model.name.NamePredictModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.List;

/** Jobs J9-J11 and J13: the generated name list, its filters, row actions and the pay unlock. */
public class NameListJobsTest extends AppTestBase {

    /**
     * Fixed epoch milliseconds stored as the model's time; rowTapCollectAndLike expects exactly
     * this number after "&birth=" in the web page params.
     */
    private static final long BIRTH = 1700000000000L;

    /**
     * The model must be cached before the activity starts, because without it the activity
     * finishes at once. The "fixed" extra is added only when non-null, so open(x, null) sends no
     * extra at all.
     */
    private static NameListActivity open(boolean born, String fixed) {
        NamePredictModel m = new NamePredictModel();
        m.setName("王");
        m.setGender(1);
        m.setBirth(born);
        m.setTime(BIRTH);
        AppCache.setNamePredict(m);
        Intent i = new Intent();
        if (fixed != null) i.putExtra("fixed", fixed);
        NameListActivity a = start(NameListActivity.class, i);
        // Waits on laid-out children, not the adapter count, because row reads child views.
        waitFor("names", () -> rows(a).getChildCount() > 0);
        return a;
    }

    private static RecyclerView rows(Activity a) {
        return a.findViewById(R.id.iv_recycler);
    }

    /**
     * Index i is a child position in the RecyclerView, not an adapter position. For a row the
     * texts are: surname pinyin, surname, then pinyin and character for each given character, then
     * 五行, 收藏 and the like count.
     */
    private static List<String> row(Activity a, int i) {
        return visibleTexts(rows(a).getChildAt(i));
    }

    private static int count(Activity a) {
        return rows(a).getAdapter().getItemCount();
    }

    private static void click(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // past the double-click guard
        a.findViewById(id).performClick();
    }

    /**
     * The list must already be empty right after the click, before any reply is handled. The wait
     * then needs both an adapter count and laid-out children.
     */
    private static void newBatch(Activity a) {
        click(a, R.id.iv_new);
        assertEquals(0, count(a)); // cleared before the reply can arrive
        waitFor("new batch", () -> count(a) > 0 && rows(a).getChildCount() > 0);
    }

    private static void loadMore(Activity a) {
        ((SmartRefreshLayout) a.findViewById(R.id.iv_refresh)).autoLoadMore();
        // Two seconds lets the load-more animation, any reply and any dialog it opens settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static boolean payPromptShown() {
        // Only the most recent dialog is checked, so a prompt that a later dialog has covered
        // reads as not shown.
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof NormalDialog && d.isShowing()
                && visibleTexts(d.getWindow().getDecorView()).contains("运营不易，赞助解锁更多好名");
    }

    @Test
    public void rowsShowServerNamesWithPinyin() {
        NameListActivity a = open(true, null);
        List<String> first = row(a, 0);
        assertEquals(List.of("wáng", "王"), first.subList(0, 2));
        // Index 6 holds 五行 because the three characters (surname plus two given) each take two
        // entries, 0 to 5.
        assertEquals(6 + 3, first.size()); // 3 chars with pinyin, 五行, 收藏, likes
        // Each bracket must hold exactly one of the five elements, one bracket for each given
        // character.
        assertTrue(first.get(6).matches("五行: \\[[金木水火土]]\\[[金木水火土]]"));
    }

    /** Closing the list shuts its speech engine down. */
    @Test
    public void closingListShutsSpeechDown() {
        open(true, null);
        // A second activity is built by hand so the test drives its lifecycle; the last
        // TextToSpeech instance is the one this activity created.
        ActivityController<NameListActivity> c = Robolectric.buildActivity(NameListActivity.class, new Intent()).setup();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertFalse(shadowOf(tts).isShutdown());
        c.pause().stop().destroy();
        assertTrue(shadowOf(tts).isShutdown());
    }

    @Test
    public void nameListNeedsCachedModelAndSendsFixed() {
        // Started before open caches a model, so the activity has nothing to list.
        NameListActivity none = start(NameListActivity.class, new Intent());
        assertTrue(none.isFinishing());

        NameListActivity a = open(true, "子");
        // The fixed character "子" must appear among the texts of every laid-out row.
        for (int i = 0; i < rows(a).getChildCount(); i++) assertTrue(row(a, i).contains("子"));
    }

    @Test
    public void unpaidGetsOneFreeNewBatchThenPayPrompt() {
        NameListActivity a = open(true, null);
        // The filter drawer opens from the right; the loop below stands in for frames so its slide
        // can finish.
        click(a, R.id.iv_choose);
        DrawerLayout drawer = a.findViewById(R.id.iv_drawer);
        for (int k = 0; k < 20; k++) { // frames: the drawer slides in from computeScroll on draw
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
        // With no payment the first new batch is still served, and afterwards AppCache reports the
        // free batch as used.
        newBatch(a);
        assertTrue(AppCache.haveNameNum());
        assertFalse(payPromptShown());
        // The second new batch is refused with the pay prompt instead.
        click(a, R.id.iv_new);
        assertTrue(payPromptShown());
    }

    @Test
    public void paidNewBatchSendsFilters() {
        // Marked paid before the activity starts.
        AppCache.setPayOk(1);
        NameListActivity a = open(true, null);
        ((ViewGroup) a.findViewById(R.id.iv_wx1)).getChildAt(1).performClick(); // 金
        ((ViewGroup) a.findViewById(R.id.iv_wx2)).getChildAt(3).performClick(); // 水
        ((TextView) a.findViewById(R.id.pin1)).setText("s");
        newBatch(a);
        for (int i = 0; i < rows(a).getChildCount(); i++) {
            List<String> r = row(a, i);
            // Index 2 is the pinyin of the first given character, so the "s" filter applies to it;
            // the two element filters give [金][水].
            assertTrue(r.toString(), r.get(2).startsWith("s") && r.contains("五行: [金][水]"));
        }
        // After a paid batch haveNameNum stays false, unlike the unpaid case.
        assertFalse(AppCache.haveNameNum());
        assertFalse(payPromptShown());

        // A further page with no names leaves the list in view.
        ((TextView) a.findViewById(R.id.pin1)).setText("v");
        SmartRefreshLayout refresh = a.findViewById(R.id.iv_refresh);
        loadMore(a);
        // Each poll advances the clock by 100 ms, because the layout only returns to None after a
        // delay.
        waitFor("empty page", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return refresh.getState() == RefreshState.None;
        });
        assertFalse(visibleTexts(a.getWindow().getDecorView()).contains("无数据"));
        assertTrue(rows(a).getChildAt(0).isShown());
    }

    @Test
    public void rowTapCollectAndLike() {
        NameListActivity a = open(true, null);
        View item = rows(a).getChildAt(0);
        // Positions 3 and 5 are the two given characters, for example "子" and "涵" giving "子涵".
        String given = row(a, 0).get(3) + row(a, 0).get(5);
        item.performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebAppActivity.class.getName(), web.getComponent().getClassName());
        // The web page receives surname, the given characters and the fixed birth millis as one
        // query-style string.
        assertEquals("surname=王&name=" + given + "&birth=" + BIRTH, web.getStringExtra("params"));
        assertEquals("王", HistoryTable.getDataList().get(0).getSurname());

        item.findViewById(R.id.iv_bei).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The collected name is stored as a list of single characters; splitting "子涵" on "" and
        // joining with commas gives "子,涵" on both sides.
        assertEquals(String.join(",", given.split("")), String.join(",", CollectTable.getDataList().get(0).getName()));
        assertTrue(visibleTexts(a.getWindow().getDecorView()).contains("收藏成功"));

        TextView zan = item.findViewById(R.id.iv_zan);
        int likes = Integer.parseInt(zan.getText().toString());
        zan.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The like count is read again from the view now at position 0, after the click has been
        // handled.
        TextView after = rows(a).getChildAt(0).findViewById(R.id.iv_zan);
        assertEquals(String.valueOf(likes + 1), after.getText().toString());
        assertTrue(after.isSelected());
    }

    @Test
    public void rowActionRules() {
        // The model is marked unborn, so the page params carry birth 0 instead of the stored time.
        NameListActivity a = open(false, null);
        View item = rows(a).getChildAt(0);
        item.performClick();
        assertTrue(shadowOf(a).getNextStartedActivity().getStringExtra("params").endsWith("&birth=0"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // A second tap after the guard delay still leaves a single history entry for the same
        // name.
        item.performClick();
        assertEquals(1, HistoryTable.getDataList().size());

        item.findViewById(R.id.iv_bei).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        item.findViewById(R.id.iv_bei).performClick();
        // A second collect tap does not store the name again.
        assertEquals(1, CollectTable.getDataList().size());

        TextView zan = item.findViewById(R.id.iv_zan);
        int likes = Integer.parseInt(zan.getText().toString());
        zan.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        zan = rows(a).getChildAt(0).findViewById(R.id.iv_zan);
        zan.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Two like taps raise the count by one, not by two.
        assertEquals(String.valueOf(likes + 1), ((TextView) rows(a).getChildAt(0).findViewById(R.id.iv_zan)).getText());
    }

    @Test
    public void payPromptOpensPayPageAndPaidReturnShowsSuccess() {
        NameListActivity a = open(true, null);
        int before = count(a);
        loadMore(a);
        // Unpaid load-more shows the prompt and adds no rows.
        assertTrue(payPromptShown());
        assertEquals(before, count(a));
        Dialog prompt = ShadowDialog.getLatestDialog();
        // Confirming the prompt starts the pay page for a result.
        prompt.findViewById(R.id.dl_ok).performClick();
        ShadowActivity.IntentForResult pay = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(WebAppActivity.class.getName(), pay.intent.getComponent().getClassName());
        assertEquals("name", pay.intent.getStringExtra("name"));
        assertEquals("pay.html", pay.intent.getStringExtra("page"));

        // Payment is recorded in AppCache before the result arrives, so the returning activity
        // sees a paid state.
        AppCache.setPayOk(7);
        shadowOf(a).receiveResult(pay.intent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ok = ShadowDialog.getLatestDialog();
        assertTrue(ok.isShowing() && visibleTexts(ok.getWindow().getDecorView()).contains("支付成功"));
    }

    /**
     * Confirms the latest dialog and returns RESULT_OK from the pay page. It leaves AppCache
     * alone, so the caller decides whether the return counts as paid.
     */
    private static void payAndReturn(NameListActivity a) {
        ShadowDialog.getLatestDialog().findViewById(R.id.dl_ok).performClick();
        ShadowActivity.IntentForResult pay = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(pay.intent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void payReturnUnlocksOnlyWhenPaid() {
        NameListActivity a = open(true, null);
        int before = count(a);
        loadMore(a);
        payAndReturn(a);
        // Returning OK without a recorded payment shows no loading dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        loadMore(a);
        // The next load-more prompts again and leaves the row count unchanged.
        assertTrue(payPromptShown());
        assertEquals(before, count(a));

        // Only once payment is recorded does the next return unlock load-more and bring more
        // names.
        AppCache.setPayOk(1);
        payAndReturn(a);
        loadMore(a);
        waitFor("more names", () -> count(a) > before);
    }
}
