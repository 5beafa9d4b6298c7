package app.license;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.c_2;

import es.renlarel.activity.license.oss.LicenciaOSS;

import java.util.ArrayList;

/**
 * Rows of the licence list: one name per row; a tap shows that licence's text, read from the raw
 * resource "third_party_licenses" at the entry's offset and length.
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
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        final LicenciaOSS license = (LicenciaOSS) licenses.get(position);
        row.setText(license.name);
        row.setOnClickListener(view -> showText(license));
        return row;
    }

    private void showText(LicenciaOSS license) {
        String text;
        try {
            Resources resources = activity.getResources();
            int id = resources.getIdentifier("third_party_licenses", "raw", activity.getPackageName());
            text = c_2.readStreamText(resources.openRawResource(id), license.offset, license.length);
        } catch (Throwable e) {
            // An extra licence has no text in the resource: its name alone.
            text = license.name;
        }
        new AlertDialog.Builder(activity).setTitle(license.name).setMessage(text)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
