/*
 * Shows each MoreApp as one line of android's simple_list_item_1, whose text is MoreApp.toString,
 * the name; a click on a cell opens its link with ACTION_VIEW.
 */
package com;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

public class MoreAppsAdapter extends ArrayAdapter<MoreApp> implements View.OnClickListener {

    public MoreAppsAdapter(Activity activity, ArrayList<MoreApp> apps) {
        super(activity, android.R.layout.simple_list_item_1, apps);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = super.getView(position, convertView, parent);
        // The item is set as the tag on every call, because a recycled convertView may have shown
        // another position; onClick reads the item back from this tag.
        cell.setTag(getItem(position));
        cell.setOnClickListener(this);
        return cell;
    }

    public void onClick(View view) {
        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((MoreApp) view.getTag()).link)));
    }
}
