/*
 * Tile for a fixed top-level section: it inflates a layout, shows the given label on two centred
 * lines and picks an icon from the index. The constructor stores label and index and builds the
 * view at once, so a later setmIndex call does not change the icon already shown.
 */
package es.quavoria.ui.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import es.quavoria.R;
import es.quavoria.helpers.Constants;

public class CategoryGlobalButton extends
        RelativeLayout implements Constants {

    private Context context;
    private String label;

    private View contentView;

    /**
     * Public and also exposed through getter and setter; only its value at construction affects
     * the icon.
     */
    public int mIndex = 0;

    public CategoryGlobalButton(Context context, String label, int index) {
        super(context);
        this.context = context;
        this.label = label;
        this.mIndex = index;
        this.initView();
    }

    public int getmIndex() {
        return mIndex;
    }

    public void initView() {

        this.contentView = inflate(context, R.layout.category_global_item_layout, null);

        RelativeLayout.LayoutParams params = null;

        // Tablets get 15-pixel margins and other devices 4. setMargins takes raw pixels, not dp.
        if (getResources().getBoolean(R.bool.isTablet)) {
            params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            params.setMargins(15, 15, 15, 15);
        } else {
            params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            params.setMargins(4, 4, 4, 4);
        }

        this.contentView.setLayoutParams(params);

        CustomTextView nameLit = (CustomTextView) this.contentView.findViewById(R.id.name);

        nameLit.setLines(2);
        nameLit.setGravity(Gravity.CENTER);

        nameLit.setText(this.label);

        // The tile fills its parent in both directions.
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        ImageView imageView = (ImageView) this.contentView.findViewById(R.id.image);

        // Indexes 0 to 8 each select one ic_global drawable; for example, 3 selects
        // ic_global_taxi. Any other index keeps whatever image the layout defines.
        if (mIndex == 4) {
            imageView.setImageResource(R.drawable.ic_global_timeline);
        } else if (mIndex == 5) {
            imageView.setImageResource(R.drawable.ic_global_viajaytrabaja);
        } else if (mIndex == 6) {
            imageView.setImageResource(R.drawable.ic_global_promotion);
        } else if (mIndex == 7) {
            imageView.setImageResource(R.drawable.ic_global_parking);
        } else if (mIndex == 0) {
            imageView.setImageResource(R.drawable.ic_global_places);
        } else if (mIndex == 1) {
            imageView.setImageResource(R.drawable.ic_global_event);
        } else if (mIndex == 2) {
            imageView.setImageResource(R.drawable.ic_global_route);
        } else if (mIndex == 3) {
            imageView.setImageResource(R.drawable.ic_global_taxi);
        } else if (mIndex == 8) {
            imageView.setImageResource(R.drawable.ic_global_contact);
        }

        this.addView(this.contentView);

    }

    /**
     * Measures with the width spec twice, making the tile square.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public void setmIndex(int index){
        this.mIndex = index;
    }

}
