/*
 * Shows the user's account movements in a paged list with a load-more footer, plus the current
 * balance and the total saved. mList holds every movement, and mShowedList is its first page*20
 * entries. The footer listener can page further, and refreshGridData re-slices and updates the
 * single adapter. The balance comes from the logged user in preferences. The saving total comes
 * from summing amounts of movements that carry a promotion.
 */
package es.quavoria.ui.fragments.grids;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import es.quavoria.BaseGridFragment;
import es.quavoria.R;
import es.quavoria.adapters.MovementsGridAdapter;
import es.quavoria.data.model.MovementItem;
import es.quavoria.data.model.UserItem;
import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.helpers.DateHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomTextView;

import java.util.List;

public class MovementsFragment extends BaseGridFragment {

    //Lista de movimientos
    public List<MovementItem> mList;
    //Sublista de movimientos
    public List<MovementItem> mShowedList;

    //Elementos de la interfaz de usuario
    public View root;
    /**
     * balanceText shows the user's balance and savingText shows the accumulated promotion saving.
     * Both get the currency string appended.
     */
    public CustomTextView balanceText, savingText;
    public ListView gridView;
    /**
     * Created once on the first non-empty refresh. Later refreshes only pass it the new sublist.
     */
    public MovementsGridAdapter mAdapter;
    public View footerView;

    //Contador de numero de pagina a mostrar
    int page = 1;

    /*
     * Metodos de ciclo de vida del fragmento
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.movements_fragment, container, false);

        //Obtencion de las vistas de la interfaz de usuario
        balanceText = (CustomTextView) root.findViewById(R.id.balanceText);
        savingText = (CustomTextView) root.findViewById(R.id.savingText);
        // Despite the name, this is a ListView, which is what makes addFooterView available.
        gridView = (ListView) root.findViewById(R.id.gridView);

        //Obtener el inflater para agregar el footer al final de la lista
        LayoutInflater llInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //Obtener la vista del footer
        footerView = llInflater.inflate(R.layout.footer_list_layout, null, false);

        //Etiqueta del footer
        footerView.setTag("footer");

        //Establecer el texto del footer con el numero de elementos a cargar
        CustomBoldTextView footerText = (CustomBoldTextView) footerView.findViewById(R.id.title);
        // The 20 shown here is the page size also hard-coded in getShowedList. Changing one
        // without the other makes the footer text wrong.
        footerText.setText(Html.fromHtml(String.format(getString(R.string.load_more_movements), 20)));

        //Agregar el footer al grid
        gridView.addFooterView(footerView);

        //No mostrar las opciones del menu
        setHasOptionsMenu(false);

        //Establecer el listener para la carga de mas movimientos al seleccionar el footer
        footerView.setOnClickListener(new MovementsRefreshListener(this));

        //Comprobar si hay que cargar la lista desde la aplicacion
        if (mList == null || mList.isEmpty()) {
            //Tarea asincrona para solicitar los datos de movimientos
            new MovementsLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            //Refrescar los datos del grid
            refreshGridData();
        }

        // Loading mirrors the other fragments: a cached non-empty mList is shown directly,
        // otherwise MovementsLoadTask runs on the thread pool.
        return root;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        //Limpiar el menu
        menu.clear();
        // The menu is cleared before super. This has effect only if the options menu is enabled
        // again, because onCreateView turns it off.
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onStart() {
        //Cambiar el titulo de la barra de navegacion
        setActionBarTitle(getString(R.string.action_bar_last_movements_title));

        //Registrar la carga del fragmento
        ApplicationHelper.registerLoadFragment(mApplication, "LISTADO_DE_ULTIMOS_MOVIMIENTOS");

        super.onStart();
    }

    /*
     * Otros metodos
     */

