// Stand-in for an ad service's interstitial (called as b.b.b.a.a.i). It reaches no network: a
// load fills at once with a blank ad; showing it uses it up, and the listener hears the close.
package b.b.b.a.a;

import android.content.Context;

public class i {
    private b_2 listener;
    private boolean loaded;

    /** The interstitial's loader: a(request) loads, c() shows. */
    public class Loader {
        public void a(d request) {
            loaded = true;
            if (listener != null) {
                listener.d();
            }
        }

        public void c() {
            if (!loaded) {
                return;
            }
            loaded = false;
            if (listener != null) {
                listener.e();
                listener.a();
            }
        }
    }

    public final Loader a_5 = new Loader();

    public i(Context context) {
    }

    public void a(String unitId) {
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public boolean a() {
        return loaded;
    }
}
