package favorites;

import android.util.Log;

import gb.x_2;

import gc.v_2;

import kb.c_2;

import mb.i_2;

import dao.FavoriteDao;

import ub.p_2;

/**
 * Coroutine body that calls addItem once with the stored id, model and title. It returns unit
 * after the call.
 */
public final class AddItemAction extends i_2 implements p_2 {
    public final FavoriteDao dao;
    public final int id;
    public final int model;
    public final String title;
    public final int kind;

    public AddItemAction(FavoriteDao playerHelper, int id, int model, String title, c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.dao = playerHelper;
        this.id = id;
        this.model = model;
        this.title = title;
    }

    /**
     * Copies all fields into a fresh instance bound to the given continuation. Any kind other than
     * 0 becomes 1.
     */
    @Override
    public final c_2 create(Object value, c_2 continuation) {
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
        c_2 continuation = (c_2) completion;
        switch (kind) {
            case 0:
                // A new instance is built and run at once with unit, so repeated calls are
                // independent.
                return ((AddItemAction) create((v_2) scope, continuation)).invokeSuspend(x_2.a);
            default:
                return ((AddItemAction) create((v_2) scope, continuation)).invokeSuspend(x_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        x_2 unit = x_2.a;
        switch (kind) {
            case 0:
                gb.a_2.d(result);
                // If the second log line never appears, addItem threw before returning.
                Log.i("MyTAG", "*****    adding item    **********");
                // The title is passed through unchanged. A null title ends up violating the NOT
                // NULL title column.
                this.dao.addItem(this.id, this.model, this.title);
                Log.i("MyTAG", "*****  added item       **********");
                return unit;
            default:
                gb.a_2.d(result);
                Log.i("MyTAG", "*****    adding item    **********");
                this.dao.addItem(this.id, this.model, this.title);
                Log.i("MyTAG", "*****  added item       **********");
                return unit;
        }
    }
}
