// Stand-in for Kotlin's SuspendLambda (shrunk name): a suspend lambda's arity, its completion, create and invokeSuspend.
package mb;

public abstract class i_2 implements kb.c_2 {
    public final int arity;
    public final kb.c_2 completion;

    public i_2(int arity, kb.c_2 completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract kb.c_2 create(Object value, kb.c_2 completion);

    public abstract Object invokeSuspend(Object result);
}
