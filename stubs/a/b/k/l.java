// Stand-in for the compat library's activity (called as a.b.k.l), on android.app.Activity:
// l() gives the action bar, whose d() hides it; f.a() runs the activity's default back handling.
package a.b.k;

import android.app.ActionBar;
import android.app.Activity;

public class l extends Activity {

    public class Bar {
        public void d() {
            ActionBar bar = getActionBar();
            if (bar != null) {
                bar.hide();
            }
        }
    }

    public class Back {
        public void a() {
            l.super.onBackPressed();
        }
    }

    public final Back f = new Back();

    public Bar l() {
        return new Bar();
    }
}
