// Stand-in for an ad service's request (called as b.b.b.a.a.d): built by new d.a_2().a(); its
// field a is what a load takes.
package b.b.b.a.a;

public final class d {
    public final d a = this;

    public static final class a_2 {
        public d a() {
            return new d();
        }
    }
}
