package net.dorvenor.yourbaytst.live;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import net.dorvenor.yourbaytst.AppHost;
import net.dorvenor.yourbaytst.live.activity.LiveActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LiveRoomTest {

    private static final File OUT = new File("target/live");

    @BeforeClass
    public static void startServer() {
        LiveHost.start();
    }

    @Test
    public void liveRoomPlays() throws Exception {
        LiveHost.login("13800000001");
        LiveActivity.open(RuntimeEnvironment.getApplication(), "room-301", "HOMEPAGE");
        Activity live = AppHost.launchNextStarted();
        AppHost.idleFor(3000);
        AppHost.capture(live.getWindow().getDecorView(), OUT, "room");
        androidx.recyclerview.widget.RecyclerView r = live.findViewById(net.dorvenor.yourbaytst.R.id.rcyShow);
        System.out.println("RCY " + r + " " + (r == null ? "" : r.getAdapter().getItemCount() + " " + r.getWidth() + "x" + r.getHeight() + " " + r.getChildCount()));
        net.dorvenor.yourbaytst.live.fragment.LiveImFragment.ImListViewModel vm = new androidx.lifecycle.ViewModelProvider((androidx.fragment.app.FragmentActivity) live).get(net.dorvenor.yourbaytst.live.fragment.LiveImFragment.ImListViewModel.class);
        System.out.println("VM " + vm.getReceivedMsgListData().getValue() + " frags " + ((androidx.fragment.app.FragmentActivity) live).getSupportFragmentManager().getFragments());
        android.view.View vp = live.findViewById(net.dorvenor.yourbaytst.R.id.viewPager);
        System.out.println("VP " + vp.getWidth() + "x" + vp.getHeight()+" "+vp.getTop());
        System.out.println("TEXTS " + AppHost.texts(live.getWindow().getDecorView()));
        assertTrue(AppHost.texts(live.getWindow().getDecorView()).contains("晚上好！"));
    }
}
