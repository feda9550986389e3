/*
 * Does one of several actions chosen by kind, casting target and argument to the types that kind
 * expects. Kind 0 sets a window background, 1 pushes a query result to the front of a queue, 2
 * cancels a future when its wrapper was cancelled, 3 hands work to the background executor, 4
 * loads a URL, 5 sends an analytics error event, and 6 reports a consent error to a listener.
 * Every other kind sends a measurement-enabled request to a connected service.
 */
package ads;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.webkit.WebView;

import adinternal.AdExecutors;
import adinternal.AnalyticsCollector;
import adinternal.CancellableFuture;
import adinternal.CompletedFuture;
import adinternal.EventAction;
import adinternal.EventDispatcher;
import adinternal.EventTime;
import adinternal.FutureUtils;
import adinternal.PlatformInfo;
import adinternal.PlayerImpl;
import adinternal.QueryResult;
import adinternal.RuntimeState;
import adinternal.StateTask;
import adinternal.TaskQueue;

import common.Checks;

import consent.ConsentException;

import consentapi.FormError;

import app.handlers.ConsentUpdateListener;

import java.util.concurrent.Future;

import measurement.MeasurementService;
import measurement.ServiceConnector;
import measurement.ServiceRequest;

import query.QueryGenerator;

public final class UiActionTask
    implements Runnable
{
    @Override
    public final void run()
    {
        switch(kind)
        {

        // Target is the BlurredBackground that posted this task, and argument is the drawable it
        // built off the main thread.
        case 0: // '\0'
            ((BlurredBackground)target).owner.activity.getWindow().setBackgroundDrawable((Drawable)argument);
            break;

        case 4: // '\004'
            ((WebView)target).loadUrl((String)argument);
            break;

        case 3: // '\003'
            RuntimeState state = (RuntimeState)target;
            Runnable runnable = (Runnable)argument;
            // The state and runnable are wrapped in a StateTask of kind 0 and run on the
            // background executor rather than here.
            AdExecutors.background.execute(new StateTask(0, state, runnable));
            break;

        case 6: // '\006'
            ConsentUpdateListener updateListener = (ConsentUpdateListener)target;
            FormError formError = ((ConsentException)argument).toFormError();
            updateListener.onConsentInfoUpdated(formError);
            break;

        case 5: // '\005'
            EventDispatcher dispatcher = (EventDispatcher)target;
            Exception exception = (Exception)argument;
            PlayerImpl player = (PlayerImpl)dispatcher.listener;
            int apiLevel = PlatformInfo.apiLevel;
            AnalyticsCollector collector = player.player.analyticsCollector;
            EventTime eventTime = collector.currentEventTime();
            // The collector's current event time is used both for the event and for the action
            // carrying the exception, with event id 1029 passed as is.
            collector.sendEvent(eventTime, 1029, new EventAction(6, eventTime, exception));
            break;

        case 1: // '\001'
            QueryGenerator generator = (QueryGenerator)target;
            QueryResult[] results = (QueryResult[])argument;
            // Only the first element is used, and a null result adds nothing; addFirst, done under
            // the queue's lock, puts the completed future ahead of older queued results.
            QueryResult firstResult = results[0];
            if(firstResult != null)
            {
                TaskQueue queue = generator.pendingResults;
                CompletedFuture completedResult = FutureUtils.completed(firstResult);
                synchronized(queue)
                {
                    queue.deque.addFirst(completedResult);
                }
            }
            break;

        case 2: // '\002'
            CancellableFuture cancellableFuture = (CancellableFuture)target;
            Future future = (Future)argument;
            // Cancels the underlying future with interruption only if the wrapper was cancelled;
            // otherwise nothing happens.
            if(cancellableFuture.isCancelled())
                future.cancel(true);
            break;

        default:
            // Kind 7 from the two-argument constructor lands here, with the connector as argument
            // and the request as target.
            ServiceConnector connector = (ServiceConnector)argument;
            MeasurementService service = connector.service;
            // Without a bound service the request is dropped and only an error is logged.
            if(service == null)
            {
                connector.host.logger().error.log("Failed to send measurementEnabled to service");
            } else
            {
                try
                {
                    // onServiceCall runs only after a successful call; a RemoteException is logged
                    // instead.
                    Checks.checkNotNull((ServiceRequest)target);
                    service.setMeasurementEnabled((ServiceRequest)target);
                    ((ServiceConnector)argument).onServiceCall();
                }
                catch(RemoteException e)
                {
                    ((ServiceConnector)argument).host.logger().error.logWithArg(e, "Failed to send measurementEnabled to the service");
                }
            }
            break;
        }
    }

    public final int kind;
    public final Object target;
    public final Object argument;

    public UiActionTask(WebView webview, String url)
    {
        kind = 4;
        target = webview;
        argument = url;
    }

    /**
     * Request and connector are stored in swapped roles, request as target and connector as
     * argument, to match the casts in the default branch.
     */
    public UiActionTask(ServiceConnector connector, ServiceRequest request)
    {
        kind = 7;
        argument = connector;
        target = request;
    }

    public UiActionTask(int kind, Object target, Object argument)
    {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
