/*
 * Tests ChangDetailActivity against a local XdtyServer. One test logs in, opens the detail from
 * the first row of the main list, checks the fields shown, then toggles the favourite twice. After
 * each toggle it checks both the title icon and what the server records for the phone. The other
 * tests open the detail directly with a venue taken from the server. They check that
 * recommendations appear for venue 1 and hide for venue 4, and that the contact button asks for a
 * login first, then books and dials.
 */
package com.velvodor.xdty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvodor.xdty.activity.ChangDetailActivity;
import com.velvodor.xdty.activity.LoginActivity;
import com.velvodor.xdty.activity.MainActivity;
import com.velvodor.xdty.util.MD5;
import com.velvodor.xdty.widget.banner.BannerViewPager;

import org.junit.Test;

import java.util.Map;

/** Job 9: the venue detail with favourite, recommendations, booking and dial. */
public class ChangDetailActivityTest extends AppHarness {

    /**
     * The phone used for every login and for the server queries that check favourites, visits and
     * bookings.
     */
    private static final String PHONE = "13800000001";
    private ChangDetailActivity detail;

    private String text(int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /**
     * Resource id of the compound drawable at index 2, which is the one on the right.
     */
    private int titleIcon() {
        return shadowOf(((TextView) detail.findViewById(R.id.tv_title_right)).getCompoundDrawables()[2]).getCreatedFromResId();
    }

    @Test
    public void rowTapOpensDetailThatTogglesTheFavourite() {
        login(PHONE, MD5.encrypt("Abc123"));
        MainActivity main = launch(MainActivity.class, null);
        RecyclerView list = main.findViewById(R.id.xrv_fragment_main_index_chang);
        // Waits for both rows from the server, then lays the list out, because the rows exist as
        // child views only after layout.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        laidOut(list);
        click(list.getChildAt(0).findViewById(R.id.layout_item_chang));
        // The click only records the started Intent, so the detail is launched from that Intent by
        // hand.
        detail = launch(ChangDetailActivity.class, nextStarted(main));

        assertEquals("星光篮球馆", text(R.id.tv_detail_name));
        assertEquals("室内木地板", text(R.id.tv_detail_keyword));
        assertEquals("4.5分", text(R.id.tv_detail_score));
        // A delta of 0 means the rating has to match exactly.
        assertEquals(4.5f, ((RatingBar) detail.findViewById(R.id.tv_detail_star)).getRating(), 0);
        assertEquals(detail.getColor(R.color.red), ((TextView) detail.findViewById(R.id.tv_detail_score_str)).getCurrentTextColor());
        assertEquals("北京市朝阳区星光路1号", text(R.id.tv_detail_address));
        assertEquals(2, ((BannerViewPager) detail.findViewById(R.id.vp_detail_banner)).getAdapter().getCount());

        // The right-hand icon is set only after the favourite state comes back, so the test waits
        // for it before reading it.
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_title_right)).getCompoundDrawables()[2] != null);
        assertEquals(R.drawable.unlike, titleIcon());
        // Opening the detail also records a visit for this phone on the server.
        assertTrue(server.call("getFoot", Map.of("phone", PHONE)).contains("星光篮球馆"));

        click(detail.findViewById(R.id.tv_title_right));
        waitForToast("收藏成功");
        assertEquals(R.drawable.like, titleIcon());
        assertTrue(server.call("getLike", Map.of("phone", PHONE)).contains("星光篮球馆"));
        click(detail.findViewById(R.id.tv_title_right));
        waitForToast("取消收藏");
        assertEquals(R.drawable.unlike, titleIcon());
        // After the second toggle the phone's favourites list is empty.
        assertTrue(server.call("getLike", Map.of("phone", PHONE)).contains("\"list\":[]"));
    }

    @Test
    public void recommendationsShowSameTypeOrHide() {
        detail = launch(ChangDetailActivity.class, new Intent().putExtra(ChangDetailActivity.CHANG, chang("1")));
        RecyclerView recommend = detail.findViewById(R.id.xrv_detail);
        // Venue 1 has exactly one recommendation of the same type.
        waitFor(() -> recommend.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_detail_recommend).getVisibility());

        detail = launch(ChangDetailActivity.class, new Intent().putExtra(ChangDetailActivity.CHANG, chang("4")));
        // Venue 4 gets no recommendations, so the whole recommendation block has to turn GONE.
        waitFor(() -> detail.findViewById(R.id.layout_detail_recommend).getVisibility() == View.GONE);
    }

    @Test
    public void contactNeedsLoginThenBooksAndDialsTheFirstNumber() {
        detail = launch(ChangDetailActivity.class, new Intent().putExtra(ChangDetailActivity.CHANG, chang("1")));
        click(detail.findViewById(R.id.tv_detail_contact));
        waitForToast("请先登录");
        // Without a login the tap shows a toast and starts LoginActivity instead of dialing.
        assertEquals(LoginActivity.class.getName(), nextStarted(detail).getComponent().getClassName());

        login(PHONE, MD5.encrypt("Abc123"));
        click(detail.findViewById(R.id.tv_detail_contact));
        Intent dial = nextStarted(detail);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Only the venue's first phone number goes into the dial Intent.
        assertEquals("tel:010-6500001", dial.getDataString());
        // The booking is sent in the background, so the test polls until the server's booking list
        // for the phone names the venue.
        waitFor(() -> server.call("getYue", Map.of("phone", PHONE)).contains("星光篮球馆"));
    }
}
