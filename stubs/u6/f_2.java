// Stand-in for the consent SDK (not served by any registry): the parameters of a consent info request.
package u6;

public class f_2 {
    public final boolean tagForUnderAgeOfConsent;
    public final u6.a_2 debugSettings;

    public f_2(a_2 builder) {
        tagForUnderAgeOfConsent = builder.a;
        debugSettings = builder.b;
    }

    public static class a_2 {
        public boolean a;
        public u6.a_2 b;
    }
}
