/* Stand-in for core-splashscreen's KeepOnScreenCondition holder. */
package f6;

public class a_2 {
}
