// Stand-in for a two-value holder of Media3/unzip tasks (renamed).
package worker;

public class WorkHolder {
    public Object source;
    public Object target;
    public Object listener;
}
