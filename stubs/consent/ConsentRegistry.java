// Stand-in for the consent SDK (not served by any registry): the per-app holder of the store, the form loader and their parts.
package consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import inject.ComponentBuilder;

public class ConsentRegistry {
    private static ConsentRegistry instance;
    private final ConsentInfoStore store;
    private final FormLoader loader = new FormLoader();

    private ConsentRegistry(Context app) {
        Executor background = Executors.newSingleThreadExecutor();
        store = new ConsentInfoStore(app.getSharedPreferences("consent", Context.MODE_PRIVATE), new ConsentRequestService(background));
        final ConsentModule module = new ConsentModule();
        module.contextFactory = new InstanceFactory(app);
        module.loaderProvider = new InstanceFactory(loader);
        module.backgroundExecutor = new InstanceFactory(background);
        final Handler main = new Handler(Looper.getMainLooper());
        module.mainExecutor = main::post;
        loader.builderProvider = () -> {
            ComponentBuilder builder = new ComponentBuilder();
            builder.module = module;
            return builder;
        };
    }

    public static synchronized ConsentRegistry of(Context context) {
        if (instance == null) {
            instance = new ConsentRegistry(context.getApplicationContext());
        }
        return instance;
    }

    public ConsentInfoStore consentInformation() {
        return store;
    }

    public FormLoader formLoader() {
        return loader;
    }
}
