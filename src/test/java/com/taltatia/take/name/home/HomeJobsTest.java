/*
 * Drives the home flow against AppRunner's test server. It covers consent on SplashActivity, the
 * bottom navigation and its tagged fragments, and the update check and install path of
 * UpdateAppUtils and AppUpdateToastDialog. It also covers the offline start of the 首页 tab and that
 * tab's surname input, which is checked against BaiJia and cached as a NamePredictModel. Most
 * tests start an activity through AppTestBase.start and act through clicks. They read results from
 * the recorded intent, the latest dialog, AppCache or the visible texts, and await network results
 * with waitFor.
 */
package com.taltatia.take.name.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.taltatia.take.name.AppRunner;
import com.taltatia.take.name.AppTestBase;
import com.taltatia.take.name.R;
import com.taltatia.take.name.common.cache.AppCache;
import com.taltatia.take.name.common.custom.update.*;
import com.taltatia.take.name.common.custom.view.loading.LoadingLayout;
import com.taltatia.take.name.common.custom.view.navigation.BottomNavigationView;
import com.taltatia.take.name.ui.SplashActivity;
import com.taltatia.take.name.ui.home.HomeActivity;
import com.taltatia.take.name.ui.home.HomePersonActivity;
import com.taltatia.take.name.ui.home.fragment.*;
import com.taltatia.take.name.ui.name.NameListActivity;
import com.taltatia.take.name.ui.news.NewsListActivity;
import com.taltatia.take.name.ui.web.WebAppActivity;
import com.taltatia.take.name.variety.dialog.NormalDialog;
import com.taltatia.take.name.variety.model.name.BaiJia;
import com.taltatia.take.name.variety.model.name.NamePredictModel;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.List;

import stub.server.StubServer;

/** Jobs J1-J8: consent, tabs, update check and the 首页 tab. */
public class HomeJobsTest extends AppTestBase {

    /**
     * The update notes the dialog must show when the server reports a newer version.
     */
    private static final String DESC = "1. 新增更多诗词起名素材\n2. 优化名字详情页\n3. 修复已知问题";

    private static HomeActivity home() {
        return start(HomeActivity.class, new Intent());
    }

    private static View tab(HomeActivity a) {
        // Tab fragments are tagged m0 to m4 in navigation order, and m0 is the 首页 tab; requireView
        // throws until its view exists.
        return a.getSupportFragmentManager().findFragmentByTag("m0").requireView();
    }

