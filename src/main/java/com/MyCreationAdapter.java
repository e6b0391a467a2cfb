/*
 * Lists video files by path: each row uses android's activity_list_item and shows a mini thumbnail
 * made from the file plus the file name, and a click opens PreviewActivity for that path. The
 * holder keeps the path of the position it was last bound to, and its click handler sends that
 * path.
 */
package com;

import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.zenverix.reversemovie.reversevideomovieeditor.activity.MyCreationActivity;

import java.io.File;
import java.util.ArrayList;

public class MyCreationAdapter extends RecyclerView.Adapter<MyCreationAdapter.Holder> {
    private final ArrayList<String> paths;
    private final MyCreationActivity activity;

    public MyCreationAdapter(ArrayList<String> paths, MyCreationActivity activity) {
        this.paths = paths;
        this.activity = activity;
    }

    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new Holder(LayoutInflater.from(activity).inflate(android.R.layout.activity_list_item, parent, false));
    }

    public void onBindViewHolder(Holder holder, int position) {
        // The path is saved on the holder before drawing, so a click after a rebind opens the
        // row's current file, not the one the row was created for.
        String path = holder.path = paths.get(position);
        ((ImageView) holder.itemView.findViewById(android.R.id.icon)).setImageBitmap(
                ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND));
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(new File(path).getName());
    }

    public int getItemCount() {
        // Reads the list given at construction each time, so the count follows any later change to
        // that list.
        return paths.size();
    }

    public static class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public String path;

        public Holder(View itemView) {
            super(itemView);
            // The holder listens on its own row, set once when it is created.
            itemView.setOnClickListener(this);
        }

        public void onClick(View view) {
            // Starts the preview from the row's own context; path is whichever value
            // onBindViewHolder set last.
            PathHelper.startPreview(view.getContext(), path);
        }
    }
}
