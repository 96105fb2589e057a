// Stand-in for an ad service's listener (called as b.b.b.a.a.b_2): d() hears a load, e() that the
// ad opened, a() that it closed.
package b.b.b.a.a;

public abstract class b_2 {
    public void a() {
    }

    public void d() {
    }

    public void e() {
    }
}
