/*
 * Runs as a coroutine step that fills the favourites fragment's list from a list that is already
 * loaded. create copies the fragment and items onto a new continuation, invoke starts that copy,
 * and invokeSuspend draws the result.
 */
package listeners;

import android.view.View;
import android.content.Context;

import app.obbefen.muslim.ui.home.zekr.ZekrBookmarkFragment;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import ui.ZekrListAdapter;

/**
 * Coroutine body (main thread) that shows the saved zekr favourites: a list of Book rows, or the
 * empty box when there are none.
 */
public final class ZekrBookmarkUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZekrBookmarkFragment fragment;
    public final List items;

    public ZekrBookmarkUpdater(ZekrBookmarkFragment fragment, List items, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ZekrBookmarkUpdater(this.fragment, this.items, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a new instance for this call and runs it at once, with Unit as the resume value.
        return ((ZekrBookmarkUpdater) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so nothing is drawn.
        ResultKt.throwOnFailure(result);
        // Throws if the fragment is no longer attached when this runs.
        Context context = this.fragment.requireContext();
        // The adapter is set even for an empty list, so rows from an earlier list never stay
        // bound.
        this.fragment.recyclerView.setAdapter(new ZekrListAdapter(context, this.items, 1));
        if (this.items.isEmpty()) {
            this.fragment.recyclerView.setVisibility(View.GONE);
            this.fragment.emptyImage.setVisibility(View.VISIBLE);
        } else {
            this.fragment.recyclerView.setVisibility(View.VISIBLE);
            this.fragment.emptyImage.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
