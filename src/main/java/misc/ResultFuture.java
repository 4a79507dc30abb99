/*
 * Concrete FutureBase with no additions, so it can be instantiated.
 */
package misc;

public class ResultFuture extends future.FutureBase {
}
