// Stand-in for javax.inject's Provider (renamed).
package app.inject;

public interface InstanceProvider {
    Object get();
}
