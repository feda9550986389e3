/*
 * Routes by kind to one of several deferred actions, casting target to the type that kind expects,
 * so a wrong pairing fails with ClassCastException at run time. Kind 0 calls the AdContainer's
 * scheduled handler, 1 passes a gesture tracker's context to the runtime's debug gesture handler,
 * 2 revalidates the linked debug token, 3 tells a weakly held observer the state is IDLE, 4
 * destroys a web view, 5 invokes a scheduled callback and 6 fails a signal collector on timeout.
 * Every other kind runs the splash screen's consent flow.
 */
package ads;

import com.ixvaria.wifi.wifipasswordshow.activity.SplashActivity;

import adinternal.AdState;
import adinternal.AdStateObserver;
import adinternal.AdWebView;
import adinternal.IndexedFactory;
import adinternal.RuntimeState;
import adinternal.ScheduledCallback;
import adinternal.SignalCollector;
import adinternal.StateObserver;
import adinternal.SwitchCallback;

import adruntime.AdRuntime;

import adutil.GestureTracker;
import adutil.SharedSettings;

import callbacks.ConsentFormCallback;

import consent.ConsentException;
import consent.ConsentInfoStore;
import consent.ConsentModule;
import consent.ConsentRegistry;
import consent.DelegateProvider;
import consent.DeviceInfoFactory;
import consent.FormBridgeFactory;
import consent.FormLoadTask;
import consent.FormLoadTaskFactory;
import consent.FormLoader;
import consent.FormSpec;
import consent.FormViewFactory;
import consent.InstanceFactory;
import consent.MainThread;
import consent.SingletonProviders;
import consent.ValueProvider;

import app.handlers.ConsentFailureListener;
import app.handlers.SplashConsentListener;

import inject.ComponentBuilder;

import java.lang.ref.WeakReference;

