/*
 * Checks RouteLink.toPage and RouteKey.parseIntent. route opens a link from a bare activity and
 * returns the intent it started, or null when none was started. takename links name a screen under
 * APP, and only registered screens open, with query values turned into typed, decoded extras. A
 * relative link is prefixed with the API domain, an http(s) link opens WebAppActivity, and any
 * other scheme becomes an ACTION_VIEW intent.
 */
package com.taltatia.take.name.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.taltatia.take.name.AppTestBase;
import com.taltatia.take.name.common.config.AppConfig;
import com.taltatia.take.name.ui.news.NewsListActivity;
import com.taltatia.take.name.ui.poetry.PoetryBjxActivity;
import com.taltatia.take.name.ui.web.WebAppActivity;
import com.taltatia.take.name.variety.router.RouteKey;
import com.taltatia.take.name.variety.router.RouteLink;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** RouteLink.toPage (home tiles' links) and RouteKey. */
public class RouteTest extends AppTestBase {

    /**
     * Scheme, app host and "/ui/" prefix; the rest names package and class, for example
     * "web/WebAppActivity".
     */
    private static final String APP = "takename://com.taltatia.take.name/ui/";

    // takename:// opens a registered class; query values become typed, URL-decoded extras.
    @Test
    public void takenameOpensRegisteredClassWithTypedExtras() {
        // params is percent-encoded inside the query and must come back decoded, while bar must
        // arrive as an int.
        Intent web = route(APP + "web/WebAppActivity?name=name&page=aiqm.html&bar=1&params=surname%3D%E6%9D%8E%26sex%3D0");
        assertEquals(WebAppActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(1, web.getIntExtra("bar", 0));
        assertEquals("aiqm.html", web.getStringExtra("page"));
        assertEquals("surname=李&sex=0", web.getStringExtra("params"));

        Intent news = route(APP + "news/NewsListActivity?type=name&title=起名知识&other=x");
        assertEquals(NewsListActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("起名知识", news.getStringExtra("title"));
        assertEquals("name", news.getStringExtra("type"));
        // A query key that the screen does not register is dropped.
        assertFalse(news.hasExtra("other"));
    }

    // An unregistered (even existing) class, an unknown class and a link without a path open nothing;
    // for an unregistered class RouteKey.parseIntent gives "".
    @Test
    public void unregisteredTakenameLinksDoNothing() {
        // PoetryListActivity exists but is not registered, so nothing opens.
        assertNull(route(APP + "poetry/PoetryListActivity"));
        assertEquals("", new RouteKey().parseIntent("com.taltatia.take.name.ui.poetry.PoetryListActivity",
                new Intent().putExtra("href", "a.html")));
        assertNull(route(APP + "poetry/NoSuchActivity"));
        // A takename link with no path opens nothing.
        assertNull(route("takename://com.taltatia.take.name"));
    }

    // A relative href gets the API domain and, like http, opens WebAppActivity with it; another scheme
    // goes to ACTION_VIEW.
    @Test
    public void webLinksOpenWebAppActivity() {
        Intent relative = route("common/textRules?name=nameguide");
        assertEquals(WebAppActivity.class.getName(), relative.getComponent().getClassName());
        // The relative link is appended to AppConfig.getApiDomain() unchanged.
        assertEquals(AppConfig.getApiDomain() + "common/textRules?name=nameguide", relative.getStringExtra("href"));

        Intent http = route("https://example.org/a?b=1");
        assertEquals(WebAppActivity.class.getName(), http.getComponent().getClassName());
        assertEquals("https://example.org/a?b=1", http.getStringExtra("href"));

        Intent other = route("mailto:a@example.org");
        assertEquals(Intent.ACTION_VIEW, other.getAction());
        // The other-scheme link is passed as the intent data as it is.
        assertEquals(Uri.parse("mailto:a@example.org"), other.getData());
    }

    // The 百家姓 tile's route (added in this series) is registered and starts the declared screen.
    @Test
    public void bjxRouteOpensSurnameScreen() {
        Intent bjx = route(APP + "poetry/PoetryBjxActivity");
        assertEquals(PoetryBjxActivity.class.getName(), bjx.getComponent().getClassName());
        // resolveActivity must find a declared activity, so the started intent can really launch.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(bjx, 0));
    }

    /**
     * A fresh plain Activity serves as the source, so the only started intent is the one toPage
     * launched.
     */
    private static Intent route(String link) {
        Activity from = Robolectric.buildActivity(Activity.class).create().get();
        new RouteLink().toPage(Uri.parse(link), from);
        return shadowOf(from).getNextStartedActivity();
    }
}
