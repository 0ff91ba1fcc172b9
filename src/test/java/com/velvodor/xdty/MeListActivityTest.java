/*
 * Covers the footprint grid and the favourites list. Each is seeded on the stub server for one
 * logged-in phone before its screen opens. A footprint cell opens the venue detail and passes the
 * venue as a serializable Chang extra. With no footprints, the screen shows a message whose button
 * reloads. The favourites test keeps one LikeActivity instance through an ActivityController: it
 * is paused while the detail removes the favourite and resumed to prove the list reloads on
 * return.
 */
package com.velvodor.xdty;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvodor.xdty.activity.ChangDetailActivity;
import com.velvodor.xdty.activity.FootActivity;
import com.velvodor.xdty.activity.LikeActivity;
import com.velvodor.xdty.entity.Chang;
import com.velvodor.xdty.util.MD5;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

/** Jobs 10 and 11: footprints and favourites. */
public class MeListActivityTest extends AppHarness {

    private static final String PHONE = "13800000001";

    @Test
    public void footprintsShowInTwoColumnsAndOpenTheDetail() {
        login(PHONE, MD5.encrypt("Abc123"));
        // Footprints for venues 1 and 3 give two grid cells. The detail opened from the first cell
        // must carry venue 1's title.
        server.call("foot", Map.of("phone", PHONE, "id", "1"));
        server.call("foot", Map.of("phone", PHONE, "id", "3"));
        FootActivity foot = launch(FootActivity.class, null);
        RecyclerView grid = foot.findViewById(R.id.xrv_foot);
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        laidOut(grid);
        // The click goes to the cell's inner layout, the view that is expected to open the detail.
        click(grid.getChildAt(0).findViewById(R.id.layout_item_foot_grid));
        Intent next = nextStarted(foot);
        assertEquals(ChangDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("绿茵足球场", ((Chang) next.getSerializableExtra(ChangDetailActivity.CHANG)).title);
    }

    @Test
    public void noFootprintsShowTheEmptyMessageWhoseButtonReloads() {
        login(PHONE, MD5.encrypt("Abc123"));
        FootActivity foot = launch(FootActivity.class, null);
        waitFor(() -> foot.findViewById(R.id.buttonEmpty) != null);
        assertEquals("还没您你足迹哦，快到处逛逛吧！", stateText(foot.getWindow().getDecorView(), R.id.buttonEmpty));
        // A footprint added after the empty message appears can only show up if the button fetches
        // the list again.
        server.call("foot", Map.of("phone", PHONE, "id", "2"));
        click(foot.findViewById(R.id.buttonEmpty));
        RecyclerView grid = foot.findViewById(R.id.xrv_foot);
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
    }

    @Test
    public void favouriteRemovedOnTheDetailIsGoneOnReturn() {
        login(PHONE, MD5.encrypt("Abc123"));
        // Status "1" records venue 1 as a favourite of the phone on the stub.
        server.call("like", Map.of("phone", PHONE, "id", "1", "status", "1"));
        // Built through a controller rather than launch, so the test can pause and resume this
        // same instance around the detail screen.
        ActivityController<LikeActivity> controller = Robolectric.buildActivity(LikeActivity.class).setup();
        LikeActivity like = controller.get();
        RecyclerView list = like.findViewById(R.id.xrv_like);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        laidOut(list);
        click(list.getChildAt(0).findViewById(R.id.layout_item_like));
        // Pausing matches the list going to the background while the detail is open. The resume
        // below must then reload it.
        controller.pause();
        ChangDetailActivity detail = launch(ChangDetailActivity.class, nextStarted(like));
        // The title's right button gets its listener only after the detail's data arrives, so a
        // click made earlier would do nothing.
        waitFor(() -> detail.findViewById(R.id.tv_title_right).hasOnClickListeners());
        click(detail.findViewById(R.id.tv_title_right));
        waitForToast("取消收藏");
        controller.resume();
        waitFor(() -> like.findViewById(R.id.buttonEmpty) != null);
        // With its only favourite removed, the resumed list shows its empty message.
        assertEquals("还没收藏任何宝藏地点，快去逛逛吧！", stateText(like.getWindow().getDecorView(), R.id.buttonEmpty));
    }
}
