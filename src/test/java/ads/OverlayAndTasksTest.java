package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import adinternal.AdState;
import adinternal.AdStateObserver;
import adinternal.AdWebView;
import adinternal.EventDispatcher;
import adinternal.PlayerImpl;
import adinternal.SignalCollector;
import adinternal.CancellableFuture;
import adinternal.QueryResult;
import adinternal.RuntimeState;
import adruntime.AdRuntime;
import adutil.SharedSettings;
import measurement.ServiceConnector;
import measurement.ServiceRequest;
import query.QueryGenerator;

@RunWith(RobolectricTestRunner.class)
public class OverlayAndTasksTest {
    @Test
    public void webViewSwapperDetachesAndNeedsAParent() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        parent.addView(new FrameLayout(activity));
        AdWebView webView = new AdWebView(activity);
        parent.addView(webView);
        WebViewSwapper swapper = new WebViewSwapper(webView);
        assertEquals(1, swapper.indexInParent);
        assertSame(parent, swapper.parentView);
        assertEquals(1, parent.getChildCount());
        assertTrue(webView.detachedForOverlay);
        try {
            new WebViewSwapper(webView);
            fail();
        } catch (OverlayException expected) {
        }
    }

    @Test
    public void touchOverlayRecordsUnlessBlockedAndNeverConsumes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TouchOverlayLayout overlay = new TouchOverlayLayout(activity, "a", "b", "c");
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < 5; i++) {
            assertFalse(overlay.onInterceptTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_DOWN, 0, 0, 0)));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        overlay.touchBlocked = true;
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        for (int i = 0; i < 5; i++) {
            overlay.onInterceptTouchEvent(MotionEvent.obtain(t, t + 1000 + i * 100, MotionEvent.ACTION_DOWN, 0, 0, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void taskKindsCarryTheirRules() throws Exception {
        QueryGenerator generator = new QueryGenerator();
        QueryResult first = new QueryResult();
        generator.pendingResults.deque.add("older");
        new UiActionTask(1, generator, new QueryResult[]{first}).run();
        new UiActionTask(1, generator, new QueryResult[]{null}).run();
        assertSame(first, ((java.util.concurrent.Future<?>) generator.pendingResults.deque.peekFirst()).get());
        assertEquals(2, generator.pendingResults.deque.size());

        CancellableFuture outer = new CancellableFuture();
        CompletableFuture<Object> inner = new CompletableFuture<>();
        new UiActionTask(2, outer, inner).run();
        assertFalse(inner.isCancelled());
        outer.cancel(true);
        new UiActionTask(2, outer, inner).run();
        assertTrue(inner.isCancelled());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SharedSettings settings = new SharedSettings(activity);
        AdRuntime.instance.settingsHolder.settings = settings;
        settings.awaitLoaded();
        settings.setLinkedDebugEnabled(true);
        settings.setLinkedDebugToken("id@1.0");
        new DispatchTask(2, new RuntimeState(activity, "1.0")).run();
        assertTrue(settings.linkedDebugEnabled);
        new DispatchTask(2, new RuntimeState(activity, "2.0")).run();
        assertFalse(settings.linkedDebugEnabled);
        assertEquals("", settings.linkedDebugToken);
    }

    /** Lets the background executor run the scheduled task, then the main looper set what it posted. */
    static Drawable backgroundAfterTask(Activity activity, AdContainer container) throws InterruptedException {
        Drawable before = activity.getWindow().getDecorView().getBackground();
        new DispatchTask(0, container).run();
        for (int i = 0; i < 20 && activity.getWindow().getDecorView().getBackground() == before; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity.getWindow().getDecorView().getBackground();
    }

    /** The scheduled task sets the cached bitmap as the window background; nothing is set while it is missing. */
    @Test
    public void blurredBackgroundFromTheCache() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdContainer container = new AdContainer(activity);
        container.overlayInfo.overlayOptions.bitmapKey = "overlay";
        Drawable before = activity.getWindow().getDecorView().getBackground();
        assertSame(before, backgroundAfterTask(activity, container));

        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ((Map<String, Object>) AdRuntime.instance.bitmapCache.q).put("overlay", bitmap);
        container.overlayInfo.overlayOptions.blurEnabled = true;
        container.overlayInfo.overlayOptions.blurRadius = 10;
        // The host has no RenderScript, so the blur falls back to the cached bitmap itself.
        assertSame(bitmap, ((BitmapDrawable) backgroundAfterTask(activity, container)).getBitmap());
    }

    /** The measurement call reaches the bound service; without one, or when it throws, only a failure is logged. */
    @Test
    public void measurementCallOrItsLoggedFailure() {
        ServiceConnector connector = new ServiceConnector();
        ServiceRequest request = new ServiceRequest();
        new UiActionTask(connector, request).run();
        assertEquals("Failed to send measurementEnabled to service", connector.host.logger().error.lastMessage);
        List<ServiceRequest> sent = new ArrayList<>();
        connector.service = sent::add;
        new UiActionTask(connector, request).run();
        assertEquals(1, connector.serviceCalls);
        assertSame(request, sent.get(0));
        connector.service = r -> {
            throw new RemoteException("gone");
        };
        new UiActionTask(connector, request).run();
        assertEquals(1, connector.serviceCalls);
        assertEquals("Failed to send measurementEnabled to the service", connector.host.logger().error.lastMessage);
    }

    /** A player error goes out as event 1029, a signal timeout fails with code 3, the state observer gets IDLE. */
    @Test
    public void errorAndStateKindsReachTheirTargets() {
        PlayerImpl player = new PlayerImpl();
        List<Object> seen = new ArrayList<>();
        player.player.analyticsCollector.listeners.add((id, time, error) -> seen.add(id + " " + error.getMessage()));
        EventDispatcher dispatcher = new EventDispatcher();
        dispatcher.listener = player;
        new UiActionTask(5, dispatcher, new IllegalStateException("decoder")).run();
        SignalCollector collector = new SignalCollector();
        new DispatchTask(6, collector).run();
        AdStateObserver observer = seen::add;
        new DispatchTask(observer).run();
        assertEquals(List.of("1029 decoder", AdState.IDLE), seen);
        assertEquals(3, collector.failureCode);
    }
}
