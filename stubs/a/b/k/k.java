// Stand-in for the compat library's alert dialog (called as a.b.k.k): the builder k.a_2 fills
// its params a_5 and a() creates the dialog, handed on to android.app.AlertDialog.
package a.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class k extends AlertDialog {

    protected k(Context context) {
        super(context);
    }

    /** What the builder collects: c icon, f title, h message, i/k, l/n, o/q button texts and listeners, r cancelable. */
    public static class Params {
        public int c;
        public CharSequence f, h, i, l, o;
        public DialogInterface.OnClickListener k, n, q;
        public boolean r = true;
    }

    public static class a_2 {
        public final Params a_5 = new Params();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        public k a() {
            k dialog = new k(context);
            if (a_5.c != 0) {
                dialog.setIcon(a_5.c);
            }
            dialog.setTitle(a_5.f);
            dialog.setMessage(a_5.h);
            if (a_5.i != null) {
                dialog.setButton(BUTTON_POSITIVE, a_5.i, a_5.k);
            }
            if (a_5.l != null) {
                dialog.setButton(BUTTON_NEGATIVE, a_5.l, a_5.n);
            }
            if (a_5.o != null) {
                dialog.setButton(BUTTON_NEUTRAL, a_5.o, a_5.q);
            }
            dialog.setCancelable(a_5.r);
            return dialog;
        }
    }
}
