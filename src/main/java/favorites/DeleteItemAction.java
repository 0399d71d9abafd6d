package favorites;

import android.util.Log;

import gb.x_2;

import gc.v_2;

import kb.c_2;

import mb.i_2;

import dao.FavoriteDao;

import ub.p_2;

/**
 * Coroutine body that calls deleteItem once with the stored id. It returns unit after the call.
 */
public final class DeleteItemAction extends i_2 implements p_2 {
    public final FavoriteDao dao;
    public final int id;
    public final int kind;

    public DeleteItemAction(FavoriteDao templateDao, int id, c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.dao = templateDao;
        this.id = id;
    }

    /**
     * Copies dao and id into a fresh instance tied to the given continuation. Any kind other than
     * 0 becomes 1.
     */
    @Override
    public final c_2 create(Object value, c_2 continuation) {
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
        c_2 continuation = (c_2) completion;
        switch (kind) {
            case 0:
                // Each call builds a new instance and runs it immediately with unit. This
                // instance's state is never reused.
                return ((DeleteItemAction) create((v_2) scope, continuation)).invokeSuspend(x_2.a);
            default:
                return ((DeleteItemAction) create((v_2) scope, continuation)).invokeSuspend(x_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        x_2 unit = x_2.a;
        switch (kind) {
            case 0:
                gb.a_2.d(result);
                // The two log lines bracket the call. If the second one is missing, deleteItem
                // threw.
                Log.i("MyTAG", "*****    deleteing item    **********");
                // The call happens synchronously inside invokeSuspend, in whatever context runs
                // this coroutine.
                this.dao.deleteItem(this.id);
                Log.i("MyTAG", "*****  deleted item       **********");
                return unit;
            default:
                gb.a_2.d(result);
                Log.i("MyTAG", "*****    deleteing item    **********");
                this.dao.deleteItem(this.id);
                Log.i("MyTAG", "*****  deleted item       **********");
                return unit;
        }
    }
}
