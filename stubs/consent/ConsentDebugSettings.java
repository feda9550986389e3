// Stand-in for the consent SDK (not served by any registry): the debug settings of a request; geography 1 is the EEA.
package consent;

import android.content.Context;

public class ConsentDebugSettings {
    public final int geography;

    ConsentDebugSettings(Builder builder) {
        geography = builder.debugGeography;
    }

    public static class Builder {
        public int debugGeography;

        public Builder(Context context) {
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(this);
        }
    }
}
