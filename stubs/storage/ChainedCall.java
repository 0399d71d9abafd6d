// Stand-in for a Media3 session AsyncFunction (renamed).
package storage;

public class ChainedCall {
    public ChainedCall(Object session, Object controller, Object resultHandler, int kind) {
    }
}