    /**
     * Método para refrescar el contenido de la vista, con la lista de los movimientos del usuario
     */
    public void refreshGridData() {
        // Only the non-empty branch touches the footer. With no movements the footer keeps
        // whatever visibility it had.
        if (mList != null && !mList.isEmpty()) {
            //Obtener la sublista de elementos a mostrar
            mShowedList = getShowedList();

            if (mAdapter == null) {
                //Crear el adaptador para la lista que contiene los movimientos
                mAdapter = new MovementsGridAdapter(getActivity(), mShowedList,
                        PreferencesHelper.getUserLogged(getActivity()));
                gridView.setAdapter(mAdapter);
            } else {
                // The existing adapter is reused; a ListView made anew on the way back from the
                // back stack is given it again.
                mAdapter.setMovements(mShowedList);
                if (gridView.getAdapter() == null) {
                    gridView.setAdapter(mAdapter);
                }
            }

            //Comprobar si se debe mostrar el footer para cargar mas movimientos
            if (mList.size() > mShowedList.size()) {
                //Mostrar el footer a la lista
                footerView.setVisibility(View.VISIBLE);
            } else {
                //Ocultar el footer de la lista
                footerView.setVisibility(View.GONE);
            }

            //Obtencion del balance del usuario
            UserItem userItem = PreferencesHelper.getUserLogged(getActivity());
            String balance = "0";
            if (userItem != null && userItem.getBalance() != null) {
                // Falls back to "0" when no user is logged in or the balance is null, so
                // formatting always gets a value.
                balance = userItem.getBalance();
            }

            balanceText.setText(String.format(DateHelper.getBalanceFormatted(balance) + "%s", getString(R.string.coin)));
            // The saving is computed over the whole mList, not just the shown page. Loading more
            // pages therefore never changes it.
            savingText.setText(String.format(getSavingBalance(mList) + "%s", getString(R.string.coin)));
        } else {
            //Mostrar el texto que indica que la lista de movimientos esta vacia
            CustomBoldTextView noDataText = (CustomBoldTextView) root.findViewById(R.id.noDataText);
            noDataText.setVisibility(View.VISIBLE);

            // Empty lists show fixed zero amounts with a comma decimal separator, matching the
            // "0,00" string returned by getSavingBalance.
            balanceText.setText(String.format("0,00%s", getString(R.string.coin)));
            savingText.setText(String.format("0,00%s", getString(R.string.coin)));
        }
    }

    /**
     * Metodo para obtener la lista de movimientos a mostrar, de acuerdo con la pagina actual
     *
     * @return Lista de movimientos a mostrar
     */
    public List<MovementItem> getShowedList() {
        //Obtener el numero de movimientos a mostrar segun la pagina
        int limitCount = page * 20;

        // Page 1 gives 20 and page 2 gives 40. With 45 movements, page 2 shows the first 40 and
        // page 3 (60) returns the whole list. When limitCount equals the size, subList still
        // returns all items.
        if (limitCount > mList.size()) {
            //Obtener la lista completa
            return mList;
        }

        // subList returns a view backed by mList, so mList must not be structurally changed while
        // mShowedList or the adapter still uses it.
        return mList.subList(0, limitCount);
    }

    /**
     * Sums the amounts of movements that have a promotion and returns a non-negative formatted
     * string. Each amount is parsed with Float.parseFloat, so a null or non-numeric getCantidad
     * throws. For amounts -3.5 and -1.5 the sum -5.0 becomes 5.0 and is formatted as "5.0". A
     * total of exactly zero returns "0,00" without calling the formatter.
     */
    public String getSavingBalance(List<MovementItem> mList) {
        Float finalBalance = 0.0f;

        for (MovementItem item : mList) {
            //Determinar si se incluye el movimiento en el total de los ahorros
            if (item.getPromotion() != null) {
                //Sumar el importe del ahorro
                finalBalance += Float.parseFloat(item.getCantidad());
            }
        }

        //Dejar el valor positivo
        if (finalBalance < 0.0f) {
            // Only negative totals are flipped. A positive total is passed through unchanged.
            finalBalance *= -1;
        } else if (finalBalance == 0.0f) {
            return "0,00";
        }

        return DateHelper.getBalanceFormatted(finalBalance.toString());
    }
}
