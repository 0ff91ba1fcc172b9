/*
 * Exercises the main screen's bottom tabs and the home, venue and bookings fragments against the
 * stub server. Tests change server.changs, server.guide or the replies before launching, so the
 * screen loads the altered data. They then poll with waitFor, because the lists fill after network
 * replies. The helpers all read the main field, so each test must launch before calling them.
 */
package com.velvodor.xdty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velvodor.xdty.activity.MainActivity;
import com.velvodor.xdty.activity.WebViewActivity;
import com.velvodor.xdty.fragment.MainChangFragment;
import com.velvodor.xdty.fragment.MainIndexFragment;
import com.velvodor.xdty.fragment.MainYueFragment;
import com.velvodor.xdty.util.MD5;
import com.velvodor.xdty.widget.banner.BannerViewPager;

import org.junit.Test;
import stubs.server.XdtyServer;

import java.time.Duration;
import java.util.Map;

/** Jobs 3 to 6: the main screen's tabs, the home tab, the venue tab and the bookings tab. */
public class MainActivityTest extends AppHarness {

    /**
     * Set by each test's launch. shown, list and home read it and would hit a null reference if
     * called before that.
     */
    private MainActivity main;

    /**
     * Takes the first fragment that is not hidden as the current tab. get throws if every fragment
     * is hidden.
     */
    private Fragment shown() {
        return main.getSupportFragmentManager().getFragments().stream().filter(f -> !f.isHidden()).findFirst().get();
    }

    /**
     * Returns the list after passing it through laidOut, so callers can read rows with getChildAt.
     */
    private RecyclerView list(int id) {
        return laidOut(main.findViewById(id));
    }

    /**
     * Finds the home fragment by type rather than by visibility, so its view stays reachable while
     * other tabs are shown.
     */
    private View home() {
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainIndexFragment).findFirst().get().getView();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsSwitchFragmentsAndSelection() {
        main = launch(MainActivity.class, null);
        assertTrue(shown() instanceof MainIndexFragment);
        click(main.findViewById(R.id.tv_main_chang));
        assertTrue(shown() instanceof MainChangFragment);
        assertTrue(main.findViewById(R.id.tv_main_chang).isSelected());
        assertFalse(main.findViewById(R.id.tv_main_index).isSelected());
        click(main.findViewById(R.id.tv_main_yue));
        assertTrue(shown() instanceof MainYueFragment);
        click(main.findViewById(R.id.tv_main_index));
        assertTrue(shown() instanceof MainIndexFragment);
        // After four switches exactly one fragment may be visible. A tab left unhidden would raise
        // this count to two.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> !f.isHidden()).count());
    }

    @Test
    public void guideWithAddressOpensWebPage() {
        // Setting the guide address before launch makes the main screen open it in a
        // WebViewActivity.
        server.guide = "http://app.example:8186/xdty/protol";
        main = launch(MainActivity.class, null);
        // The guide comes from a server reply, so the test waits until a started activity is
        // queued before taking it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent web = nextStarted(main);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.guide, web.getStringExtra(WebViewActivity.WEB_URL));
    }

