/*
 * Opens the zekr main screen when a numbered row is clicked. It passes the id and title captured
 * at bind time, plus a model id read from the adapter's list at click time. Kind 0 expects a
 * ZekrHolder and a ZekrListAdapter of Book items, and other kinds expect a ZekrListHolder and a
 * QuranVoiceAdapter of ZekrGroup items. Any exception from a wrong cast, a stale position or
 * navigation is caught, and the click then does nothing.
 */
package ui;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.muslim.R;
import app.obbefen.muslim.lib.room.Book;

import model.ZekrGroup;

public final class ZekrOpenListener implements View.OnClickListener {

    // 0 reads the model id from a book list, anything else from a zekr group list
    public final int kind;

    public final RecyclerView.ViewHolder holder;

    /**
     * Sent unchanged as EXTRA_ID. It is the Book id or the ZekrGroup id the adapter supplied.
     */
    public final int id;

    public final RecyclerView.Adapter adapter;

    /**
     * Index into the adapter's items, looked up on each click, so it reads what the list holds at
     * click time, not at bind time.
     */
    public final int position;

    public final String title;

    public ZekrOpenListener(final RecyclerView.ViewHolder holder, final int id, final RecyclerView.Adapter adapter, final int position, final String title, final int kind) {
        this.kind = kind;
        this.holder = holder;
        this.id = id;
        this.adapter = adapter;
        this.position = position;
        this.title = title;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0:
                final ZekrHolder zekrHolder = (ZekrHolder) this.holder;
                final int id = this.id;
                final ZekrListAdapter zekrListAdapter = (ZekrListAdapter) this.adapter;
                final int position = this.position;
                final String title = this.title;
                try {
                    final NavController ctrl = Navigation.findNavController(zekrHolder.card);
                    final Bundle args = new Bundle();
                    args.putInt("EXTRA_ID", id);
                    args.putInt("MODEL_ID", ((Book) zekrListAdapter.items.get(position)).getModel());
                    args.putString("title", title);
                    // Both branches navigate with the same action and the same three argument
                    // keys.
                    ctrl.navigate(R.id.action_azkar_to_zekr_main, args);
                } catch (final Exception ex) {
                }
                return;
            default:
                final ZekrListHolder zekrListHolder = (ZekrListHolder) this.holder;
                final int id2 = this.id;
                final QuranVoiceAdapter quranVoiceAdapter = (QuranVoiceAdapter) this.adapter;
                final int position2 = this.position;
                final String title2 = this.title;
                try {
                    final NavController ctrl2 = Navigation.findNavController(zekrListHolder.card);
                    final Bundle args2 = new Bundle();
                    args2.putInt("EXTRA_ID", id2);
                    // Here MODEL_ID comes from the modelId field of the ZekrGroup.
                    args2.putInt("MODEL_ID", ((ZekrGroup) quranVoiceAdapter.items.get(position2)).modelId);
                    args2.putString("title", title2);
                    ctrl2.navigate(R.id.action_azkar_to_zekr_main, args2);
                } catch (final Exception ex2) {
                }
        }
    }
}
