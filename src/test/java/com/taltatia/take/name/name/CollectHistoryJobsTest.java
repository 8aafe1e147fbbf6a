/*
 * Robolectric tests for the favourites screen, the history screen and HomePersonActivity's menu
 * rows, plus direct checks on CollectTable and HistoryTable. Names are built by name() in the JSON
 * shape of the list API and saved straight into the tables before a screen is started. Screens are
 * driven through tap, which clicks the nearest clickable ancestor of a shown text and then idles
 * the main looper. Results are read from shown texts, the next started intent and each table's
 * getDataList.
 */
package com.taltatia.take.name.name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.taltatia.take.name.AppTestBase;
import com.taltatia.take.name.R;
import com.taltatia.take.name.common.cache.AppCache;
import com.taltatia.take.name.common.custom.view.web.model.CollectNameModel;
import com.taltatia.take.name.ui.home.HomePersonActivity;
import com.taltatia.take.name.ui.name.NameCollectActivity;
import com.taltatia.take.name.ui.name.NameHistoryActivity;
import com.taltatia.take.name.ui.web.WebAppActivity;
import com.taltatia.take.name.variety.database.CollectTable;
import com.taltatia.take.name.variety.database.HistoryTable;
import com.taltatia.take.name.variety.model.name.NameListModel;
import com.taltatia.take.name.variety.model.name.NamePredictModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** J14-J17: favourites, share / draw lots, history, profile menu; then the de-duplication rules of both tables. */
public class CollectHistoryJobsTest extends AppTestBase {

    /** A name as word/getNameList sends it: full name and pinyin per character, given name apart. */
    static NameListModel name(String surname, String ming, String... ping) {
        // Splitting on "" gives one string per character: surname 王 with ming 子涵 gives name
        // ["王","子","涵"] and ming ["子","涵"], while ping holds the syllables as passed.
        String full = surname + ming;
        return new Gson().fromJson("{\"name\":" + new Gson().toJson(full.split("")) + ",\"ping\":"
                + new Gson().toJson(ping) + ",\"ming\":" + new Gson().toJson(ming.split("")) + "}", NameListModel.class);
    }

    public static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Taps the view showing the text (or its nearest clickable ancestor), as a finger would. */
    public static void tap(View root, String text) {
        // Climbs from the matched text to the first ancestor with a click listener, as row labels
        // often lack one themselves.
        View v = find(root, text);
        assertTrue("no view shows " + text, v != null);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // past ClickTool's 500 ms guard
    }

    public static View find(View v, String text) {
        // A hidden view ends the search for its whole subtree, so only text a user can see can
        // match.
        if (!v.isShown()) {
            return null;
        }
        // Needs an exact text match; the search is depth-first and returns the first hit.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    public static View row(Activity a, int i) {
        // Returns the i-th child currently attached to the list, not an adapter position.
        return ((ViewGroup) a.findViewById(R.id.iv_recycler)).getChildAt(i);
    }

