/*
 * Wraps one favorite insertion as a Kotlin coroutine body that passes the captured id, model and
 * title to FavoriteDao.addItem between two log lines. invoke takes a scope and a completion, uses
 * create to build a fresh copy bound to that completion, and runs that copy's invokeSuspend with
 * Unit. The kind field picks a switch branch in each method, but both branches do the same work.
 */
package favorites;

import android.util.Log;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import dao.FavoriteDao;

import kotlin.jvm.functions.Function2;

public final class AddItemAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavoriteDao dao;
    public final int id;
    public final int model;
    public final String title;
    public final int kind;

    public AddItemAction(FavoriteDao playerHelper, int id, int model, String title, Continuation continuation, int kind) {
        // The 2 is the lambda's arity, matching the two arguments of Function2.
        super(2, continuation);
        this.kind = kind;
        this.dao = playerHelper;
        this.id = id;
        this.model = model;
        this.title = title;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy keeps kind 0 and turns any other value into 1; kind 7, for example, becomes 1,
        // which still reaches the same default branch everywhere.
        switch (this.kind) {
            case 0:
                return new AddItemAction(this.dao, this.id, this.model, this.title, continuation, 0);
            default:
                return new AddItemAction(this.dao, this.id, this.model, this.title, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int kind = this.kind;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0:
                return ((AddItemAction) create((CoroutineScope) scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((AddItemAction) create((CoroutineScope) scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Rethrows if the incoming result is a failure, so a failed resume never reaches
                // the dao.
                kotlin.ResultKt.throwOnFailure(result);
                Log.i("MyTAG", "*****    adding item    **********");
                // addItem takes no continuation, so this body never suspends and returns Unit once
                // the call completes; if it throws, the second log line is skipped.
                this.dao.addItem(this.id, this.model, this.title);
                Log.i("MyTAG", "*****  added item       **********");
                return unit;
            default:
                kotlin.ResultKt.throwOnFailure(result);
                Log.i("MyTAG", "*****    adding item    **********");
                this.dao.addItem(this.id, this.model, this.title);
                Log.i("MyTAG", "*****  added item       **********");
                return unit;
        }
    }
}
