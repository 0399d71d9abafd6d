package app.datastore

// [name] 0 loads [obj] as a Store; any other value hands the first argument's Handler its work.
internal class StoreSuspendLambda(
    private val name: Int,
    private val obj: Any?,
) {
    suspend fun invoke(first: Any?, second: Any?): Any? {
        if (name == 0) {
            (obj as Store).load()
            // Mode 0 returns Unit, not whatever load produces.
            return Unit
        }
        val target = first as Handler
        return target.handle()
    }
}
