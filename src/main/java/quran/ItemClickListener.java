/*
 * Click handler for one verse row of QuranTxtAdapter. It remembers the adapter, the bound
 * position, the row's holder and a mode. On click it passes the verse's plain text and the
 * holder's current translation text to the adapter's PlayerHelper.openAyah. Mode 0 passes false as
 * the last argument and every other mode passes true; QuranTxtAdapter binds mode 0 to infoCard and
 * mode 1 to noteCard.
 */
package quran;

import android.view.View;

import quran.QuranVerse;

import player.PlayerHelper;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final QuranTxtAdapter adapter;
    public final int position;
    public final QuranTxtViewHolder holder;

    /**
     * i is the row position and i2 the mode. The position is captured at bind time and used at
     * click time as an index into adapter.plainVerses, so that list must still hold an entry
     * there.
     */
    public ItemClickListener(QuranTxtAdapter quranTxtAdapter, int i, QuranTxtViewHolder quranTxtViewHolder, int i2) {
        this.mode = i2;
        this.adapter = quranTxtAdapter;
        this.position = i;
        this.holder = quranTxtViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                QuranTxtAdapter quranTxtAdapter = this.adapter;
                PlayerHelper playerHelper = quranTxtAdapter.playerHelper;
                playerHelper.getClass();
                int i = this.position;
                String str = ((QuranVerse) quranTxtAdapter.plainVerses.get(i)).text;
                str.getClass();
                playerHelper.openAyah(quranTxtAdapter.context, i, str, this.holder.translation.getText().toString(), false);
                return;
            default:
                QuranTxtAdapter quranTxtAdapter2 = this.adapter;
                PlayerHelper playerHelper2 = quranTxtAdapter2.playerHelper;
                playerHelper2.getClass();
                int i2 = this.position;
                String str2 = ((QuranVerse) quranTxtAdapter2.plainVerses.get(i2)).text;
                str2.getClass();
                playerHelper2.openAyah(quranTxtAdapter2.context, i2, str2, this.holder.translation.getText().toString(), true);
        }
    }
}
