// Stand-in for the compat library's permission helper (called as a.g.d.a_2): asks for the
// permissions through the activity.
package a.g.d;

import android.app.Activity;

public class a_2 {
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
