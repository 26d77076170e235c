package es.quavoria.adapters;

import android.widget.LinearLayout;

import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomTextView;

class CommentsGridViewHolder {

    final CommentsGridAdapter adapter;
    public CustomBoldTextView authorName;
    public CustomBoldTextView commentDate;
    public CustomTextView commentText;
    public LinearLayout container;
    public CustomTextView extraInfo;

    CommentsGridViewHolder(CommentsGridAdapter adapter) {
        this.adapter = adapter;
    }
}