public final class DispatchTask
    implements Runnable
{
    @Override
    public final void run()
    {
        switch(kind)
        {
        default:
            // Every kind not listed reaches this branch, so its target must be a
            // SplashConsentListener.
            SplashActivity splashActivity = ((SplashConsentListener)target).activity;
            int initialDelay = SplashActivity.INITIAL_DELAY;
            splashActivity.getClass();
            ConsentFailureListener failureListener = new ConsentFailureListener(splashActivity);
            ConsentInfoStore infoStore = ConsentRegistry.of(splashActivity).consentInformation();
            boolean ready;
            // The ready flag is read under the store's lock; until the store is ready the saved
            // status is ignored and treated as 0.
            synchronized(infoStore.lock)
            {
                ready = infoStore.ready;
            }
            int consentStatus;
            if(!ready)
            {
                consentStatus = 0;
            } else
            {
                consentStatus = infoStore.storage.prefs.getInt("consent_status", 0);
            }
            boolean alreadyResolved = false;
            if(consentStatus == 1 || consentStatus == 3)
                alreadyResolved = true;
            // A status of 1 or 3 skips loading a form: the failure listener is called with a null
            // error instead.
            if(alreadyResolved)
            {
                failureListener.onConsentFormFailed(null);
            } else
            {
                FormLoader formLoader = ConsentRegistry.of(splashActivity).formLoader();
                MainThread.check();
                ConsentFormCallback formCallback = new ConsentFormCallback(splashActivity, failureListener);
                SwitchCallback errorCallback = new SwitchCallback(7, failureListener);
                MainThread.check();
                FormSpec formSpec = (FormSpec)formLoader.pendingForm.get();
                // With no pending form spec nothing can be built, so an error with code 3 goes to
                // the error callback and no load task is created.
                if(formSpec == null)
                {
                    ConsentException consentException = new ConsentException("No available form can be built.", 3);
                    errorCallback.deliverError(consentException.toFormError());
                } else
                {
                    ComponentBuilder builder = (ComponentBuilder)formLoader.builderProvider.get();
                    builder.form = formSpec;
                    ConsentModule consentModule = (ConsentModule)builder.module;
                    ValueProvider formViewSource = SingletonProviders.of(new IndexedFactory(5, consentModule.contextFactory));
                    InstanceFactory formFactory = new InstanceFactory(formSpec);
                    // Filled in below, once the load task provider exists.
                    DelegateProvider taskProvider = new DelegateProvider();
                    InstanceFactory contextFactory = consentModule.contextFactory;
                    ValueProvider loaderProvider = consentModule.loaderProvider;
                    DeviceInfoFactory deviceInfo = consentModule.deviceInfo;
                    ValueProvider backgroundExecutor = consentModule.backgroundExecutor;
                    FormViewFactory viewFactory = new FormViewFactory(contextFactory, formViewSource, loaderProvider, deviceInfo, taskProvider, backgroundExecutor);
                    FormBridgeFactory bridgeFactory = new FormBridgeFactory(formViewSource, viewFactory);
                    ValueProvider loadTaskProvider = SingletonProviders.of(new FormLoadTaskFactory(contextFactory, consentModule.mainExecutor, formViewSource, backgroundExecutor, formFactory, bridgeFactory));
                    // The view factory was handed taskProvider before loadTaskProvider existed,
                    // and loadTaskProvider depends on that view factory through the bridge
                    // factory; setting the delegate once here closes the cycle, and a second
                    // assignment throws.
                    if(taskProvider.delegate != null)
                        throw new IllegalStateException();
                    taskProvider.delegate = loadTaskProvider;
                    // Gets the load task from the singleton provider just wired in and starts it
                    // with the success and error callbacks.
                    FormLoadTask loadTask = (FormLoadTask)taskProvider.get();
                    loadTask.load(formCallback, errorCallback);
                }
            }
            break;

        case 3: // '\003'
            // The observer is held only weakly, so if it has been collected this kind does
            // nothing.
            StateObserver observer = (AdStateObserver)((WeakReference)target).get();
            if(observer != null)
                observer.onStateChanged(AdState.IDLE);
            break;

        case 0: // '\0'
            ((AdContainer)target).onScheduledTask();
            break;

        case 4: // '\004'
            AdWebView webView = (AdWebView)target;
            webView.destroy();
            break;

        case 5: // '\005'
            ((ScheduledCallback)target).invoke();
            break;

        case 1: // '\001'
            GestureTracker tracker = (GestureTracker)target;
            AdRuntime.instance.debugGestures.handle(tracker.context);
            break;

        case 6: // '\006'
            SignalCollector collector = (SignalCollector)target;
            // The timeout failure, with code 3, is reported while holding the collector's monitor.
            synchronized(collector)
            {
                collector.reportFailure("Signal collection timeout.", 3);
            }
            break;

        case 2: // '\002'
            RuntimeState state = (RuntimeState)target;
            AdRuntime runtime = AdRuntime.instance;
            SharedSettings settings = runtime.settingsHolder.settings();
            // Settings are awaited before the flag is read, and both the flag and the token are
            // read under the settings lock.
            settings.awaitLoaded();
            boolean linked;
            synchronized(settings.lock)
            {
                linked = settings.linkedDebugEnabled;
            }
            if(linked)
            {
                SharedSettings current = runtime.settingsHolder.settings();
                current.awaitLoaded();
                String token;
                synchronized(current.lock)
                {
                    token = current.linkedDebugToken;
                }
                // Drop the linked debug state when the stored token no longer validates.
                if(!runtime.debugGestures.validate(state.appContext, token, state.sdkInfo.version))
                {
                    // Both the flag and the token are cleared, so later runs skip validation until
                    // linked debug is enabled again.
                    runtime.settingsHolder.settings().setLinkedDebugEnabled(false);
                    runtime.settingsHolder.settings().setLinkedDebugToken("");
                }
            }
            break;
        }
    }

    public final int kind;
    public final Object target;

    public DispatchTask(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds a kind 3 task that keeps only a weak reference, so a pending task does not keep the
     * observer alive.
     */
    public DispatchTask(AdStateObserver observer)
    {
        kind = 3;
        target = new WeakReference<>(observer);
    }
}
