/*
 * Lets a user write a comment about a POI. onCreateView binds the comment box and buttons and
 * gives each button a listener that holds this fragment, while setData supplies the POI id.
 * validateComment checks, in order, that the user is logged in, the text is not empty and the POI
 * id is set. The first check that fails shows a message dialog and stops, and OpinionCommentTask
 * starts only when all checks pass.
 */
package es.quavoria.ui.fragments.tabs;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import es.quavoria.BaseFragment;
import es.quavoria.R;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.widgets.CustomButton;
import es.quavoria.ui.widgets.CustomTextView;

public class OpinionTabFragment extends BaseFragment {

    public EditText commentText; //Texto comentario
    public CustomButton publishButton; //Boton envio comentario
    public CustomButton commentButton; //Boton seleccion comentario
    public CustomTextView commentTitle; //Titutlo comentarios
    public LinearLayout commentLayout; //Layout de comentarios.
    public ImageButton deleteComment; //Boton para borrar comentario
    public View root;
    /**
     * Stays null until setData is called, and validateComment refuses to send while it is null.
     */
    public String mPoiId = null;

    /**
     * CREATORS
     */

    public OpinionTabFragment() {
        // Required empty public constructor
    }

    /**
     * Metodo para instanciar el fragment
     *
     * @return el fragment creado
     */
    public static OpinionTabFragment newInstance() {
        OpinionTabFragment fragment = new OpinionTabFragment();
        return fragment;
    }

    /**
     * Inicializa la vista del fragment
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.opinion_tab_fragment, container, false);
        commentLayout = root.findViewById(R.id.reservationLayout);
        commentText = root.findViewById(R.id.observationsText);
        commentTitle = root.findViewById(R.id.commentTitle);
        commentButton = root.findViewById(R.id.commentButton);
        publishButton = root.findViewById(R.id.sendButton);
        deleteComment = root.findViewById(R.id.delete);
        // Each listener receives this fragment, so clicks act on the fields bound above.
        deleteComment.setOnClickListener(new ClearCommentClickListener(this));
        commentButton.setOnClickListener(new CommentToggleLoginClickListener(this));
        publishButton.setOnClickListener(new CommentLayoutToggleClickListener(this));
        return root;
    }

    /**
     * Inicializa el ID del POI
     *
     * @param data ID del POI
     */
    public void setData(String data) {
        this.mPoiId = data;
    }

    /**
     * Valida el comentario del usuario
     */
    public void validateComment() {
        if (!PreferencesHelper.isUserLogin(getActivity())) {
            DialogHelper.showMessageDialog(getFragmentManager(), getString(R.string.perfil_user_not_exist_msg));
        } else if (commentText == null || commentText.getText().toString().isEmpty()) {
            DialogHelper.showMessageDialog(getFragmentManager(), getString(R.string.comment_empty_msg));
        } else if (mPoiId == null) {
            DialogHelper.showMessageDialog(getFragmentManager(), getString(R.string.reservation_poi_error));
        } else {
            // THREAD_POOL_EXECUTOR runs the task in parallel with other AsyncTasks, instead of
            // queuing it behind them on the default serial executor.
            new OpinionCommentTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

}
