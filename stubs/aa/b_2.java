// Stand-in for Material's back-event listener (shrunk name).
package aa;

public interface b_2 {
}
