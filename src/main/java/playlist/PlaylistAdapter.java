/*
 * Binds playlist keys to rows. Each row shows the key, a title derived from it, a cover for the
 * folder and a download icon that shows whether the key's mp3 already exists locally. Rows are
 * created from one layout as PlaylistViewHolder, which onBindViewHolder relies on when it casts.
 * Clicks on the row and on the icon go to listeners built with the adapter and the row's data.
 */
package playlist;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.navigation.j;
import androidx.recyclerview.widget.RecyclerView;

import app.obbefen.muslim.R;

import listeners.DownloadViews;

import com.bumptech.glide.d_2;

import java.io.File;
import java.util.Objects;

/**
 * Lists playlist entries by key. The key is used as a number and as the name of
 * the local mp3.
 */
public final class PlaylistAdapter extends RecyclerView.Adapter {

    public final Context context;

    /**
     * Each entry must parse as an int, since binding passes it to Integer.parseInt; a non-numeric
     * entry throws NumberFormatException.
     */
    public final String[] items;

    public final String language;

    public final String sourceName;

    public final String folderName;

    public PlaylistAdapter(Context context, String[] items, String language, String sourceName, String folderName) {
        this.context = context;
        this.items = items;
        this.language = language;
        this.sourceName = sourceName;
        this.folderName = folderName;
    }

    @Override
    public final int getItemCount() {
        return this.items.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PlaylistViewHolder currentViewHolder = (PlaylistViewHolder) viewHolder;
        ImageView imageView = currentViewHolder.downloadButton;
        String key = this.items[i];
        // A failure to load the cover leaves the avatar as it is, and binding continues.
        try {
            // Loads the reciter's cover into the avatar.
            com.bumptech.glide.Glide.with(this.context).load(Uri.parse("https://cdn.audiohost.example/quran/voice/" + this.folderName + "/cover.jpg")).into(currentViewHolder.avatarView);
        } catch (Exception e) {
            // Cover loading failures are ignored
        }
        currentViewHolder.numberView.setText(key);
        currentViewHolder.titleView.setText(d_2.c(Integer.parseInt(key), this.context));
        // The file is looked up in the app's files directory under voice, then the folder name,
        // then the key: folder x and key 12 give voice/x/12.mp3. The icon is set on every bind
        // because RecyclerView reuses holders across rows.
        if (!new File("/data/data/" + this.context.getPackageName() + "/files/voice/" + this.folderName + "/" + key + ".mp3").exists()) {
            imageView.setImageResource(R.drawable.round_download_24);
        } else {
            imageView.setImageResource(R.drawable.round_download_done_24);
        }
        currentViewHolder.itemContainer.setOnClickListener(new j(i, 2, this));
        // The listener receives the adapter, the key and this row's holder.
        imageView.setOnClickListener(new DownloadViews(this, key, currentViewHolder, 5));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = Objects.requireNonNull(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_playlist, viewGroup, false));
        return new PlaylistViewHolder(inflate);
    }
}