    @Test
    public void homeTabShowsHotVenuesAndBannersAndPullRefreshReloads() {
        main = launch(MainActivity.class, null);
        // Two of the stub's venues are hot by default, so the home list settles at two rows.
        waitFor(() -> list(R.id.xrv_fragment_main_index_chang).getAdapter().getItemCount() == 2);
        RecyclerView list = list(R.id.xrv_fragment_main_index_chang);
        assertEquals("绿茵足球场", text(list.getChildAt(1), R.id.tv_item_chang_name));
        // The second row is a hot venue, so its hot badge must be visible.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.iv_item_chang_hot).getVisibility());
        BannerViewPager banner = main.findViewById(R.id.vp_fragment_main_index_index_banner);
        assertEquals(2, banner.getAdapter().getCount());
        laidOut(banner);
        click(banner.getChildAt(0));
        Intent page = nextStarted(main);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://app.example:8186/xdty/protol", page.getStringExtra(WebViewActivity.WEB_URL));
        // Advancing the main looper three seconds lets the banner's automatic paging move from
        // page 0 to page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, banner.getCurrentItem());

        // One more venue marked hot must appear after the pull. This proves the refresh fetches
        // again: two hot venues become three rows.
        server.changs.get(1).put("hot", "1");
        dragDown(list);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void homeTabEmptyAndErrorViewsRetry() throws Exception {
        // With no hot venues, the reply fills nothing and the empty state appears. Its button then
        // serves as a retry.
        server.changs.forEach(c -> c.put("hot", "0"));
        main = launch(MainActivity.class, null);
        View home = home();
        // The empty view only exists once the reply has arrived, so its button is polled for.
        waitFor(() -> home.findViewById(R.id.buttonEmpty) != null);
        assertEquals("暂无热门场地", stateText(home, R.id.buttonEmpty));
        server.changs.get(0).put("hot", "1");
        click(home.findViewById(R.id.buttonEmpty));
        waitFor(() -> list(R.id.xrv_fragment_main_index_chang).getAdapter().getItemCount() == 1);
        assertFalse(home.findViewById(R.id.buttonEmpty).isShown());

        // Stopping the stub makes the next pull fail, which brings up the error view. A new server
        // on port 8186 lets its retry reload both default hot venues.
        server.stop();
        dragDown(list(R.id.xrv_fragment_main_index_chang));
        waitFor(() -> home.findViewById(R.id.buttonError) != null);
        assertEquals(main.getString(R.string.network_error_message), stateText(home, R.id.buttonError));
        server = new XdtyServer().start(8186);
        click(home.findViewById(R.id.buttonError));
        waitFor(() -> list(R.id.xrv_fragment_main_index_chang).getAdapter().getItemCount() == 2);
        assertFalse(home.findViewById(R.id.buttonError).isShown());
    }

    @Test
    public void homeTabReplyWithoutBannersOrVenuesShowsTheEmptyPage() throws Exception {
        // Every request gets only a result code, with no banner or venue list. The home tab must
        // show that as empty, not as an error.
        replyToAll("{\"result\":\"00\"}");
        main = launch(MainActivity.class, null);
        // Waits for either state, so showing the error page fails the assertion instead of timing
        // out.
        waitFor(() -> home().findViewById(R.id.buttonEmpty) != null || home().findViewById(R.id.buttonError) != null);
        assertEquals("暂无热门场地", stateText(home(), R.id.buttonEmpty));
    }

    /** Robolectric's spinner reports a selection twice, so two requests go out: both are let land. */
    private void select(AppCompatSpinner type, int position, int venues) throws InterruptedException {
        type.setSelection(position);
        waitFor(() -> list(R.id.xrv_fragment_main_chang).getAdapter().getItemCount() == venues);
        // The fixed pause lets the duplicate request land too, so a late reply cannot change the
        // list under later assertions.
        Thread.sleep(500);
        waitFor(() -> list(R.id.xrv_fragment_main_chang).getAdapter().getItemCount() == venues);
    }

    @Test
    public void venueTabFiltersByType() throws Exception {
        // Clears venue 2's score, so a later filter puts a venue without a rating into a row that
        // showed one.
        server.changs.get(2).put("score", "");
        main = launch(MainActivity.class, null);
        click(main.findViewById(R.id.tv_main_chang));
        // The venue tab starts on "全部" and lists all four stub venues.
        waitFor(() -> list(R.id.xrv_fragment_main_chang).getAdapter().getItemCount() == 4);
        AppCompatSpinner type = main.findViewById(R.id.sp_main_chang_type);
        assertEquals("全部", type.getSelectedItem());
        // Type position 1 narrows the list to two venues, whose names are checked in order.
        select(type, 1, 2);
        RecyclerView list = list(R.id.xrv_fragment_main_chang);
        assertEquals("星光篮球馆", text(list.getChildAt(0), R.id.tv_item_chang_name));
        assertEquals("蓝天篮球场", text(list.getChildAt(1), R.id.tv_item_chang_name));

        // a row that showed a rating shows none for a venue without a score
        select(type, 2, 1);
        assertEquals(0f, ((RatingBar) list.getChildAt(0).findViewById(R.id.tv_item_chang_star)).getRating(), 0f);

        // Set directly rather than through select, because no venues match and the toast is the
        // signal to wait for. The adapter must then be emptied rather than keep the previous row.
        type.setSelection(4);
        waitForToast("暂无场地");
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void bookingsTabShowsTheUsersBookings() {
        // The stored user books venue 3 on the stub before the bookings tab loads.
        login("13800000001", MD5.encrypt("Abc123"));
        server.call("yue", Map.of("phone", "13800000001", "id", "3"));
        main = launch(MainActivity.class, null);
        click(main.findViewById(R.id.tv_main_yue));
        waitFor(() -> list(R.id.xrv_fragment_main_yue).getAdapter().getItemCount() == 1);
        View row = list(R.id.xrv_fragment_main_yue).getChildAt(0);
        assertEquals("绿茵足球场", text(row, R.id.tv_item_yue_name));
        assertEquals("已预约", text(row, R.id.tv_item_yue_status));
        // Checked by pattern, yyyy-MM-dd HH:mm:ss, because the test does not fix the booking's
        // exact time.
        assertTrue(text(row, R.id.tv_item_yue_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void bookingsTabWithoutBookingsShowsHint() {
        login("13800000001", MD5.encrypt("Abc123"));
        main = launch(MainActivity.class, null);
        click(main.findViewById(R.id.tv_main_yue));
        // The bookings fragment is the visible one after the click, so its view holds the empty
        // state once the reply arrives.
        View yue = shown().getView();
        waitFor(() -> yue.findViewById(R.id.buttonEmpty) != null);
        assertEquals("快去预订场地吧！！！", stateText(yue, R.id.buttonEmpty));
    }
}
