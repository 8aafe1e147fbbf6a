/*
 * Tests WebAppActivity, the JsCallNative bridge on its AppletWebView, and DownActivity. The web
 * activity is opened in three ways: with an encoded href, with a named bundle (bundle and
 * openBundle), and with a plain page (openPage). A bundle is fetched from the server, unzipped
 * under filesDir/apple/name and reused while the stored md5.txt matches. Bridge calls go through
 * callNative with a numeric id, and the reply is read back as the last evaluated script,
 * NativeCyyz.callJs({id,method,params}). Tests that refuse connections on AppRunner.SERVER turn
 * refusal off again in finally.
 */
package com.taltatia.take.name.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.widget.TextView;

import com.taltatia.take.name.AppRunner;
import com.taltatia.take.name.AppTestBase;
import com.taltatia.take.name.R;
import com.taltatia.take.name.common.cache.AppCache;
import com.taltatia.take.name.common.config.AppConfig;
import com.taltatia.take.name.common.custom.view.web.AppletWebView;
import com.taltatia.take.name.common.custom.view.web.JsCallNative;
import com.taltatia.take.name.ui.down.DownActivity;
import com.taltatia.take.name.ui.news.NewsListActivity;
import com.taltatia.take.name.ui.web.WebAppActivity;
import com.taltatia.take.name.variety.database.CollectTable;
import com.taltatia.take.name.variety.model.name.NameCollectModel;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

import stub.server.StubServer;

/** J30-J32: the web container, its JS bridge and page downloads, against the stand-in server. */
public class WebJobsTest extends AppTestBase {

    // J30: an href is URL-decoded once and loaded; without "bar" the toolbar shows.
    @Test
    public void opensUrlGivenByHref() throws Exception {
        String url = AppConfig.getApiDomain() + "common/textRules?name=nameuser";
        // The href is URL-encoded here and must be loaded decoded, exactly once.
        WebAppActivity a = start(WebAppActivity.class, new Intent().putExtra("href", URLEncoder.encode(url, "UTF-8")));
        assertEquals(url, shadowOf(web(a)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_bar).getVisibility());
    }

    // J30: name=name asks the server, downloads and unzips the bundle, stores its md5, loads the page
    // and hands the params to the page when it finishes loading.
    @Test
    public void opensNamedBundle() throws Exception {
        // bar 1 hides the toolbar, and the encoded params must reach the page decoded.
        WebAppActivity a = start(WebAppActivity.class, bundle("aiqm.html")
                .putExtra("params", URLEncoder.encode("surname=李&sex=0", "UTF-8")));
        AppletWebView w = web(a);
        waitFor("bundle page", () -> shadowOf(w).getLastLoadedUrl() != null);
        // Bundle layout: html/ holds the pages, download/html.zip the archive, md5.txt its digest.
        File root = new File(a.getFilesDir(), "apple/name");
        assertEquals(Uri.fromFile(new File(root, "html")) + "/aiqm.html", shadowOf(w).getLastLoadedUrl());
        for (String page : new String[]{"index.html", "aiqm.html", "pay.html", "draw.html", "news.html"}) {
            assertTrue(page, new File(root, "html/" + page).isFile());
        }
        // The stored md5 is the lowercase hex MD5 of the downloaded zip.
        String md5 = HexFormat.of().formatHex(MessageDigest.getInstance("MD5")
                .digest(Files.readAllBytes(new File(root, "download/html.zip").toPath())));
        assertEquals(md5, read(new File(root, "md5.txt")));
        assertEquals(View.GONE, a.findViewById(R.id.iv_bar).getVisibility());
        // The local page reads no other file by script, and an http script stays out of an https page.
        assertFalse(w.getSettings().getAllowFileAccessFromFileURLs());
        assertFalse(w.getSettings().getAllowUniversalAccessFromFileURLs());
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, w.getSettings().getMixedContentMode());