    /**
     * Writes the surname into the input first when one is given, then clicks and returns the
     * activity intent the click recorded, or null when it started nothing.
     */
    private static Intent clickOnTab(HomeActivity a, int id, String surname) {
        View v = tab(a);
        if (surname != null) ((TextView) v.findViewById(R.id.iv_name)).setText(surname);
        v.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    private static String target(Intent i) {
        return i.getComponent().getClassName();
    }

    @Test
    public void agreeOpensHomeAndStoresMark() {
        SplashActivity s = start(SplashActivity.class, new Intent());
        assertTrue(visibleTexts(s.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("《隐私政策》")));
        s.findViewById(R.id.iv_ok).performClick();
        assertEquals(HomeActivity.class.getName(), target(shadowOf(s).getNextStartedActivity()));
        assertTrue(s.isFinishing());
        // Agreeing stores the consent mark and a user token of 32 characters.
        assertTrue(AppCache.getAppMark());
        assertEquals(32, AppCache.getUserToken().length());
    }

    @Test
    public void consentDisagreeFinishesAndAgreedSkipsConsent() {
        SplashActivity s = start(SplashActivity.class, new Intent());
        s.findViewById(R.id.iv_no).performClick();
        assertTrue(s.isFinishing());
        // Disagreeing leaves no mark and starts nothing.
        assertNull(shadowOf(s).getNextStartedActivity());
        assertFalse(AppCache.getAppMark());

        // With the mark already stored, the splash screen skips consent and goes straight to
        // HomeActivity.
        AppCache.setAppMark();
        SplashActivity again = start(SplashActivity.class, new Intent());
        assertEquals(HomeActivity.class.getName(), target(shadowOf(again).getNextStartedActivity()));
        assertTrue(again.isFinishing());
    }

    @Test
    public void eachTabShowsItsFragment() {
        HomeActivity a = home();
        ViewGroup nav = a.findViewById(R.id.iv_navigation);
        assertEquals(List.of("首页", "诗词", "测名", "美名", "名榜"), visibleTexts(nav));
        Class<?>[] kinds = {TabHomeFragment.class, TabBookFragment.class, TabPredictFragment.class,
                TabHuaFragment.class, TabPlacardFragment.class};
        FragmentManager fm = a.getSupportFragmentManager();
        // Selecting tab i shows fragment m{i}, and every fragment selected before it is hidden
        // rather than removed.
        for (int i = 0; i < 5; i++) {
            nav.getChildAt(i).performClick();
            Fragment f = fm.findFragmentByTag("m" + i);
            assertTrue(kinds[i].isInstance(f));
            assertTrue(f.isVisible());
            for (int j = 0; j < i; j++) assertTrue(fm.findFragmentByTag("m" + j).isHidden());
        }
        nav.getChildAt(0).performClick();
        assertTrue(fm.findFragmentByTag("m0").isVisible());
        assertTrue(fm.findFragmentByTag("m4").isHidden());
        // A page swapped in for a tab that is not selected stays hidden.
        Fragment swapped = new Fragment();
        ((BottomNavigationView) nav).fragmentChange(swapped, 2);
        assertTrue(swapped.isHidden());
        assertTrue(fm.findFragmentByTag("m0").isVisible());
    }

    @Test
    public void newerServerVersionShowsUpdateDialog() {
        home();
        // The update check answers asynchronously, so the test waits on the main looper for the
        // dialog to appear.
        waitFor("update dialog", () -> ShadowDialog.getLatestDialog() instanceof AppUpdateToastDialog);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertTrue(visibleTexts(d.getWindow().getDecorView()).contains(DESC));
    }

    /** A download manager that refuses the request, as a disabled one does. */
    @Implements(DownloadManager.class)
    public static class RefusingDownloadManager {
        /**
         * Every enqueue call fails, so the update's download never starts.
         */
        @Implementation
        protected long enqueue(DownloadManager.Request request) {
            throw new IllegalArgumentException("Unknown URL content://downloads/my_downloads");
        }
    }

    @Test
    @Config(shadows = RefusingDownloadManager.class)
    public void refusedDownloadAsksToOpenDownloadSettings() {
        home();
        waitFor("update dialog", () -> ShadowDialog.getLatestDialog() instanceof AppUpdateToastDialog);
        // Confirming the update tries to enqueue the download, and the refusal must turn into the
        // NormalDialog that asks to open the download settings.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_ok).performClick();
        waitFor("settings prompt", () -> ShadowDialog.getLatestDialog() instanceof NormalDialog);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertTrue(visibleTexts(d.getWindow().getDecorView()).contains("需要开启下载管理,确定是否打开下载配置界面"));
    }

    private static DownloadApkInfo info(int code, int constraint, String md5) {
        // Parsed through Gson so the model is filled as it would be from a reply. versionName 1.3
        // gives the en1.3.apk name the install test writes, and downloadUrl points at the test
        // server.
        return new Gson().fromJson("{\"versionName\":\"1.3\",\"versionCode\":" + code + ",\"isConstraint\":" + constraint
                + ",\"downloadUrl\":\"" + AppRunner.SERVER.baseUrl() + "download/app.apk\",\"downloadMd5\":\"" + md5 + "\",\"description\":\"说明\"}",
                DownloadApkInfo.class);
    }

    private static int[] update(SplashActivity host, DownloadApkInfo info) {
        // done[0] counts onSuccess and done[1] counts onFailed. The array is returned at once and
        // can still change when a later download finishes.
        int[] done = new int[2];
        new UpdateAppUtils(host, info).update(new RequestListener() {
            @Override public void onSuccess() { done[0]++; }
            @Override public void onFailed() { done[1]++; }
        });
        return done;
    }

    @Test
    public void updateSkippedWhenLocalVersionNotOlder() {
        SplashActivity host = start(SplashActivity.class, new Intent());
        // Codes 12 and 11 are not newer than the local version, so update reports success at once,
        // even when 11 is marked forced. No dialog appears and no activity starts.
        assertEquals(1, update(host, info(12, 0, ""))[0]);
        assertEquals(1, update(host, info(11, 1, ""))[0]);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void downloadedApkInstalledOnlyWhenMd5Matches() throws Exception {
        SplashActivity host = start(SplashActivity.class, new Intent());
        String en = host.getString(R.string.app_name_en);
        // This is the file UpdateAppUtils looks for: the app's external Downloads folder, then
        // <app_name_en>/app/<app_name_en><versionName>.apk.
        File apk = new File(host.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), en + "/app/" + en + "1.3.apk");
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), new byte[]{1, 2, 3});
        // The MD5 of the three bytes in lower-case hex; passing it upper-cased below shows that
        // the comparison ignores case.
        String md5 = HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(new byte[]{1, 2, 3}));

        // A file already present with a matching MD5 is installed at once through a FileProvider
        // content URI, with no dialog.
        update(host, info(13, 0, md5.toUpperCase()));
        Intent install = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.taltatia.take.name.fileProvider", install.getData().getAuthority());
        assertNull(ShadowDialog.getLatestDialog());

        // A mismatching MD5 deletes the file and falls back to the update dialog, which shows the
        // description from info.
        update(host, info(13, 0, "0123456789abcdef0123456789abcdef"));
        assertFalse(apk.exists());
        assertNull(shadowOf(host).getNextStartedActivity());
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof AppUpdateToastDialog && d.isShowing());
        assertTrue(visibleTexts(d.getWindow().getDecorView()).contains("说明"));

        // Downloaded with the right MD5: installed, and the update flow closes.
        int[] done = update(host, info(13, 0, md5));
        // The earlier mismatch deleted the file, so the dialog shows again, and confirming it
        // enqueues a download request.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DownloadManager manager = (DownloadManager) host.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor c = manager.query(new DownloadManager.Query());
        // The id of the last row the query returns is taken as this download.
        long id = -1;
        while (c.moveToNext()) id = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_ID));
        ShadowDownloadManager.ShadowRequest request = Shadow.extract(shadowOf(manager).getRequest(id));
        // Robolectric's download manager transfers nothing, so the request is marked successful
        // and the matching bytes are written back before the completion broadcast.
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        Files.write(apk.toPath(), new byte[]{1, 2, 3});
        host.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Intent.ACTION_VIEW, shadowOf(host).getNextStartedActivity().getAction());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Completion installs the APK, dismisses the dialog and leaves no fragment under
        // SplashActivity's class name, and onSuccess has run exactly once.
        assertNull(host.getSupportFragmentManager().findFragmentByTag(SplashActivity.class.getName()));
        assertArrayEquals(new int[]{1, 0}, done);
    }

    @Test
    public void updateCancelHiddenWhenForcedOrMoreThanOneVersionBehind() {
        SplashActivity host = start(SplashActivity.class, new Intent());
        // Each case gives server code, forced flag and expected cancel visibility, against local
        // code 12. One version ahead and optional keeps cancel, while forced or two versions ahead
        // (14) hides it.
        int[][] cases = {{13, 0, View.VISIBLE}, {13, 1, View.GONE}, {14, 0, View.GONE}};
        for (int[] c : cases) {
            Dialog d = new AppUpdateToastDialog(host).setConfig(info(c[0], c[1], ""), 12);
            assertEquals(c[2], d.findViewById(R.id.iv_cancel).getVisibility());
        }
    }

    @Test
    public void offlineStartShowsNoUpdateAndFeedRetryLoads() throws Exception {
        StubServer server = AppRunner.SERVER;
        // While refused, requests to the test server fail; the finally block lifts this so later
        // tests see a working server.
        server.refuse(true);
        HomeActivity a;
        try {
            a = home();
            View t = tab(a);
            waitFor("fail state", () -> visibleTexts(t).contains("点击重新加载"));
            // Detached and attached again, the layout keeps its one overlay and its failure.
            LoadingLayout l = t.findViewById(R.id.iv_loading);
            ViewGroup parent = (ViewGroup) l.getParent();
            int at = parent.indexOfChild(l), children = l.getChildCount();
            parent.removeView(l);
            parent.addView(l, at);
            assertEquals(children, l.getChildCount());
            assertFalse(l.isLoading());
            assertTrue(visibleTexts(t).contains("点击重新加载"));
        } finally {
            server.refuse(false);
        }
        // An offline start neither closes the activity nor shows the update dialog.
        assertFalse(a.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog() instanceof AppUpdateToastDialog);
        // Tapping the failure message retries, and with the server back the tiles load.
        tab(a).findViewById(R.id.iv_loading).findViewById(R.id.tv_msg).performClick();
        View t = tab(a);
        waitFor("tiles", () -> visibleTexts(t).contains("百家姓"));
    }

    @Test
    public void validInputIsCachedAndOpensNameList() {
        HomeActivity a = home();
        View v = tab(a);
        ((TextView) v.findViewById(R.id.iv_fixed)).setText("子");
        // Choosing girl and not born shows up in the cached model below as gender 2 and birth
        // false.
        v.findViewById(R.id.iv_girl).performClick();
        v.findViewById(R.id.iv_no_birth).performClick();
        Intent i = clickOnTab(a, R.id.iv_to_get, "王");
        assertEquals(NameListActivity.class.getName(), target(i));
        // The fixed character travels as the fixed extra, while surname, gender and birth go to
        // AppCache.
        assertEquals("子", i.getStringExtra("fixed"));
        NamePredictModel m = AppCache.getNamePredict();
        assertEquals("王", m.getName());
        assertEquals(2, m.getGender());
        assertFalse(m.isBirth());
    }

    @Test
    public void surnameCheckGuardsGenerateAndAi() {
        BaiJia bj = new BaiJia();
        // Single, compound and late-section surnames are all found. Empty, null, a surname with an
        // extra character, and two single surnames run together are not.
        for (String ok : new String[]{"王", "欧阳", "司马", "第五", "言", "福", "归海", "有琴", "商牟"})
            assertTrue(ok, bj.inBaiName(ok));
        for (String no : new String[]{"", null, "王小", "阳佟", "张王"})
            assertFalse(no, bj.inBaiName(no));

        HomeActivity a = home();
        TextView name = tab(a).findViewById(R.id.iv_name);
        for (int id : new int[]{R.id.iv_to_get, R.id.iv_to_ai}) {
            // Both the generate and the AI button reject a blank input with 请输入姓氏 and an unknown
            // surname with 不支持此姓氏!, and neither case starts an activity.
            assertNull(clickOnTab(a, id, " "));
            assertEquals("请输入姓氏", String.valueOf(name.getError()));
            assertNull(clickOnTab(a, id, "小王"));
            assertEquals("不支持此姓氏!", String.valueOf(name.getError()));
        }
        // Rejected input caches nothing.
        assertNull(AppCache.getNamePredict());
        // Surrounding spaces are trimmed before the check and before caching. With the fixed field
        // empty, no fixed extra is sent.
        Intent plain = clickOnTab(a, R.id.iv_to_get, " 李 ");
        assertFalse(plain.hasExtra("fixed"));
        assertEquals("李", AppCache.getNamePredict().getName());
    }

    @Test
    public void aiNamingOpensAiPageWithSurnameAndSex() {
        HomeActivity a = home();
        tab(a).findViewById(R.id.iv_girl).performClick();
        Intent i = clickOnTab(a, R.id.iv_to_ai, "李");
        assertEquals(WebAppActivity.class.getName(), target(i));
        assertEquals("name", i.getStringExtra("name"));
        assertEquals("aiqm.html", i.getStringExtra("page"));
        // The girl choice, stored as gender 2, is sent to the AI page as sex=1.
        assertEquals("surname=李&sex=1", i.getStringExtra("params"));
    }

    @Test
    public void homeShowsServerTilesAndNews() {
        HomeActivity a = home();
        // 联系我们 is awaited as the sign that the feed has arrived; after it, the tile names and
        // other texts are checked together.
        waitFor("home feed", () -> visibleTexts(tab(a)).contains("联系我们"));
        List<String> shown = visibleTexts(tab(a));
        assertTrue(shown.containsAll(List.of("百家姓", "起名知识", "AI起名", "起名指南", "起名先看音韵", "留意谐音")));
        // The tile row holds exactly five entries.
        assertEquals(5, ((ViewGroup) tab(a).findViewById(R.id.iv_tabs)).getChildCount());
    }

    @Test
    public void moreOpensNameKnowledgeList() {
        Intent i = clickOnTab(home(), R.id.iv_more, null);
        assertEquals(NewsListActivity.class.getName(), target(i));
        // The more link opens the news list with type name and title 起名知识.
        assertEquals("name", i.getStringExtra("type"));
        assertEquals("起名知识", i.getStringExtra("title"));
    }

    @Test
    public void personalCentreOpens() {
        assertEquals(HomePersonActivity.class.getName(), target(clickOnTab(home(), R.id.iv_ge, null)));
    }
}
