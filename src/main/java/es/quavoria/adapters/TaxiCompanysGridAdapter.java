/*
 * Fills a grid with taxi companies, showing each one's image, the name from its first translation,
 * and its phone number. getView inflates a row and its holder only when no recycled view is given;
 * otherwise it takes the holder from the view's tag, and then rebinds every field for the current
 * position. Each bind attaches a new TaxiCompanyClickListener, built with this adapter and that
 * company, to the row's call button.
 */
package es.quavoria.adapters;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;

import es.quavoria.R;
import es.quavoria.data.model.TaxiCompany;
import es.quavoria.helpers.ImageHelper;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomTextView;

import java.util.List;

/**
 * Adapta elementos de empresas de taxi
 **/
public class TaxiCompanysGridAdapter extends BaseAdapter {

    private List<TaxiCompany> companies;
    private Context context;
    private String imageBaseUrl;
    FragmentManager fragmentManager;

    /**
     * The company list is stored as given, so getCount and getItem read its current contents.
     */
    public TaxiCompanysGridAdapter(Context context, FragmentManager fragmentManager, List<TaxiCompany> companies, String imageBaseUrl) {
        this.context = context;
        this.companies = companies;
        this.fragmentManager = fragmentManager;
        this.imageBaseUrl = imageBaseUrl;
    }

    @Override
    public int getCount() {
        return companies.size();
    }

    @Override
    public Object getItem(int position) {
        return companies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TaxiCompanysGridViewHolder viewHolder;
        View itemView = convertView;
        // The holder is stored as the view's tag here, and recycled views are expected to carry it
        // for the cast below.
        if (itemView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            itemView = inflater.inflate(R.layout.taxi_company_item_layout, parent, false);
            viewHolder = new TaxiCompanysGridViewHolder(this);
            viewHolder.title = (CustomBoldTextView) itemView.findViewById(R.id.name);
            viewHolder.description = (CustomTextView) itemView.findViewById(R.id.phone);
            viewHolder.image = (ImageView) itemView.findViewById(R.id.icon);
            viewHolder.callButton = (ImageButton) itemView.findViewById(R.id.callButton);
            itemView.setTag(viewHolder);
        } else {
            viewHolder = (TaxiCompanysGridViewHolder) itemView.getTag();
        }

        // Looked up on every bind, so a recycled row never keeps the previous company's data.
        final TaxiCompany company = companies.get(position);

        ImageHelper.loadImageUrl(this.context, this.imageBaseUrl, company.getImage(), viewHolder.image);
        // Each company needs at least one translation, because index 0 is read.
        viewHolder.title.setText(company.getI18nTranslations().get(0).getName());
        viewHolder.description.setText(company.getPhone());

        // Setting a new listener replaces the one left on a recycled button, so a call always
        // targets the company now shown.
        viewHolder.callButton.setOnClickListener(new TaxiCompanyClickListener(this, company));

        return itemView;
    }
}
