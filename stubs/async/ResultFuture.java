// Stand-in for a Media3 session ListenableFuture (renamed).
package async;

public class ResultFuture {
}
