// Stand-in for a shrunk suspend lambda that runs a plain block inside a launched coroutine.
package tasks

class RunBlock(private val block: ub.a_2, completion: Any?, val arity: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        block.invoke()
        return Unit
    }
}
