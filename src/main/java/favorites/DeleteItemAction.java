/*
 * Wraps deletion of one favorite, chosen by id, as a Kotlin coroutine body that calls
 * FavoriteDao.deleteItem between two log lines. invoke receives the scope and completion, uses
 * create to build a fresh copy bound to that completion, and runs that copy's invokeSuspend with
 * Unit. Both values of kind lead to identical work in every method.
 */
package favorites;

import android.util.Log;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import dao.FavoriteDao;

import kotlin.jvm.functions.Function2;

public final class DeleteItemAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavoriteDao dao;
    public final int id;
    public final int kind;

    public DeleteItemAction(FavoriteDao templateDao, int id, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.dao = templateDao;
        this.id = id;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Kind 0 is kept and any other value becomes 1; with kind 3, for instance, the copy gets 1
        // and runs the same default branch.
        switch (this.kind) {
            case 0:
                return new DeleteItemAction(this.dao, this.id, continuation, 0);
            default:
                return new DeleteItemAction(this.dao, this.id, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int kind = this.kind;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0:
                return ((DeleteItemAction) create((CoroutineScope) scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((DeleteItemAction) create((CoroutineScope) scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // A failed result is rethrown here before any logging or deleting happens.
                kotlin.ResultKt.throwOnFailure(result);
                Log.i("MyTAG", "*****    deleteing item    **********");
                // deleteItem is called without a continuation, so this body completes in one pass
                // and returns Unit; if it throws, the second log line never appears.
                this.dao.deleteItem(this.id);
                Log.i("MyTAG", "*****  deleted item       **********");
                return unit;
            default:
                kotlin.ResultKt.throwOnFailure(result);
                Log.i("MyTAG", "*****    deleteing item    **********");
                this.dao.deleteItem(this.id);
                Log.i("MyTAG", "*****  deleted item       **********");
                return unit;
        }
    }
}
