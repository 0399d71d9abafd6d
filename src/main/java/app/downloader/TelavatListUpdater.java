/*
 * Runs as a coroutine body that puts a new QuranAdapter, built from items and extras, into the
 * fragment's RecyclerView. It then shows either the list or the empty view. It has the shape of a
 * Kotlin suspend lambda. create copies the captured fields into a new instance bound to the given
 * continuation. invoke makes such an instance and runs invokeSuspend at once. invokeSuspend does
 * the view work, so it has to run on the main thread.
 */
package app.downloader;

import android.view.View;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

import quran.QuranAdapter;

public final class TelavatListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GridListFragment fragment;
    public final List items;
    public final ArrayList extras;

    public TelavatListUpdater(GridListFragment fragment, List items, ArrayList extras, Continuation continuation) {
        // Arity 2 matches Function2, which takes the scope and the continuation.
        super(2, continuation);
        this.fragment = fragment;
        this.items = items;
        this.extras = extras;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TelavatListUpdater(this.fragment, this.items, this.extras, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The scope is cast only to satisfy the call. Nothing in the body uses it.
        TelavatListUpdater updater = (TelavatListUpdater) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend always returns Unit and never suspends, so invoke returns Unit directly.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure. When invoked normally, the result is
        // Unit and this passes.
        ResultKt.throwOnFailure(result);
        RecyclerView recyclerView = this.fragment.recyclerView;
        Context context = this.fragment.requireContext();
        QuranAdapter quranAdapter = new QuranAdapter(context, this.items, this.extras);
        recyclerView.setAdapter(quranAdapter);
        // An empty list hides the RecyclerView and shows the empty view.
        // The adapter is still set first, so the list is ready when items later appear.
        if(this.items.isEmpty()) {
            this.fragment.recyclerView.setVisibility(View.GONE);
            this.fragment.emptyView.setVisibility(View.VISIBLE);
        }
        else {
            this.fragment.recyclerView.setVisibility(View.VISIBLE);
            this.fragment.emptyView.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }


}
