/*
 * Checks small pieces of the app's SDK layer in isolation. The loader proxies are driven against
 * an in-process Binder that checks each call's interface token, reads the arguments in the order
 * the proxies write them, and answers with a wrapped result or an exception. Further tests pin the
 * bytes an int parcelable writes, how long the result handler waits on pending owner tasks and how
 * it passes errors, how the crash-marker task decides from a marker file and then from session
 * directories, and when the breadcrumb registrar logs.
 */
package crash.report;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.util.Log;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

import app.async.ResultHandler;
import app.async.TaskOwner;
import app.crashlytics.BreadcrumbRegistrar;
import app.dynamite.DynamiteLoaderProxy;
import app.dynamite.DynamiteLoaderV2Proxy;
import app.parcel.IntParcel;
import model.SessionInfo;
import persistence.CrashFileStore;
import tasks.LoadCallback;
import wrapped.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class SdkPiecesTest {
    /** A local loader: checks the token, records the code and layout, answers with a wrapped result or an exception. */
    static class Loader extends Binder {
        /**
         * Interface token that each incoming call must start with.
         */
        final String descriptor;
        /**
         * Transaction code of the latest call, read by the tests right after each proxy call.
         */
        int code;
        /**
         * Module name taken from the latest call.
         */
        String name;
        /**
         * When true, the next reply carries a SecurityException instead of a result.
         */
        boolean fail;

        Loader(String descriptor) {
            this.descriptor = descriptor;
        }

        /**
         * A local Binder runs onTransact in the calling thread, so the fields are set as soon as
         * the proxy call returns.
         */
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Throws if the proxy wrote another token; this is how the v1 and v2 proxies are told
            // apart.
            data.enforceInterface(descriptor);
            this.code = code;
            // The context binder is read and dropped only to reach the name, so a proxy must write
            // token, binder, then string in that order.
            data.readStrongBinder();
            name = data.readString();
            if (fail) {
                reply.writeException(new SecurityException("refused"));
                return true;
            }
            reply.writeNoException();
            // The proxy unwraps this binder, so loading m yields the object m-loaded.
            reply.writeStrongBinder(new ObjectWrapper(name + "-loaded"));
            return true;
        }
    }

    @Test
    public void dynamiteProxiesSendTheirCodesAndUnwrapResults() throws RemoteException {
        Loader v1 = new Loader("com.google.android.gms.dynamite.IDynamiteLoader");
        DynamiteLoaderProxy proxy = new DynamiteLoaderProxy(v1);
        ObjectWrapper context = new ObjectWrapper("ctx");
        assertEquals("m-loaded", ((ObjectWrapper) proxy.loadModule(context, "m", 1)).object);
        assertEquals(2, v1.code);
        proxy.createModuleContext(context, "m", 1);
        assertEquals(4, v1.code);
        proxy.loadModuleWithLong(context, "m", true, 5L);
        assertEquals(7, v1.code);
        proxy.loadModuleFallback(context, "m", 1, null);
        assertEquals(8, v1.code);
        Loader v2 = new Loader("com.google.android.gms.dynamite.IDynamiteLoaderV2");
        DynamiteLoaderV2Proxy proxy2 = new DynamiteLoaderV2Proxy(v2);
        proxy2.loadModuleV2(context, "n", 1, context);
        assertEquals(3, v2.code);
        proxy2.loadModuleV2Compat(context, "n", 1, context);
        assertEquals(2, v2.code);
        // readException on the proxy side rethrows the SecurityException with its message refused.
        v2.fail = true;
        try {
            proxy2.loadModuleV2(context, "n", 1, null);
            fail();
        } catch (SecurityException expected) {
            assertEquals("refused", expected.getMessage());
        }
    }

    @Test
    public void intParcelBytesAndRoundTrip() {
        Parcel parcel = Parcel.obtain();
        new IntParcel(42).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        int[] ints = new int[4];
        for (int i = 0; i < 4; i++) {
            ints[i] = parcel.readInt();
        }
        // Four ints are read back and all pinned; the last is the value 42, written after three
        // leading words.
        assertArrayEquals(new int[]{0xFFFF4F45, 8, 0x00040002, 42}, ints);
        parcel.setDataPosition(0);
        // Reading again from the start shows the creator consumes the same leading words before
        // the value.
        assertEquals(42, IntParcel.CREATOR.createFromParcel(parcel).code);
        parcel.recycle();
    }

    @Test
    public void resultHandlerWaitsAtMostTwoSecondsAndPassesErrors() {
        SessionInfo session = new SessionInfo();
        CrashSessionInfo info = new AutoValue_CrashSessionInfo("s1", session, new File("report"));
        TaskOwner owner = new TaskOwner();
        boolean[] sent = new boolean[1];
        // A pending owner task that must run before the result is delivered.
        owner.pending.add(() -> sent[0] = true);
        LoadCallback callback = new LoadCallback();
        new ResultHandler(callback, info, owner).handleResult(null);
        assertTrue(sent[0]);
        assertSame(info, callback.result);

        // This task sleeps 5000 ms, far longer than the handler may wait.
        owner.pending.add(() -> {
            try {
                Thread.sleep(5000);
            } catch (InterruptedException ignored) {
            }
        });
        long start = System.nanoTime();
        new ResultHandler(new LoadCallback(), info, owner).handleResult(null);
        long ms = (System.nanoTime() - start) / 1000000;
        // The 1900 ms floor allows timer slack just under two seconds; the 3500 ms ceiling fails a
        // handler that waited for the 5 s task.
        assertTrue(ms + " ms", ms >= 1900 && ms < 3500);

        LoadCallback failed = new LoadCallback();
        Exception error = new Exception("no network");
        new ResultHandler(failed, info, owner).handleResult(error);
        // An error is handed to the callback as the same instance.
        assertSame(error, failed.error);
    }

    @Test
    public void crashMarkerTaskDecidesFromMarkerThenNewestSession() throws Exception {
        File root = Files.createTempDirectory("crash").toFile();
        CrashFileStore store = new CrashFileStore(root);
        CrashMarkerTask task = new CrashMarkerTask(new CrashController(new CrashContext(store, "crash_marker")));
        // With no marker file and no sessions the task reports no crash.
        assertEquals(false, task.call());
        File marker = new File(root, "crash_marker");
        assertTrue(marker.createNewFile());
        assertEquals(true, task.call());
        // The marker is consumed, so later calls decide from the sessions.
        assertFalse(marker.exists());
        new File(store.sessionsDir, "a1").mkdirs();
        new File(store.sessionsDir, "b2").mkdirs();
        assertTrue(new File(new File(store.sessionsDir, "a1"), "native-crash").createNewFile());
        // A crash file only in a1 does not count; only b2, which the task treats as the newest
        // session, decides.
        assertEquals(false, task.call());
        assertTrue(new File(new File(store.sessionsDir, "b2"), "native-crash").createNewFile());
        assertEquals(true, task.call());
    }

    /** The breadcrumb registrar logs only when its tag is loggable at DEBUG. */
    @Test
    public void breadcrumbRegistrarLogsOnlyAtDebug() {
        ShadowLog.setLoggable("FirebaseCrashlytics", Log.INFO);
        new BreadcrumbRegistrar().registerHandler(null);
        // At INFO the registrar stays silent.
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").isEmpty());
        ShadowLog.setLoggable("FirebaseCrashlytics", Log.DEBUG);
        new BreadcrumbRegistrar().registerHandler(null);
        assertEquals("Could not register handler for breadcrumbs events.", ShadowLog.getLogsForTag("FirebaseCrashlytics").get(0).msg);
    }
}