    public static Intent next(Activity a) {
        // Returns and removes the next recorded intent, or null if none was started.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void favouritesAreListedOpenedAndDeleted() {
        NamePredictModel predict = new NamePredictModel();
        predict.setName("王");
        predict.setTime(1_600_000_000_000L);
        // The stored prediction supplies the birth time that the favourites screen shows and
        // passes on.
        AppCache.setNamePredict(predict);
        CollectTable.saveModel(name("王", "子涵", "wáng", "zǐ", "hán"), "王");
        CollectTable.saveModel(name("欧阳", "思远", "ōu", "yáng", "sī", "yuǎn"), "欧阳");
        NameCollectActivity a = start(NameCollectActivity.class, new Intent());
        List<String> shown = visibleTexts(root(a));
        // Each character and each pinyin syllable is shown as its own text.
        assertTrue(shown.toString(), shown.containsAll(List.of("王", "子", "涵", "hán", "欧", "阳", "思", "远", "yuǎn")));

        TextView birth = a.findViewById(R.id.iv_birth);
        assertTrue(birth.getText().toString(), birth.getText().toString().startsWith("2020年9月"));
        birth.performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) picker.findViewWithTag(0)).setValue(2021);
        tap(picker, "确定");
        assertTrue(birth.getText().toString().startsWith("2021年9月"));
        // Rebuilds the time expected after the picker: the stored time's day and hour, year 2021
        // and month September, with minutes, seconds and milliseconds zeroed.
        Calendar picked = Calendar.getInstance();
        picked.setTimeInMillis(1_600_000_000_000L);
        picked.set(2021, Calendar.SEPTEMBER, picked.get(Calendar.DAY_OF_MONTH), picked.get(Calendar.HOUR_OF_DAY), 0, 0);
        picked.set(Calendar.MILLISECOND, 0);

        // Row 1 is the 欧阳 entry, the second one saved.
        row(a, 1).performClick();
        Intent detail = next(a);
        assertEquals(WebAppActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("surname=欧阳&name=思远&birth=" + picked.getTimeInMillis(), detail.getStringExtra("params"));

        // Deleting row 0 removes 王子涵; the check below confirms 涵 is gone while 思 remains.
        tap(row(a, 0), "删除");
        Dialog ask = ShadowDialog.getLatestDialog();
        tap(ask.getWindow().getDecorView(), "确定");
        assertFalse(ask.isShowing());
        assertFalse(visibleTexts(root(a)).contains("涵"));
        assertTrue(visibleTexts(root(a)).contains("思"));
        assertEquals(1, CollectTable.getDataList().size());
        assertEquals("欧阳", CollectTable.getDataList().get(0).getSurname());
    }

    @Test
    public void shareAndDrawUseTheFavourites() {
        CollectTable.saveModel(name("王", "子涵", "wáng", "zǐ", "hán"), "王");
        CollectTable.saveModel(name("李", "思远", "lǐ", "sī", "yuǎn"), "李");
        NameCollectActivity a = start(NameCollectActivity.class, new Intent());

        tap(root(a), "更多");
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(menu.getWindow().getDecorView()).contains("更多功能"));
        tap(menu.getWindow().getDecorView(), "分享姓名");
        Intent chooser = next(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The share text is a heading line followed by each favourite's full name, every line
        // ending in a newline.
        assertEquals("司命宝宝取名起名APP\n王子涵\n李思远\n", send.getStringExtra(Intent.EXTRA_TEXT));

        tap(root(a), "更多");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "抽取名字");
        Intent draw = next(a);
        assertEquals(WebAppActivity.class.getName(), draw.getComponent().getClassName());
        assertEquals("draw.html", draw.getStringExtra("page"));
        assertEquals("name", draw.getStringExtra("name"));
        // The draw page gets the favourites' full names joined by commas.
        assertEquals("王子涵,李思远", draw.getStringExtra("params"));
    }

    @Test
    public void historyIsListedOpenedAndDeleted() {
        HistoryTable.saveModel(name("王", "子涵", "wáng", "zǐ", "hán"), "王");
        HistoryTable.saveModel(name("李", "思远", "lǐ", "sī", "yuǎn"), "李");
        NameHistoryActivity a = start(NameHistoryActivity.class, new Intent());
        assertTrue(visibleTexts(root(a)).containsAll(List.of("王", "子", "涵", "李", "思", "远")));

        row(a, 0).performClick();
        // With no birth given here, the history entry opens with birth=0.
        assertEquals("surname=王&name=子涵&birth=0", next(a).getStringExtra("params"));

        tap(row(a, 0), "删除");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertFalse(visibleTexts(root(a)).contains("涵"));
        assertEquals("李", HistoryTable.getDataList().get(0).getSurname());
        assertEquals(1, HistoryTable.getDataList().size());
    }

    @Test
    public void profileRowsOpenTheirPages() {
        HomePersonActivity a = start(HomePersonActivity.class, new Intent());
        // The hrefs are expected to start with the API base from the app.apiDomain system
        // property.
        String api = System.getProperty("app.apiDomain");
        tap(root(a), "我的收藏");
        assertEquals(NameCollectActivity.class.getName(), next(a).getComponent().getClassName());
        tap(root(a), "浏览记录");
        assertEquals(NameHistoryActivity.class.getName(), next(a).getComponent().getClassName());
        tap(root(a), "服务协议");
        assertEquals(api + "common/textRules?name=nameservice", next(a).getStringExtra("href"));
        tap(root(a), "交流群");
        assertEquals(api + "word/communication", next(a).getStringExtra("href"));
        tap(root(a), "赞助解锁");
        Intent pay = next(a);
        assertEquals(WebAppActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("pay.html", pay.getStringExtra("page"));
        assertEquals("name", pay.getStringExtra("name"));
    }

    /** Draw lots needs two favourites; with one it only tells the user. */
    @Test
    public void drawWithOneFavouriteOnlyTellsTheUser() {
        CollectTable.saveModel(name("王", "子涵", "wáng", "zǐ", "hán"), "王");
        NameCollectActivity a = start(NameCollectActivity.class, new Intent());
        List<String> before = visibleTexts(root(a));
        tap(root(a), "更多");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "抽取名字");
        assertNull(next(a));
        // Only the texts that appeared after the tap are kept, and there must be exactly one,
        // mentioning 收藏.
        List<String> message = new ArrayList<>(visibleTexts(root(a)));
        message.removeAll(before);
        assertTrue(message.toString(), message.size() == 1 && message.get(0).contains("收藏"));
    }

    /** A deleted favourite is no longer shared. */
    @Test
    public void shareAfterDeleteLeavesTheDeletedNameOut() {
        CollectTable.saveModel(name("王", "子涵", "wáng", "zǐ", "hán"), "王");
        CollectTable.saveModel(name("李", "思远", "lǐ", "sī", "yuǎn"), "李");
        NameCollectActivity a = start(NameCollectActivity.class, new Intent());
        tap(row(a, 0), "删除");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        tap(root(a), "更多");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "分享姓名");
        Intent send = next(a).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("司命宝宝取名起名APP\n李思远\n", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Both tables keep one row per surname + given name, whether saved from the list or from a web page. */
    @Test
    public void tablesKeepOneRowPerSurnameAndName() {
        // An empty table gives null from getDataList, not an empty list.
        assertNull(CollectTable.getDataList());
        assertNull(HistoryTable.getDataList());
        CollectNameModel web = new CollectNameModel();
        web.surname = "王";
        web.name = "子涵";
        web.ping = "wáng,zǐ,hán";
        // The same name is saved twice through each path into both tables, yet the count below is
        // one row for it per table.
        for (int i = 0; i < 2; i++) {
            CollectTable.saveModel(name("王", "子涵", "wáng", "zǐ", "hán"), "王");
            CollectTable.saveWebModel(web);
            HistoryTable.saveModel(name("王", "子涵", "wáng", "zǐ", "hán"), "王");
            HistoryTable.saveWebModel(web);
        }
        // The same given name with another surname counts as a different name, which makes the
        // second row.
        CollectTable.saveModel(name("李", "子涵", "lǐ", "zǐ", "hán"), "李");
        HistoryTable.saveModel(name("李", "子涵", "lǐ", "zǐ", "hán"), "李");

        assertEquals(2, CollectTable.getDataList().size());
        // The remaining 王 row holds the given name as characters and the pinyin per syllable,
        // whether it came from the list form or the comma string.
        assertEquals(List.of("子", "涵"), CollectTable.getDataList().get(0).getName());
        assertEquals(List.of("wáng", "zǐ", "hán"), CollectTable.getDataList().get(0).getPing());
        assertEquals(2, HistoryTable.getDataList().size());

        // Deleting from CollectTable leaves HistoryTable's two rows as they were, as checked
        // below.
        CollectTable.deleteId(CollectTable.getDataList().get(0).getId());
        assertEquals("李", CollectTable.getDataList().get(0).getSurname());
        CollectTable.deleteId(CollectTable.getDataList().get(0).getId());
        assertNull(CollectTable.getDataList());
        assertEquals(2, HistoryTable.getDataList().size());
        HistoryTable.deleteId(HistoryTable.getDataList().get(1).getId());
        assertEquals("王", HistoryTable.getDataList().get(0).getSurname());
    }
}
