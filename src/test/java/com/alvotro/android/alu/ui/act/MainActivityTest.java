/*
 * Runs MainActivity and DetailActivity under Robolectric and checks the app from the outside: the
 * menu and home page at start, switching pages through menu rows, how web view client callbacks
 * move a fragment's multi-state frame between its five children, links opening a detail screen,
 * the search action, the title helpers and WebView lifecycle calls. The helpers share one path:
 * content idles the main looper so committed fragment transactions have run, and the others read
 * the fragment's web view, its client or its visible state from there. Each test builds its own
 * activities; the only static state touched is HomeFragment.$change, which its test resets.
 */
package com.alvotro.android.alu.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.TextView;

import com.alvotro.android.alu.R;
import com.alvotro.android.alu.ui.BaseFragment;
import com.alvotro.android.alu.ui.BaseWebFragment;
import com.alvotro.android.alu.ui.frg.CommonWebFragment;
import com.alvotro.android.alu.ui.frg.EightFragment;
import com.alvotro.android.alu.ui.frg.FiveFragment;
import com.alvotro.android.alu.ui.frg.FourFragment;
import com.alvotro.android.alu.ui.frg.HomeFragment;
import com.alvotro.android.alu.ui.frg.MenuFragment;
import com.alvotro.android.alu.ui.frg.SevenFragment;
import com.alvotro.android.alu.ui.frg.SixFragment;
import com.alvotro.android.alu.ui.frg.ThreeFragment;
import com.alvotro.android.alu.ui.frg.TwoFragment;

