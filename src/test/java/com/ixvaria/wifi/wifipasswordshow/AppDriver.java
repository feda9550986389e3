package com.ixvaria.wifi.wifipasswordshow;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.arch.core.internal.FastSafeIterableMap;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.robolectric.RuntimeEnvironment;

import com.ixvaria.wifi.wifipasswordshow.activity.MainActivity;
import com.ixvaria.wifi.wifipasswordshow.utils.AppOpenManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.support.AdPreferences;
import butterknife.internal.DebouncingOnClickListener;
import app.support.WifiDatabase;
import consent.ConsentRegistry;

/**
 * Runs the app in Robolectric as the system would: started activities come to the front, finished
 * ones go and the one below resumes, and time passes for the main looper and background threads.
 */
public class AppDriver {
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    public final List<String> screens = new ArrayList<>();
    /** Intents for other apps (choosers, the store, e-mail), in the order they were started. */
    public final List<Intent> outside = new ArrayList<>();
    public boolean print;
    private Dialog lastDialog;

    public final Application app = RuntimeEnvironment.getApplication();

    /**
     * Starts the process's part as Android does: ProcessLifecycleOwner and LifecycleDispatcher, one
     * per JVM here, start afresh with only this app's observer, and the providers the manifest
     * declares are created before the first activity.
     */
    public AppDriver() {
        LifecycleRegistry registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        ReflectionHelpers.setField(registry, "mObserverMap", new FastSafeIterableMap<>());
        registry.addObserver(AppOpenManager.getInstance());
        try {
            ReflectionHelpers.setStaticField(Class.forName("androidx.lifecycle.LifecycleDispatcher"), "sInitialized", new AtomicBoolean());
            for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.setupContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class), info.authority);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        stack.add(controller);
        announce(controller.get());
        settle();
        return controller.get();
    }

    public <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app, type));
    }

    public Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** Lets ms milliseconds pass, giving background threads time between steps. */
    public void pass(long ms) {
        for (long t = 0; t < ms; t += 100) {
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            settle();
        }
    }

    /** Brings started activities to the front and removes finished ones. */
    public void settle() {
        for (boolean changed = true; changed; ) {
            changed = false;
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                outside.add(next);
                changed = true;
            } else if (next != null) {
                if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    for (Activity a : activities()) {
                        a.finish();
                    }
                }
                if (!stack.isEmpty() && !top().isFinishing()) {
                    stack.get(stack.size() - 1).pause();
                }
                try {
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, parceled(next)).setup();
                    stack.add(controller);
                    announce(controller.get());
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing()) {
                    boolean wasTop = i == stack.size() - 1;
                    stack.remove(i);
                    if (wasTop && !stack.isEmpty()) {
                        stack.get(stack.size() - 1).resume();
                        announce(top());
                    }
                    end(c);
                    changed = true;
                }
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
                lastDialog = dialog;
                screens.add("dialog");
                if (print) {
                    System.out.println("Dialog over " + top().getClass().getSimpleName() + ": " + texts(dialog.getWindow().getDecorView()));
                }
            }
        }
    }

    /** The intent as the started activity gets it from the system: a copy through a Parcel, extras included. */
    static Intent parceled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        copy.setExtrasClassLoader(AppDriver.class.getClassLoader());
        return copy;
    }

    public List<Activity> activities() {
        List<Activity> list = new ArrayList<>();
        for (ActivityController<? extends Activity> c : stack) {
            list.add(c.get());
        }
        return list;
    }

    /** Taps the view with this text on the top activity, or on the shown dialog when there is one. */
    public void tap(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("No view shows \"" + text + "\" in " + texts(root));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /**
     * Sends the app to the background and brings it back as the system does: the top activity
     * paused and stopped, time passing (ProcessLifecycleOwner waits 700 ms), then restarted and
     * resumed.
     */
    public void backgroundAndBack() {
        ActivityController<? extends Activity> controller = stack.get(stack.size() - 1);
        controller.pause().stop();
        pass(1000);
        controller.restart().resume();
        settle();
    }

    /** Destroys every activity still open. */
    public void closeAll() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.remove(i);
            if (!c.get().isDestroyed()) {
                end(c);
            }
        }
    }

    /** Ends an activity as the system does: paused unless it is paused already (covered), stopped, destroyed. */
    static void end(ActivityController<? extends Activity> c) {
        if (c.get().isResumed()) {
            c.pause();
        }
        c.stop().destroy();
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts a person sees in this view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out;
    }

    void announce(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        screens.add(activity.getClass().getSimpleName());
        if (print) {
            System.out.println("Screen: " + activity.getClass().getSimpleName() + " " + texts(activity.getWindow().getDecorView()));
        }
    }

    /** Clears the app's static state, so the next test starts the app afresh. */
    public void reset() {
        closeAll();
        // ProcessLifecycleOwner reports the app stopped 700 ms after its last activity, before the next test's app starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        AdPreferences.instance = null;
        WifiDatabase.instance = null;
        AppOpenManager.INSTANCE = null;
        AppOpenManager.isShowingAd = false;
        MainActivity.firstLaunch = true;
        ReflectionHelpers.setStaticField(ConsentRegistry.class, "instance", null);
        // Butterknife's debounce is re-enabled by a runnable on the main looper, which ends with the test.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }
}
