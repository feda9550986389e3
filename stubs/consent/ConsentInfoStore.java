// Stand-in for the consent SDK (not served by any registry): the stored consent status (1 not required, 2 required, 3 obtained).
package consent;

import android.content.SharedPreferences;

public class ConsentInfoStore {
    public final Object lock = new Object();
    public boolean ready;
    public final Storage storage;
    public final ConsentRequestService service;

    ConsentInfoStore(SharedPreferences prefs, ConsentRequestService service) {
        this.storage = new Storage(prefs);
        this.service = service;
    }

    public static class Storage {
        public final SharedPreferences prefs;

        Storage(SharedPreferences prefs) {
            this.prefs = prefs;
        }
    }
}
