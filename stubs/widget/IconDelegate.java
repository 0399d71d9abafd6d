// Stand-in for Material's TextInputLayout end-icon delegate (internal).
package widget;

public class IconDelegate {
    public void updateIcon(boolean animate) {
    }
}