import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * What the app does, run from the launcher MainActivity (or DetailActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The address the home page must load, compared with what its web view last loaded.
     */
    private static final String HOME = "http://www.example-home.example/";
    /**
     * An address passed to shouldOverrideUrlLoading to check that it opens a detail screen.
     */
    private static final String LINK = "http://www.site-one.example/case-7.html";
    // Children of the multi-state frame, in the order BaseFragment adds them.
    private static final int EMPTY = 0, ERROR = 1, LOADING = 2, NET_NOT_WORK = 3, CONTENT = 4;

    /**
     * Both activities add their fragment with commit(), which runs later, so the looper is idled
     * first; without this, findFragmentById could still return null. The cast requires the
     * container to hold a BaseWebFragment.
     */
    private static BaseWebFragment content(FragmentActivity activity, int containerId) {
        shadowOf(Looper.getMainLooper()).idle();
        return (BaseWebFragment) activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    /**
     * Searches inside the fragment's root view, so that view must already be created.
     */
    private static WebView webView(Fragment fragment) {
        return fragment.getView().findViewById(R.id.web_view);
    }

    /**
     * Returns the client the fragment set on its web view, so tests can call its callbacks
     * directly, just as the web view would.
     */
    private static WebViewClient client(Fragment fragment) {
        return shadowOf(webView(fragment)).getWebViewClient();
    }

    /** The index of the one visible child of the multi-state frame. */
    private static int shownState(Fragment fragment) {
        ViewGroup frame = (ViewGroup) fragment.getView();
        // Stays -1 when no child is visible; the assert fails as soon as a second visible child
        // turns up, so a result of 4 means only the content view is shown.
        int shown = -1;
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i).getVisibility() == View.VISIBLE) {
                assertEquals("more than one state view shown", -1, shown);
                shown = i;
            }
        }
        return shown;
    }

    /**
     * The action bar's custom view is the TextView that BaseActivity set up, so the cast holds.
     */
    private static TextView title(FragmentActivity activity) {
        return (TextView) activity.getActionBar().getCustomView();
    }

    @Test
    public void startShowsMenuAndLoadsHomePage() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        BaseWebFragment home = content(activity, R.id.fl_content);

        // The menu fragment's root view is expected to be the ListView itself, with one row for
        // each of the eight pages.
        ListView menu = (ListView) activity.getSupportFragmentManager().findFragmentById(R.id.frg_menu).getView();
        assertEquals(8, menu.getAdapter().getCount());
        assertTrue(home instanceof HomeFragment);
        assertEquals(HOME, shadowOf(webView(home)).getLastLoadedUrl());
        // The home page must be requested with exactly one extra header.
        assertEquals(Collections.singletonMap("osType", "android"), shadowOf(webView(home)).getLastAdditionalHttpHeaders());
        // Before any finish callback, the frame shows the loading view (index 2).
        assertEquals(LOADING, shownState(home));
    }

    @Test
    public void menuEntryShowsItsPage() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView menu = (ListView) activity.getSupportFragmentManager().findFragmentById(R.id.frg_menu).getView();
        Class<?>[] pages = {HomeFragment.class, TwoFragment.class, ThreeFragment.class, FourFragment.class,
                FiveFragment.class, SixFragment.class, SevenFragment.class, EightFragment.class};
        String[] urls = {HOME, "http://www.site-one.example/case.html", "http://www.sample-site.example/activity.html",
                "https://shop.example", "http://www.appsite.example/join.html", "http://www.app.example/vr.html",
                "http://www.app-site.example/topic.html", "http://www.store.example/member.html"};
        // Goes from the last entry back to the first, so every click replaces a different page and
        // the loop ends on home; starting with home would only swap home for another home page.
        for (int position = pages.length - 1; position >= 0; position--) {
            menu.getAdapter().getView(position, null, menu).performClick();
            BaseWebFragment page = content(activity, R.id.fl_content);
            assertSame(pages[position], page.getClass());
            assertEquals(urls[position], shadowOf(webView(page)).getLastLoadedUrl());
        }
    }

    @Test
    public void finishedPageShowsContentAndTitle() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        BaseWebFragment home = content(activity, R.id.fl_content);

        // Calls the finish callback just as the web view would when the load completes.
        client(home).onPageFinished(webView(home), HOME);

        assertEquals(CONTENT, shownState(home));
        assertEquals(webView(home).getTitle(), title(activity).getText().toString());
    }

    @Test
    public void errorDuringLoadOutranksAddress() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        BaseWebFragment home = content(activity, R.id.fl_content);
        // A request whose boolean methods, isForMainFrame among them, all return false and whose
        // other methods return null.
        WebResourceRequest subResource = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);

        // The error arrives before onPageFinished is called with the home address; the error view
        // must still win (index 1).
        client(home).onReceivedError(webView(home), subResource, null);
        client(home).onPageFinished(webView(home), HOME);

        assertEquals(ERROR, shownState(home));

        // Later loads report success, so reloading through actionLoadUrl and idling the looper
        // must end on the content view.
        shadowOf(webView(home)).performSuccessfulPageLoadClientCallbacks();
        home.actionLoadUrl();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CONTENT, shownState(home));
    }

    @Test
    public void linkOpensDetailScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        BaseWebFragment home = content(activity, R.id.fl_content);

        // Returning true means the client handled the link itself, here by starting
        // DetailActivity, rather than loading it in place.
        assertTrue(client(home).shouldOverrideUrlLoading(webView(home), LINK));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());

        // The started intent is passed on unchanged, so its fragmentName and fragmentBundle extras
        // decide which page DetailActivity shows and what it loads.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        BaseWebFragment page = content(detail, android.R.id.content);
        assertTrue(page instanceof CommonWebFragment);
        assertEquals(LINK, shadowOf(webView(page)).getLastLoadedUrl());
        client(page).onPageFinished(webView(page), LINK);
        assertEquals(webView(page).getTitle(), title(detail).getText().toString());
    }

    @Test
    public void pageFinishedWithEmptyAddressShowsEmptyView() {
        // Gives only the fragment name, with no fragmentBundle extra; finishing on whatever the
        // web view last loaded must then show the empty view (index 0).
        Intent intent = new Intent().putExtra("fragmentName", CommonWebFragment.class.getName());
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        BaseWebFragment page = content(detail, android.R.id.content);

        client(page).onPageFinished(webView(page), shadowOf(webView(page)).getLastLoadedUrl());

        assertEquals(EMPTY, shownState(page));
    }

    @Test
    public void searchActionScrollsToTopAndRunsShowSearch() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        BaseWebFragment home = content(activity, R.id.fl_content);
        // Scrolls down first so that the reset to 0 can be seen.
        webView(home).scrollTo(0, 40);

        // Goes through MainActivity.onOptionsItemSelected, which calls actionSearch only because
        // the content fragment is a BaseWebFragment.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_search));

        assertEquals(0, webView(home).getScrollY());
        assertEquals("javascript:showSearch()", shadowOf(webView(home)).getLastLoadedUrl());
    }

    @Test
    public void actionLoadUrlLoadsAddressWithHeader() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        BaseWebFragment home = content(activity, R.id.fl_content);
        // Loads another page first, so the check proves that actionLoadUrl loaded the home address
        // again instead of it being left over from start.
        webView(home).loadUrl("about:blank");

        home.actionLoadUrl();

        assertEquals(HOME, shadowOf(webView(home)).getLastLoadedUrl());
        assertEquals("android", shadowOf(webView(home)).getLastAdditionalHttpHeaders().get("osType"));
    }

    @Test
    public void titleHelpersReachActionBarTitle() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        BaseWebFragment home = content(activity, R.id.fl_content);
        boolean[] clicked = {false};

        home.setTitle("Home page");
        // Drawable slots run left, top, right, bottom; a zero id leaves its slot null, so only
        // indexes 0 and 3 are filled.
        home.setTitleDrawable(android.R.drawable.ic_menu_search, 0, 0, android.R.drawable.ic_menu_close_clear_cancel);
        home.setTitleClickListener(v -> clicked[0] = true);

        TextView title = title(activity);
        assertEquals("Home page", title.getText().toString());
        assertTrue(title.getCompoundDrawables()[0] != null && title.getCompoundDrawables()[3] != null);
        assertNull(title.getCompoundDrawables()[1]);
        assertNull(title.getCompoundDrawables()[2]);
        // performClick returns true only when a listener is set, and the flag proves it was this
        // listener.
        assertTrue(title.performClick() && clicked[0]);
    }

    @Test
    public void titleHelpersAndFinishDoNothingWithoutBaseActivityHost() {
        // A fragment that was never attached has no activity; every title helper and finish must
        // return without error.
        BaseFragment detached = new HomeFragment();
        detached.setTitle("x");
        detached.setTitleDrawable(0, 0, 0, 0);
        detached.setTitleClickListener(null);
        detached.finish();

        // A host that is not a BaseActivity: the helpers must leave it alone, and it must not be
        // finishing.
        FragmentActivity plain = Robolectric.setupActivity(FragmentActivity.class);
        MenuFragment menu = new MenuFragment();
        plain.getSupportFragmentManager().beginTransaction().add(android.R.id.content, menu).commitNow();
        menu.setTitle("x");
        menu.setTitleDrawable(0, 0, 0, 0);
        menu.setTitleClickListener(null);
        assertTrue(!plain.isFinishing());
    }

    @Test
    public void statusCallsShowExactlyThatView() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        BaseWebFragment home = content(activity, R.id.fl_content);

        home.showEmptyView();
        assertEquals(EMPTY, shownState(home));
        home.showErrorView();
        assertEquals(ERROR, shownState(home));
        home.showNetNotWorkView();
        assertEquals(NET_NOT_WORK, shownState(home));
        home.showContentView();
        assertEquals(CONTENT, shownState(home));
        home.showLoadingView();
        assertEquals(LOADING, shownState(home));

        // The menu fragment's view is not a multi-state frame, yet every status call must leave it
        // visible.
        BaseFragment menu = (BaseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frg_menu);
        menu.showErrorView();
        menu.showEmptyView();
        menu.showLoadingView();
        menu.showNetNotWorkView();
        menu.showContentView();
        assertEquals(View.VISIBLE, menu.getView().getVisibility());
    }

    @Test
    public void finishClosesHostActivity() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        content(activity, R.id.fl_content).finish();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void webViewFollowsFragmentLifecycle() {
        // A controller, unlike setupActivity, lets the test step through pause, stop and destroy
        // and check that the web view follows each one.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        WebView webView = webView(content(controller.get(), R.id.fl_content));
        assertTrue(shadowOf(webView).wasOnResumeCalled());

        controller.pause();
        assertTrue(shadowOf(webView).wasOnPauseCalled());
        controller.stop().destroy();
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }

    @Test
    public void setChangeTakesTheCall() {
        // The lambda returns an address only for the call named by that string and null for any
        // other; the home page must then load that address.
        HomeFragment.$change = (method, args) -> "obtainLoadUrl.()Ljava/lang/String;".equals(method) ? "http://changed.example/" : null;
        // The field is static, so it is reset in finally to keep later tests in the same run on
        // the normal home address.
        try {
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            assertEquals("http://changed.example/", shadowOf(webView(content(activity, R.id.fl_content))).getLastLoadedUrl());
        } finally {
            HomeFragment.$change = null;
        }
    }
}