        // The page-finish callback is called by hand so the activity runs its jsLoad script.
        shadowOf(w).getWebViewClient().onPageFinished(w, shadowOf(w).getLastLoadedUrl());
        String js = lastJs(w);
        // The JSON argument sits between "jsLoad(" (7 characters) and the last ")".
        JSONObject load = new JSONObject(js.substring(js.indexOf("jsLoad(") + 7, js.lastIndexOf(')')));
        assertEquals("surname=李&sex=0", load.getString("urlParams"));
        // baseDir is the html folder's file URI with a trailing slash.
        assertEquals(Uri.fromFile(new File(root, "html")) + "/", load.getString("baseDir"));
    }

    // AppletDown: a stored md5 equal to the server's reuses the unpacked pages; another md5 downloads again.
    @Test
    public void bundleIsReusedOnlyWhileMd5Matches() throws Exception {
        Activity a = openBundle();
        File root = new File(a.getFilesDir(), "apple/name");
        File index = new File(root, "html/index.html");
        String md5 = read(new File(root, "md5.txt"));
        // The unpacked index is overwritten, so any new unzip becomes visible.
        Files.write(index.toPath(), "cached".getBytes(StandardCharsets.UTF_8));

        openBundle();
        // The md5 still matches, so the pages are reused and the edit survives.
        assertEquals("cached", read(index));

        // With a different md5 stored, the next open downloads and unzips again, and md5.txt goes
        // back to the server's value.
        Files.write(new File(root, "md5.txt").toPath(), "stale".getBytes(StandardCharsets.UTF_8));
        openBundle();
        assertFalse(read(index).equals("cached"));
        assertEquals(md5, read(new File(root, "md5.txt")));
    }

    // Offline the bundle fails with 点击重新加载; tapping it once the server is back loads the page.
    @Test
    public void failedBundleRetriesOnTap() throws Exception {
        StubServer server = AppRunner.SERVER;
        server.refuse(true);
        WebAppActivity a = null;
        try {
            a = start(WebAppActivity.class, bundle(null));
            View root = a.getWindow().getDecorView();
            waitFor("failure view", () -> visibleTexts(root).contains("点击重新加载"));
        } finally {
            // Refusal is turned off before the retry tap, which must then reach the server.
            server.refuse(false);
        }
        assertTrue(clickText(a.getWindow().getDecorView(), "点击重新加载"));
        AppletWebView w = web(a);
        waitFor("page after retry", () -> shadowOf(w).getLastLoadedUrl() != null);
        // With no page given, the bundle loads index.html.
        assertTrue(shadowOf(w).getLastLoadedUrl().endsWith("/apple/name/html/index.html"));
    }

    // J31 bridge: collect stores a name; paySuccess marks paid, returns RESULT_OK and closes; readPay answers.
    @Test
    public void bridgeCollectsAndPays() throws Exception {
        WebAppActivity a = openPage();
        AppletWebView w = web(a);
        JsCallNative js = bridge(w);
        // The name string is stored split into single characters; the ping value is not checked
        // here.
        js.callNative("collect", "{\"surname\":\"李\",\"name\":\"子涵\",\"ping\":\"li,zi,han\"}", 0);
        idle();
        List<NameCollectModel> saved = CollectTable.getDataList();
        assertEquals(1, saved.size());
        assertEquals("李", saved.get(0).getSurname());
        assertEquals(Arrays.asList("子", "涵"), saved.get(0).getName());

        js.callNative("readPay", "", 5);
        idle();
        // Before payment readPay answers false, and the reply carries the caller's id 5.
        assertEquals("NativeCyyz.callJs({id:5,method:'success',params:{\"result\":false}})", lastJs(w));

        js.callNative("paySuccess", "{\"number\":3}", 6);
        idle();
        // paySuccess records payment, returns RESULT_OK and finishes the activity.
        assertTrue(AppCache.getPayOk());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());

        js.callNative("readPay", "", 7);
        idle();
        // The same activity now answers true.
        assertEquals("NativeCyyz.callJs({id:7,method:'success',params:{\"result\":true}})", lastJs(w));
    }

    // J31 bridge route: takename:// starts the class with typed extras; launchType 1 starts it for a
    // result and returns the result's registered extras (RouteKey.parseIntent); http opens WebAppActivity.
    @Test
    public void bridgeRoutes() throws Exception {
        WebAppActivity a = openPage();
        AppletWebView w = web(a);
        JsCallNative js = bridge(w);
        js.callNative("route", "{\"url\":\"takename://com.taltatia.take.name/ui/news/NewsListActivity"
                + "?type=name&title=%E8%B5%B7%E5%90%8D\"}", 3);
        idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(NewsListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("起名", next.getStringExtra("title"));
        // A plain route replies success with null params.
        assertEquals("NativeCyyz.callJs({id:3,method:'success',params:null})", lastJs(w));

        js.callNative("route", "{\"url\":\"takename://com.taltatia.take.name/ui/web/WebAppActivity"
                + "?bar=1&name=name\",\"launchType\":1}", 4);
        idle();
        ShadowActivity.IntentForResult forResult = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(1, forResult.intent.getIntExtra("bar", 0));
        // The result carries href, an empty page and an unregistered level.
        shadowOf(a).receiveResult(forResult.intent, Activity.RESULT_OK,
                new Intent().putExtra("href", "x.html").putExtra("page", "").putExtra("level", "9"));
        idle();
        String js4 = lastJs(w);
        assertTrue(js4, js4.startsWith("NativeCyyz.callJs({id:4,method:'success',params:{"));
        // params runs from after "params:" to before the closing "})", two characters from the
        // end.
        JSONObject result = new JSONObject(js4.substring(js4.indexOf("params:") + 7, js4.length() - 2));
        // Only href and bar come back: level is dropped and the empty page does not appear. bar,
        // absent from the result, reads 0.
        assertEquals(2, result.length());
        assertEquals("x.html", result.getString("href"));
        assertEquals(0, result.getInt("bar"));

        String url = AppConfig.getApiDomain() + "word/communication";
        js.callNative("route", "{\"url\":\"" + url + "\"}", 0);
        idle();
        next = shadowOf(a).getNextStartedActivity();
        assertEquals(WebAppActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(url, next.getStringExtra("href"));
    }

    // J31 bridge request: a relative URL goes to the API domain and the body reaches NativeCyyz.callJs;
    // a non-200 reply comes back as error 991.
    @Test
    public void bridgeRequestsRelativeUrl() throws Exception {
        AppletWebView w = web(openPage());
        JsCallNative js = bridge(w);
        // The relative URL is sent to the API domain as a form post.
        js.callNative("request", "{\"url\":\"word/getNewsList\",\"method\":\"post\","
                + "\"contentType\":\"application/x-www-form-urlencoded\",\"data\":\"page=0&type=name\"}", 11);
        waitFor("reply 11", () -> String.valueOf(lastJs(w)).startsWith("NativeCyyz.callJs({id:11,"));
        String ok = lastJs(w);
        assertTrue(ok, ok.startsWith("NativeCyyz.callJs({id:11,method:'success',params:{"));
        assertTrue(ok, new JSONObject(ok.substring(ok.indexOf("params:") + 7, ok.length() - 2))
                .getJSONArray("data").length() > 0);

        js.callNative("request", "{\"url\":\"word/noSuchPath\",\"method\":\"get\"}", 12);
        waitFor("reply 12", () -> String.valueOf(lastJs(w)).startsWith("NativeCyyz.callJs({id:12,"));
        // A path the server does not serve replies with error code 991.
        assertTrue(lastJs(w), lastJs(w).startsWith("NativeCyyz.callJs({id:12,method:'error',params:{\"code\":991"));

        // A body that is not JSON reaches the page as a string, not as script.
        js.callNative("request", "{\"url\":\"word/communication\",\"method\":\"get\"}", 13);
        waitFor("reply 13", () -> String.valueOf(lastJs(w)).startsWith("NativeCyyz.callJs({id:13,"));
        String html = lastJs(w);
        assertTrue(html, html.startsWith("NativeCyyz.callJs({id:13,method:'success',params:\"\\u003c!DOCTYPE html"));
        assertTrue(html, html.endsWith("\"})"));
    }

    // J31: a non-http link opens ACTION_VIEW; a page download opens DownActivity with its URL.
    @Test
    public void pageLinksLeaveTheWebView() {
        WebAppActivity a = openPage();
        AppletWebView w = web(a);
        // Returning true means the web view does not load the link itself; it goes to ACTION_VIEW
        // instead.
        assertTrue(shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, request("weixin://dl/chat")));
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("weixin://dl/chat"), view.getData());

        String file = AppConfig.getApiDomain() + "applet/name.zip";
        // A page download is handed to DownActivity with the file URL as href.
        shadowOf(w).getDownloadListener().onDownloadStart(file, "", "", "application/zip", 10);
        Intent down = shadowOf(a).getNextStartedActivity();
        assertEquals(DownActivity.class.getName(), down.getComponent().getClassName());
        assertEquals(file, down.getStringExtra("href"));
    }

    // J32: the button enqueues a DownloadManager request into Download/<app_name_en>/download/<name>;
    // on completion the button turns into 查看.
    @Test
    public void downloadsFileFromPage() {
        String url = AppConfig.getApiDomain() + "applet/name.zip";
        DownActivity a = start(DownActivity.class, new Intent().putExtra("href", url));
        TextView button = a.findViewById(R.id.iv_button);
        // The shown name is the last path segment of the URL.
        assertEquals("name.zip", ((TextView) a.findViewById(R.id.iv_name)).getText().toString());
        button.performClick();
        idle();
        DownloadManager manager = (DownloadManager) a.getSystemService(Activity.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
        Cursor c = manager.query(new DownloadManager.Query());
        assertTrue(c.moveToFirst());
        ShadowDownloadManager.ShadowRequest shadowReq =
                Shadow.extract(shadowOf(manager).getRequest(c.getLong(c.getColumnIndex(DownloadManager.COLUMN_ID))));
        assertEquals(Uri.parse(url), shadowReq.getUri());
        // Target: the app's external Downloads folder, then app_name_en, "download" and the file
        // name.
        File dest = new File(a.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                a.getString(R.string.app_name_en) + "/download/name.zip");
        assertEquals(Uri.fromFile(dest), shadowReq.getDestination());
        assertEquals("下载中", button.getText().toString());

        // The request is marked successful before the completion broadcast, which the activity
        // then handles.
        shadowReq.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        a.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        idle();
        assertEquals("查看", button.getText().toString());
        // On completion the button changes to 查看 and is enabled.
        assertTrue(button.isEnabled());
    }

    // J32: without an http(s) href DownActivity closes.
    @Test
    public void downloadWithoutHttpHrefFinishes() {
        // An ftp href and a missing href both close the activity.
        assertTrue(start(DownActivity.class, new Intent().putExtra("href", "ftp://host/a.zip")).isFinishing());
        assertTrue(start(DownActivity.class, new Intent()).isFinishing());
    }

    /**
     * A null page opens the bundle's index.html; bar 1 hides the toolbar.
     */
    private static Intent bundle(String page) {
        return new Intent().putExtra("name", "name").putExtra("page", page).putExtra("bar", 1);
    }

    /**
     * Returns once the bundle page has loaded, so md5.txt and html/ exist afterwards.
     */
    private static Activity openBundle() {
        WebAppActivity a = start(WebAppActivity.class, bundle(null));
        AppletWebView w = web(a);
        waitFor("bundle page", () -> shadowOf(w).getLastLoadedUrl() != null);
        return a;
    }

    private static WebAppActivity openPage() {
        return start(WebAppActivity.class, new Intent().putExtra("href", AppConfig.getApiDomain() + "word/communication"));
    }

    /**
     * The container can hold other views, so the web view is found by type; none at all fails the
     * test.
     */
    private static AppletWebView web(Activity a) {
        ViewGroup c = a.findViewById(R.id.iv_container);
        for (int i = 0; i < c.getChildCount(); i++) {
            if (c.getChildAt(i) instanceof AppletWebView) {
                return (AppletWebView) c.getChildAt(i);
            }
        }
        throw new AssertionError("no web view");
    }

    /**
     * The bridge is the object registered under the name "Native".
     */
    private static JsCallNative bridge(AppletWebView w) {
        return (JsCallNative) shadowOf(w).getJavascriptInterface("Native");
    }

    private static String lastJs(AppletWebView w) {
        return shadowOf(w).getLastEvaluatedJavascript();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Depth-first search for the first shown TextView whose text equals text exactly; returns what
     * performClick returns, or false if none matches.
     */
    private static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Minimal main-frame GET request with a gesture and no headers, enough for
     * shouldOverrideUrlLoading.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }
}
