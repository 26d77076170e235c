/*
 * Holds references to the views of one comment row, together with the adapter passed at
 * construction. The view fields start null and are assigned from outside after the row is
 * inflated.
 */
package es.quavoria.adapters;

import android.widget.LinearLayout;

import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomTextView;

class CommentsGridViewHolder {

    final CommentsGridAdapter adapter;
    public CustomBoldTextView authorName;
    public CustomTextView commentDate;
    public CustomTextView commentText;
    public LinearLayout container;
    public CustomTextView extraInfo;
    public CustomBoldTextView rating;
    public LinearLayout background;

    CommentsGridViewHolder(CommentsGridAdapter adapter) {
        this.adapter = adapter;
    }
}
