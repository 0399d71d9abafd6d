/* Stand-in for Room's connection manager: its set-up flags, configuration and open delegate. */
package a0;

public class f_2 {
    public boolean a;
    public boolean b;
    public Object c;
    public Object d;

    public static void a(f_2 manager, z4.a_2 connection) {
    }

    public static void f(z4.a_2 connection) {
    }
}
