/*
 * Shows TodayRatings in a RecyclerView. onCreateViewHolder inflates rating_detail_row into a
 * RatingViewHolder that caches the name, description and rating bar. onBindViewHolder then fills
 * those for position i. The star count is the number of the five star fields that equal the
 * filled-star marker, from 0 to 5. The bar is made display-only by a listener that consumes all
 * touches.
 */
package app.horoscope.ui;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.example.horoscope.model.TodayRatings;
import com.example.horoscope.util.VTextViewMedium;
import com.example.horoscope.util.VTextViewRegular;
import com.horoscope.palmreader.astrology.R;

import java.util.ArrayList;

public class RatingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater inflater;
    public ArrayList<TodayRatings> ratings;

    public class RatingViewHolder extends RecyclerView.ViewHolder {
        public VTextViewMedium categoryName;
        public VTextViewRegular description;
        public RatingBar ratingBar;

        public RatingViewHolder(View view) {
            super(view);
            this.ratingBar = view.findViewById(R.id.rating_bar);
            this.categoryName = view.findViewById(R.id.category_name);
            this.description = view.findViewById(R.id.description);
        }
    }

    public RatingAdapter(Activity activity, ArrayList<TodayRatings> arrayList) {
        this.inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
        this.ratings = arrayList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.ratings.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        RatingViewHolder ratingViewHolder = (RatingViewHolder) holder;
        ratingViewHolder.categoryName.setText(this.ratings.get(i).getName());
        // The description holds HTML markup, which Html.fromHtml turns into styled text.
        ratingViewHolder.description.setText(Html.fromHtml(this.ratings.get(i).getDescription()));
        // Each star getter must return non-null, because equals is called on its result. For
        // example, stars 1 to 3 set to the marker and 4 and 5 set to anything else give a count of
        // 3.
        int filledStars = this.ratings.get(i).getStar1().equals("icon-star-filled highlight") ? 1 : 0;
        if (this.ratings.get(i).getStar2().equals("icon-star-filled highlight")) {
            filledStars++;
        }
        if (this.ratings.get(i).getStar3().equals("icon-star-filled highlight")) {
            filledStars++;
        }
        if (this.ratings.get(i).getStar4().equals("icon-star-filled highlight")) {
            filledStars++;
        }
        if (this.ratings.get(i).getStar5().equals("icon-star-filled highlight")) {
            filledStars++;
        }
        // The count is widened to a float, so the bar shows whole stars only.
        ratingViewHolder.ratingBar.setRating(filledStars);
        // Blocking touches keeps the user from changing the shown rating.
        ratingViewHolder.ratingBar.setOnTouchListener(new ConsumeTouchListener(this));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed so the row gets its layout params, but attachToRoot is false
        // because RecyclerView attaches the view itself.
        return new RatingViewHolder(this.inflater.inflate(R.layout.rating_detail_row, viewGroup, false));
    }
}
