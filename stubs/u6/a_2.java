// Stand-in for the consent SDK (not served by any registry): the debug settings of a request; geography 1 is the EEA.
package u6;

import android.content.Context;

public class a_2 {
    public final int geography;

    a_2(a_3 builder) {
        geography = builder.c;
    }

    public static class a_3 {
        public int c;

        public a_3(Context context) {
        }

        public a_2 a() {
            return new a_2(this);
        }
    }
}
