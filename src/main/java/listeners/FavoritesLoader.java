/*
 * Acts as one coroutine body class for four jobs chosen by kind. Kind 0 loads zekr favorites from
 * a Room database, and kind 3 reads all azkar rows plus the quran favorites; each then launches a
 * main-thread coroutine that hands the results to its fragment. Kind 1 reports whether a State is
 * not pending, and kind 2 just invokes a stored function. Calling invoke makes a fresh instance
 * through create and runs its invokeSuspend immediately. Depending on kind, target holds the
 * fragment, the State or the function.
 */
package listeners;

import android.content.Context;

import app.azkar.AzkarDatabase;

import app.obbefen.muslim.lib.room.favQuranDatabase;
import app.obbefen.muslim.lib.room.favZekrDatabase;
import app.obbefen.muslim.ui.home.zekr.ZekrBookmarkFragment;

import c1.PendingState;
import c1.State;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;

import app.downloader.GridListFragment;
import app.downloader.TelavatListUpdater;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FavoritesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   // selects which coroutine body this instance runs
   public final int kind;
   /**
    * Not final because kind 1 receives its State in create, after construction.
    */
   public Object target;

   public FavoritesLoader(Object target, Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (this.kind) {
         case 0:
            return new FavoritesLoader((ZekrBookmarkFragment)this.target, completion, 0);

         case 1:
            // Kind 1 copies nothing from this instance; the incoming value becomes the new
            // instance's target, so each call tests the State passed in.
            FavoritesLoader loader = new FavoritesLoader(2, completion);
            loader.target = value;
            return loader;

         case 2:
            return new FavoritesLoader((Function0)this.target, completion, 2);
         default:
            // Every kind above 2 maps to kind 3 here.
            return new FavoritesLoader((GridListFragment)this.target, completion, 3);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      switch (this.kind) {
         case 0:
            // The body has no suspension points, so it runs to completion at once in the calling
            // coroutine.
            return ((FavoritesLoader)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 1:
            return ((FavoritesLoader)this.create((State)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 2:
            return ((FavoritesLoader)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((FavoritesLoader)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.kind) {
         case 0:
            // Each branch first rethrows if the coroutine resumed with a failure.
            ResultKt.throwOnFailure(result);
            ZekrBookmarkFragment fragment = (ZekrBookmarkFragment)this.target;
            Context context = fragment.requireContext();
            // Builds a new Room database and queries it on the current thread; Room rejects
            // main-thread queries unless the builder allows them, so this body has to run on a
            // background dispatcher.
            List favorites = ((favZekrDatabase)androidx.room.Room.databaseBuilder(context, favZekrDatabase.class, "fav_zekr.db").build()).zekrFavoriteDao().getAll();
            kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // The update runs in a fresh main-dispatcher scope that is not tied to the fragment's
            // lifecycle, and the favorites list is passed to ZekrBookmarkUpdater.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ZekrBookmarkUpdater(fragment, favorites, null));
            return Unit.INSTANCE;

         case 1:
            ResultKt.throwOnFailure(result);
            // Returns true for any state other than PendingState, and false while the state is
            // pending.
            return !((State)this.target instanceof PendingState);
         case 2:
            ResultKt.throwOnFailure(result);
            ((Function0)this.target).invoke();
            return Unit.INSTANCE;
         default:
            ResultKt.throwOnFailure(result);
            GridListFragment gridFragment = (GridListFragment)this.target;
            // The azkar database is opened, read in full and closed before the Room query, so both
            // result sets are ready when the UI coroutine starts.
            AzkarDatabase database = new AzkarDatabase(Objects.requireNonNull(gridFragment.requireContext()), 28);
            database.openWritableDatabase();
            ArrayList rows = database.readAllRows();
            database.closeDatabase();
            Context gridContext = gridFragment.requireContext();
            List quranFavorites = ((favQuranDatabase)androidx.room.Room.databaseBuilder(gridContext, favQuranDatabase.class, "fav_quran.db").build()).quranFavoriteDao().getAll();
            kotlinx.coroutines.CoroutineDispatcher gridDispatcher = Dispatchers.getDefault();
            // The main-thread coroutine receives both the quran favorites and the azkar rows.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TelavatListUpdater(gridFragment, quranFavorites, rows, null));
            return Unit.INSTANCE;
      }
   }

   /**
    * Used by create for kind 1; target stays null until create assigns it.
    */
   public FavoritesLoader(int arity, Continuation completion) {
      super(arity, completion);
      this.kind = 1;
   }
}
