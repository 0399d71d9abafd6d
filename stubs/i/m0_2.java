// Stand-in for AppCompat's TwilightManager.TwilightState (shrunk name).
package i;

public final class m0_2 {
}
