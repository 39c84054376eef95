/*
 * Feeds a list view with one row per SignItem. getView reuses or inflates a row, fills its icon,
 * title and date for position i, and attaches a RowClickListener for that index. A click opens
 * DetailActivity with the item's position field and sign as extras. The icon is taken from
 * AppConfig.signImageIds by row index, not from the item, so that array must have an entry for
 * each row index.
 */
package app.horoscope.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.horoscope.data.AppConfig;
import app.horoscope.data.SignItem;

import com.example.horoscope.activity.DetailActivity;
import com.horoscope.palmreader.astrology.R;

import java.util.ArrayList;

public class CategoryAdapter extends BaseAdapter {
    public Activity activity;
    public LayoutInflater inflater;
    public ArrayList<SignItem> signItems;

    /**
     * Captures the row index when the row is bound, and reads the item only at click time, so the
     * list must still hold an item at that index when the user taps.
     */
    public class RowClickListener implements View.OnClickListener {

        final int position;

        public RowClickListener(int i) {
            this.position = i;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            Intent intent = new Intent(CategoryAdapter.this.activity, DetailActivity.class);
            // The "Position" extra is the item's own position field, which need not equal the row
            // index held by this listener.
            intent.putExtra("Position", CategoryAdapter.this.signItems.get(this.position).position);
            intent.putExtra("Selected_Sign", CategoryAdapter.this.signItems.get(this.position).sign);
            CategoryAdapter.this.activity.startActivity(intent);
        }
    }

    public CategoryAdapter(Activity activity, ArrayList<SignItem> arrayList) {
        this.activity = activity;
        this.signItems = arrayList;
        // "layout_inflater" is the string value of Context.LAYOUT_INFLATER_SERVICE, so the cast to
        // LayoutInflater holds.
        this.inflater = (LayoutInflater) this.activity.getSystemService("layout_inflater");
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.signItems.size();
    }

    @Override // android.widget.Adapter
    public Object getItem(int i) {
        return this.signItems.get(i);
    }

    @Override // android.widget.Adapter
    public long getItemId(int i) {
        // The row index is also the id, so ids are not stable across changes to the list.
        return i;
    }

    @Override // android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row view is reused as is and inflated only when none is passed in, so every
        // field below must be set again for each position.
        if (view == null) {
            view = this.inflater.inflate(R.layout.category_listrow, null);
        }
        LinearLayout linearLayout = view.findViewById(R.id.main);
        ImageView imageView = view.findViewById(R.id.imglogo);
        TextView titleText = view.findViewById(R.id.txtTitle);
        TextView dateText = view.findViewById(R.id.txtDate);
        // icon resource for this row
        imageView.setImageResource(AppConfig.signImageIds[i]);
        titleText.setText(this.signItems.get(i).sign);
        dateText.setText(this.signItems.get(i).date);
        // A fresh listener replaces the one from the view's previous position, so a recycled row
        // opens its current item and not an older one.
        linearLayout.setOnClickListener(new RowClickListener(i));
        return view;
    }
}
