/*
 * Adapts a list of LicenciaOSS items for a list widget, one padded TextView per item showing its
 * name. The item id is simply the position.
 */
package app.license;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import es.renlarel.activity.license.oss.LicenciaOSS;

import java.util.ArrayList;

/**
 * Rows of the licence list: one name per row.
 */
public final class LicenseAdapter extends BaseAdapter {

    public final Activity activity;

    public final ArrayList licenses;

    public LicenseAdapter(Activity activity, ArrayList licenses) {
        this.activity = activity;
        this.licenses = licenses;
    }

    @Override
    public int getCount() {
        return licenses.size();
    }

    @Override
    public Object getItem(int position) {
        return licenses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView, otherwise a new one is made.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
        // 16 dp converted to pixels, for example 32 px at density 2.0. It is applied again on
        // every bind, including to reused rows.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        // Every element must be a LicenciaOSS, because the raw list is cast row by row.
        row.setText(((LicenciaOSS) licenses.get(position)).name);
        return row;
    }
}
