// Stand-in for the consent SDK (not served by any registry): loads the form that is due and hands it over on the main thread.
package consent;

import android.content.Context;

import java.util.concurrent.Executor;

import adinternal.SwitchCallback;
import callbacks.ConsentFormCallback;

public class FormLoadTask {
    private final Context context;
    private final Executor mainExecutor;
    private final FormSpec form;

    public FormLoadTask(Context context, Executor mainExecutor, FormSpec form) {
        this.context = context;
        this.mainExecutor = mainExecutor;
        this.form = form;
    }

    public void load(final ConsentFormCallback ok, final SwitchCallback error) {
        mainExecutor.execute(() -> ok.onFormLoaded(new ConsentForm(context, form)));
    }
}
