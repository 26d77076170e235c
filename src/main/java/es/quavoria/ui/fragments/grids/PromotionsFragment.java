/*
 * Shows promotions in a grid and lets the user narrow and reorder them from a sliding filter
 * panel. The full list is read into mList off the UI thread when the view is first built.
 * refreshGridData then derives mShowList, through filterPromotionList when a filter applies, sorts
 * it and hands it to a new animated adapter. The panel's radio groups only record sortMode,
 * filterMode and the two monedero flags, and the category grid click handler only edits
 * mSelectedCategorys and button checks. Nothing is reapplied until the accept or show-all button
 * calls refreshGridData, and the options menu toggles the panel or opens a map of the promotions.
 */
package es.quavoria.ui.fragments.grids;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.Animator.AnimatorListener;

import es.quavoria.BaseGridFragment;
import es.quavoria.R;
import es.quavoria.adapters.PromotionCategoryFilterAdapter;
import es.quavoria.adapters.PromotionsGridAdapter;
import es.quavoria.adapters.comparator.PromotionDateComparator;
import es.quavoria.adapters.comparator.PromotionDiscountComparator;
import es.quavoria.data.model.Category;
import es.quavoria.data.model.PromotionItem;
import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.LocationHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.fragments.PromotionMapFragment;
import es.quavoria.ui.widgets.ChekableButton;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomButton;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * mApplication, mAdapter, createAnimatedAdapter, sortPromotions and the action bar helpers are not
 * declared here, so they come through BaseGridFragment.
 */
public class PromotionsFragment extends BaseGridFragment {

    public GridView gridView;
    public View root;
    /**
     * Every promotion as loaded. Filtering never removes from it, but when no filter is active
     * refreshGridData sorts it in place, because mShowList is then this same list.
     */
    public List<PromotionItem> mList;
    /* Layout del panel de filtros */
    public LinearLayout filterLayout;

    public RelativeLayout sectionLayout;
    public LinearLayout subcategoryLayout;
    public LinearLayout categoryLayout;
    /* Botón para mostrar todas las promociones */
    public CustomButton showAllButton;

    /* Botón de aceptar filtros */
    public CustomButton filterButton;

    /* Botón para ocultar el panel de filtros */
    public CustomButton filterBackButton;

    /* Combo de categorías de promociones */
    public Spinner categorySpinner;

    /* Grid de las categorias */
    public GridView mCategoryFilterGridView;
    /* Grid de las subcategorias */
    public GridView mSubcategoryFilterGridView;

    /* Adaptador para la categoría */
    public PromotionCategoryFilterAdapter mCategoryAdapter;

    /* Adaptador para las subcategorías */
    public PromotionCategoryFilterAdapter mSubcategoryAdapter;

    public RadioGroup ordenationGroup;
    public RadioGroup filterGroup;

    /**
     * Monedero filter flags set by filterGroup. A promotion passes the second stage of
     * filterPromotionList when its monedero value is true and includeMonedero is set, or when it
     * is false or null and includeNonMonedero is set. Both true means no monedero filtering.
     */
    boolean includeMonedero = true;
    boolean includeNonMonedero = true;

    /**
     * sortMode is 0 for distance, 1 for discount and 2 for date, set from ordenationGroup.
     * filterMode is 0 for show-all and 1 for either single monedero option; refreshGridData skips
     * filtering only when it is 0 and no category is selected.
     */
    int sortMode = 0;
    int filterMode = 0;

    /* Categorías padre e hijas seleccionadas */
    public List<Category> mSelectedCategorys = new ArrayList<Category>();

    /* Categorías hijas de la categoría padre seleccionada */
    public List<Category> mChildCategories;

    /* Si hay filtro activo actualmente */
    boolean filterActive = false;

    /* Listado para las categorías padres de las promociones */
    public List<Category> mParentCategories = new ArrayList<Category>();

    /**
     * The list currently bound to the grid: either mList itself or a new list from
     * filterPromotionList, sorted by refreshGridData.
     */
    public List<PromotionItem> mShowList;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first leaves only the items of R.menu.promotion plus whatever super adds.
        menu.clear();
        inflater.inflate(R.menu.promotion, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        root = inflater.inflate(R.layout.promotions_fragment, container, false);
        gridView = (GridView) root.findViewById(R.id.gridView);
        categorySpinner = (Spinner) root.findViewById(R.id.categorySpinner);
        // The column count comes from an integer resource, so it can differ by screen
        // configuration.
        gridView.setNumColumns(getActivity().getResources().getInteger(R.integer.detail_promotion_grid_columns));

        /* Apartado de filtros */
        mCategoryFilterGridView = (GridView) root.findViewById(R.id.filterGrid);
        mSubcategoryFilterGridView = (GridView) root.findViewById(R.id.subfilterGrid);

        filterLayout = (LinearLayout) root.findViewById(R.id.filterLayout);
        sectionLayout = (RelativeLayout) root.findViewById(R.id.sectionLayout);
        subcategoryLayout = (LinearLayout) root.findViewById(R.id.subcategoryLayout);
        categoryLayout = (LinearLayout) root.findViewById(R.id.categoryLayout);

        ordenationGroup = (RadioGroup) root.findViewById(R.id.ordenationGroup);
        filterGroup = (RadioGroup) root.findViewById(R.id.filterGroup);

        filterButton = (CustomButton) root.findViewById(R.id.filterButton);
        showAllButton = (CustomButton) root.findViewById(R.id.showAllButton);
        filterBackButton = (CustomButton) root.findViewById(R.id.filterBackButton);

        filterBackButton = (CustomButton) root.findViewById(R.id.filterBackButton);

        // Back closes one level per tap: an open subcategory panel first, then the filter panel
        // itself.
        filterBackButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                if (subcategoryLayout.getVisibility() == View.VISIBLE) {

                    hideChildFilterLayout();

                } else if (filterLayout.getVisibility() == View.VISIBLE) {

                    hideFilterLayout();
                }
            }
        });

        filterButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                /* Filtramos las promociones para mostrarlas */
                hideFilterLayout();
                // The grid is rebuilt from the current flags, sortMode and mSelectedCategorys as
                // they stand when accept is pressed.
                refreshGridData();
            }
        });

        showAllButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                /* Quitamos los filtros en la selección */
                if (filterMode != 0) {

                    includeMonedero = true;
                    includeNonMonedero = true;
                    // Checking radio_show_all fires the filterGroup listener, which sets
                    // filterMode back to 0 and turns both flags on again.
                    filterGroup.check(R.id.radio_show_all);
                }

                // Clearing the group leaves sortMode unchanged, as its listener shows, so distance
                // order is restored by setting 0 by hand.
                ordenationGroup.clearCheck();
                sortMode = 0; /* Quitamos el orden en la fecha */

                /* Quitamos las categorias seleccionadas y mostramos todas las promociones */
                unselectCategorys();
                // unselectCategorys only clears button checks. Emptying the selection list here is
                // what makes refreshGridData show every promotion again when filterMode is 0.
                mSelectedCategorys.clear();
                hideFilterLayout();
                refreshGridData();
            }
        });

        // Only records the choice; sorting happens at the next refreshGridData. An id with no
        // case, such as the -1 sent by clearCheck, leaves sortMode unchanged.
        ordenationGroup.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is the RadioButton selected

                switch (checkedId) {
                case R.id.radio_sort_date:
                    sortMode = 2;
                    break;
                case R.id.radio_sort_discount:
                    sortMode = 1;
                    break;
                case R.id.radio_sort_distance:
                    sortMode = 0;
                    break;
                default:

                }
            }
        });

        // Both flags are cleared first, and the chosen option turns one or both back on. Example:
        // radio_only_monedero leaves includeMonedero true and includeNonMonedero false, so
        // promotions whose monedero value is null or false drop out. An id with no case leaves
        // both flags false and filterMode unchanged.
        filterGroup.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is the RadioButton selected

                includeMonedero = false;
                includeNonMonedero = false;

                switch (checkedId) {
                case R.id.radio_show_all:
                    filterMode = 0;
                    includeMonedero = true;
                    includeNonMonedero = true;
                    break;
                case R.id.radio_only_monedero:
                    includeMonedero = true;
                    filterMode = 1;
                    break;
                case R.id.radio_only_nomonedero:
                    includeNonMonedero = true;
                    filterMode = 1;
                    break;
                default:

                }
            }
        });

        filterLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                /* Consume el clic para que no llegue a las vistas de debajo del panel */
            }
        });

        // Works in three cases, chosen by the size of mSelectedCategorys: empty, exactly one, or
        // more than one. Each case updates the selection list, the check state of the visible
        // buttons and the subcategory panel.
        mCategoryFilterGridView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid's item views are cast to ChekableButton, so the category adapter must
                // supply that view type.
                ChekableButton selectedButton = (ChekableButton) view;

                /* Si el grupo está vacío quiere decir que ahora puede seleccionar uno nuevo */
                if (mSelectedCategorys.size() == 0) {

                    // First pick: check the tapped button and add its category.
                    // selectParentCategory also opens its subcategories when it has any. The other
                    // visible parents are then unchecked.
                    selectedButton.setChecked(true);
                    selectParentCategory(mParentCategories.get(position));

                    /* Desmarcamos las demás categorias */
                    unselectParents(mParentCategories.get(position));

                } else {

                    /* Si el número de elementos en la lista es de 1 */
                    if (mSelectedCategorys != null && mSelectedCategorys.size() == 1) {

                        /* Sólo se selecciona y deselecciona la misma */
                        for (Category category : mSelectedCategorys) {

                            /* Si coinciden id seleccionado y id a comprobar salimos del bucle */
                            if (category.getId().equals(mParentCategories.get(position).getId())) {

                                // Tapping the one selected category again deselects it.
                                // removeParentCategory also unchecks the subcategory buttons when
                                // the category is top-level.
                                selectedButton.setChecked(false);
                                removeParentCategory(category);

                                break;

                            } else {

                                /* Realizamos el cambio de la checkbox */
                                selectedButton.setChecked(true);

                                /* Eliminamos categorias padres e hijas */
                                for (Category parentCategory : mParentCategories) {

                                    // Finds the previously selected parent so it can be dropped
                                    // before the tapped one is added.
                                    if (parentCategory.getId().equals(category.getId())) {

                                        mSelectedCategorys.remove(parentCategory);

                                        /* Desmarcamos la old */
                                        View oldButton = mCategoryFilterGridView.getChildAt(mParentCategories.indexOf(parentCategory)
                                                - mCategoryFilterGridView.getFirstVisiblePosition());
                                        // getChildAt takes an index among the views on screen, so
                                        // the adapter position is shifted by the first visible
                                        // position. An old button scrolled off screen gives null
                                        // and is skipped. Example: old position 7 with first
                                        // visible position 4 is child 3.
                                        if (oldButton != null) {
                                            ((ChekableButton) oldButton).setChecked(false);
                                        }

                                        /* Quitamos las categorías hijas seleccionadas */
                                        if (category.getChildren() != null && category.getChildren().size() > 0) {
                                            // If the old parent had subcategories, the subcategory
                                            // grid is emptied, mChildCategories is cleared and the
                                            // panel fades out.
                                            mSubcategoryAdapter = new PromotionCategoryFilterAdapter(getActivity(), PromotionsFragment.this,
                                                    category.getChildren());
                                            mSubcategoryFilterGridView.setAdapter(null);
                                            mChildCategories = null;
                                            hideChildFilterLayout();
                                        }

                                        break;
                                    }
                                }

                                /* Se haya quitado la anterior o no, seleccionamos la nueva */
                                if (!mSelectedCategorys.contains(mParentCategories.get(position))) {

                                    // The enclosing for-each iterates mSelectedCategorys, which
                                    // has just changed. The break after this block ends that loop
                                    // before its iterator advances again, which would otherwise
                                    // throw ConcurrentModificationException.
                                    selectParentCategory(mParentCategories.get(position));
                                    /* Desmarcamos las demás categorias */
                                    unselectParents(mParentCategories.get(position));

                                    /* Si tiene categorias hijas se muestran las mismas */
                                    showSubCategoryFilter(mParentCategories.get(position));

                                }

                            }

                            /* Solo pasamos una vez por lista al haber solamente un elemento, para salir */
                            break;
                        }

                    } else {

                        /* Eliminación e inserción */

                        boolean itemRemoved = false;

                        /* Eliminación */
                        for (Category category : mSelectedCategorys) {

                            /* Si coinciden id seleccionado y id a comprobar salimos del bucle */
                            if (category.getId().equals(mParentCategories.get(position).getId())) {

                                // Removal step: if the tapped category is in the selection, it is
                                // removed and every visible button in both grids is unchecked.
                                selectedButton.setChecked(false);
                                removeParentCategory(category);

                                /* Quitamos los ítems seleccionados en las categorias hijas y padres */
                                unselectCategorys();

                                // itemRemoved blocks the insertion steps below, so one tap either
                                // removes or adds.
                                itemRemoved = true;

                                /* Quitamos las categorías hijas seleccionadas */
                                if (category.getChildren() != null && category.getChildren().size() > 0) {

                                    mSubcategoryAdapter = new PromotionCategoryFilterAdapter(getActivity(), PromotionsFragment.this,
                                            category.getChildren());
                                    mSubcategoryFilterGridView.setAdapter(null);
                                    mChildCategories = null;
                                    hideChildFilterLayout();
                                }

                                // This break is needed because removeParentCategory changed the
                                // list this for-each iterates; another step of its iterator would
                                // throw ConcurrentModificationException.
                                break;
                            }
                        }

                        /* Inserción */
                        for (Category category : mParentCategories) {

                            // The tapped category is looked up by id in mParentCategories. It is
                            // selected only when it was not just removed and is not yet in the
                            // selection.
                            if (category.getId().equals(mParentCategories.get(position).getId())) {

                                if (!itemRemoved && !mSelectedCategorys.contains(mParentCategories.get(position))) {

                                    selectParentCategory(mParentCategories.get(position));

                                    selectedButton.setChecked(true);

                                    /* Desmarcamos las demás categorias */
                                    unselectParents(mParentCategories.get(position));

                                    /* Mostramos las categorias hijas de la categoria padre seleccionada */
                                    showSubCategoryFilter(mParentCategories.get(position));
                                }
                                break;
                            }
                        }

                        /* Si no se había eliminado el anterior se estaba añadiendo sin remover */
                        if (!itemRemoved) {

                            // Reached when nothing was removed. selectParentCategory ignores a
                            // category already in the list, so running after the insertion loop
                            // adds no duplicate.
                            selectedButton.setChecked(true);
                            selectParentCategory(mParentCategories.get(position));
                            /* Desmarcamos las demás categorias */
                            unselectParents(mParentCategories.get(position));

                            /* Si tiene categorias hijas se muestran */
                            showSubCategoryFilter(mParentCategories.get(position));
                        }

                    }
                }

            }
        });

        // When the view is rebuilt on an instance that already holds promotions, the data is
        // reused. Otherwise PromotionsLoadTask runs on the thread pool, so it does not wait behind
        // other AsyncTasks on the default serial executor.
        if (mList != null && !mList.isEmpty()) {

            /* Rellenamos el apartado de las categorías que filtran */
            fillCategoryFilter();
            refreshGridData();

        } else {
            new PromotionsLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        return root;
    }

    /**
     * The contains check keeps a category from being added twice. When the category has children,
     * its subcategory grid is filled and shown.
     */
    public void selectParentCategory(Category selectedCategory) {

        if (!mSelectedCategorys.contains(selectedCategory)) {

            mSelectedCategorys.add(selectedCategory);
        }

        /* Mostramos categorias hijas sólo si tiene hijos la elegida */
        if (selectedCategory.getChildren() != null && selectedCategory.getChildren().size() > 0) {

            showSubCategoryFilter(selectedCategory);
        }
    }

    /**
     * Acts only when the category is selected. A null parent id marks a top-level category, and
     * removing one also unchecks its visible subcategory buttons so new children can be picked.
     */
    public void removeParentCategory(Category selectedCategory) {

        if (mSelectedCategorys.contains(selectedCategory)) {

            mSelectedCategorys.remove(selectedCategory);

            /*
             * Si se quita una padre quitamos también la selección en las hijas de la misma, para poder establecer
             * nuevas hijas desde este momento
             */
            if (selectedCategory.getParent_id() == null) {

                unselectChilds(selectedCategory);
            }
        }
    }

    /**
     * Desmarcamos las demás categorias
     * 
     * @param category
     *            La que no desmarcamos
     */
    public void unselectParents(Category category) {

        // Matches by label: each visible button whose text differs from the category's first
        // translation name is unchecked, so the category must have at least one translation. Only
        // the views currently on screen, counted by getChildCount, are touched.
        for (int i = 0; i < mCategoryFilterGridView.getChildCount(); i++) {

            ChekableButton button = (ChekableButton) mCategoryFilterGridView.getChildAt(i);

            if (!button.getText().toString().equals(category.getI18nTranslations().get(0).getName())) {

                button.setChecked(false);
            }
        }
    }

    /**
     * Desmarcamos las demás categorias
     * 
     * @param category
     *            La que no desmarcamos
     */
    public void unselectChilds(Category category) {

        // The same label match over the subcategory grid. It is called with a parent category, so
        // it unchecks every visible child whose label differs from the parent's name.
        for (int i = 0; i < mSubcategoryFilterGridView.getChildCount(); i++) {

            ChekableButton button = (ChekableButton) mSubcategoryFilterGridView.getChildAt(i);

            if (!button.getText().toString().equals(category.getI18nTranslations().get(0).getName())) {

                button.setChecked(false);
            }
        }
    }

    /**
     * Completa el panel lateral de filtros con las categorías de los puntos de interés, asignándole el adaptador
     * para las acciones de este menú
     */
    public void fillCategoryFilter() {

        // With no promotions, mParentCategories keeps its previous value, an empty list at first,
        // so the grid shows no categories. The category layout is made visible either way.
        if (mList != null && mList.size() > 0) {

            /* Obtenemos todas las categorías padre para las promociones */
            mParentCategories = mApplication.getParentCategories();

        }

        mCategoryAdapter = new PromotionCategoryFilterAdapter(getActivity(), PromotionsFragment.this, mParentCategories);
        mCategoryFilterGridView.setAdapter(mCategoryAdapter);

        categoryLayout.setVisibility(View.VISIBLE);
    }

    public void showFilterLayout() {

        // Slides the panel down over 1000 ms and makes it visible as the animation starts, so it
        // can be seen while it slides.
        YoYo.with(Techniques.SlideInDown).duration(1000).interpolate(new AccelerateDecelerateInterpolator()).withListener(new AnimatorListener() {

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {

                filterLayout.setVisibility(View.VISIBLE);

            }

        }).playOn(filterLayout);

    }

    public void hideFilterLayout() {

        // Visibility is switched to INVISIBLE in onAnimationStart, so checks such as
        // handleFilterLayoutVisivility see the panel as hidden from the start of the slide.
        YoYo.with(Techniques.SlideOutUp).duration(1000).interpolate(new AccelerateDecelerateInterpolator()).withListener(new AnimatorListener() {

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {

                filterLayout.setVisibility(View.INVISIBLE);
            }

        }).playOn(filterLayout);

    }

    public void showSectionLayout() {

        // Fades sectionLayout in over 1000 ms and makes it visible as the fade starts.
        YoYo.with(Techniques.FadeIn).duration(1000).interpolate(new AccelerateDecelerateInterpolator()).withListener(new AnimatorListener() {

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {

                sectionLayout.setVisibility(View.VISIBLE);

            }

        }).playOn(sectionLayout);

    }

    public void hideSectionLayout() {

        // Fade-out counterpart; sectionLayout becomes INVISIBLE once the fade starts.
        YoYo.with(Techniques.FadeOut).duration(1000).interpolate(new AccelerateDecelerateInterpolator()).withListener(new AnimatorListener() {

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {

                sectionLayout.setVisibility(View.INVISIBLE);

            }

        }).playOn(sectionLayout);

    }

    public void showChildFilterLayout() {

        // Animates only from INVISIBLE. A panel that is already visible, or GONE, is left as it
        // is.
        if (subcategoryLayout.getVisibility() == View.INVISIBLE) {

            YoYo.with(Techniques.FadeIn).duration(1000).interpolate(new AccelerateDecelerateInterpolator()).withListener(new AnimatorListener() {

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }

                @Override
                public void onAnimationStart(Animator animation) {

                    subcategoryLayout.setVisibility(View.VISIBLE);

                }

            }).playOn(subcategoryLayout);

        }
    }

    public void hideChildFilterLayout() {

        // Hides only a VISIBLE panel, so repeated calls from the click handler start no second
        // animation once it is invisible.
        if (subcategoryLayout.getVisibility() == View.VISIBLE) {

            YoYo.with(Techniques.FadeOut).duration(1000).interpolate(new AccelerateDecelerateInterpolator()).withListener(new AnimatorListener() {

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }

                @Override
                public void onAnimationStart(Animator animation) {

                    subcategoryLayout.setVisibility(View.INVISIBLE);

                }

            }).playOn(subcategoryLayout);

        }
    }

    /**
     * Obtiene las categorías hijas de la categoría padre pulsada y muestra el menú con las mismas
     * 
     * @param category
     *            Categoría padre pulsada
     */
    public void showSubCategoryFilter(Category category) {

        // A category with no children changes nothing here, so any earlier subcategory grid stays
        // as it was.
        if (category.getChildren() != null && category.getChildren().size() > 0) {

            mChildCategories = category.getChildren();

            mSubcategoryAdapter = new PromotionCategoryFilterAdapter(getActivity(), PromotionsFragment.this, mChildCategories);
            mSubcategoryFilterGridView.setAdapter(mSubcategoryAdapter);

            showChildFilterLayout();
        }
    }

    /**
     * Quitamos los ítems seleccionados en las categorias hijas
     */
    public void unselectCategorys() {

        // Unchecks every visible button in both grids without touching mSelectedCategorys; callers
        // edit that list themselves.
        for (int j = 0; j < mSubcategoryFilterGridView.getChildCount(); j++) {

            ChekableButton currentButton = (ChekableButton) mSubcategoryFilterGridView.getChildAt(j);
            currentButton.setChecked(false);
        }

        /* Despintamos también las categorias padre */
        for (int j = 0; j < mCategoryFilterGridView.getChildCount(); j++) {

            ChekableButton currentButton = (ChekableButton) mCategoryFilterGridView.getChildAt(j);
            currentButton.setChecked(false);
        }
    }

    public void handleFilterLayoutVisivility() {

        // Only INVISIBLE counts as closed; any other state, GONE included, leads to hide.
        if (filterLayout.getVisibility() == View.INVISIBLE) {
            /* Mostramos el panel de los filtros */
            showFilterLayout();

        } else {
            /* Ocultamos el panel de los filtros */
            hideFilterLayout();
        }
    }

    /**
     * Obtiene el listado de promociones para mostrarlas filtradas
     * 
     * @return promociones que cumplen los filtros de categoría y monedero
     */
    public List<PromotionItem> filterPromotionList() {

        // Filters in two stages. With categories selected, a promotion is kept when any
        // category_id on its POI equals the id of a selected category; with none selected, all of
        // mList passes. The monedero flags then decide. Example: with selected ids {A} and POI
        // categories B and A, the A entry matches and the promotion is kept. A promotion without a
        // POI or POI categories never passes the first stage.
        List<PromotionItem> firstFilterList = new ArrayList<PromotionItem>();

        /* Debe contener al menos una opción seleccionada, sino muestra todos */
        if (mSelectedCategorys != null && mSelectedCategorys.size() > 0) {

            /* Obtenemos si las promociones coinciden con las categorías seleccionadas */
            for (PromotionItem promotion : mList) {

                if (promotion.getPoi() != null && promotion.getPoi().getPoiCategories() != null
                        && promotion.getPoi().getPoiCategories().size() > 0) {

                    for (Category promotionCategory : promotion.getPoi().getPoiCategories()) {

                        /* Obtenemos el código de la categoría origen que tiene el punto de la promoción */
                        String orignCategoryId = promotionCategory.getCategory_id();

                        // Entries without a category_id cannot match and are skipped.
                        if (orignCategoryId != null) {

                            for (Category filterCategory : mSelectedCategorys) {

                                /*
                                 * Obtenemos el código de la categoría destino que tiene el menú de filtros para
                                 * comprararla con la categoría origen del POI
                                 */
                                String filteredCategoryId = filterCategory.getId();

                                if (orignCategoryId.equals(filteredCategoryId)) {

                                    firstFilterList.add(promotion);
                                    // Stops comparing this POI category once one selected category
                                    // matches.
                                    break;
                                }
                            }
                        }
                    }
                }
            }

        } else {

            firstFilterList.addAll(mList);
        }

        List<PromotionItem> secondFilterList = new ArrayList<PromotionItem>();

        for (PromotionItem promotion : firstFilterList) {

            // getMonedero is a Boolean, and null is treated like false, so such promotions pass
            // only with includeNonMonedero.
            if (includeMonedero && promotion.getMonedero() != null && promotion.getMonedero()) {

                secondFilterList.add(promotion);

            } else if (includeNonMonedero && (promotion.getMonedero() == null || !promotion.getMonedero())) {

                secondFilterList.add(promotion);

            }
        }

        return secondFilterList;
    }

    /**
     * Loads the full promotion list. getPromotions runs on a background thread; then
     * onPostExecute, on the UI thread, builds the category filter and refreshes the grid, the same
     * two steps onCreateView runs when data is already present.
     */
    private class CommonTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {

            /*
             * Guardamos la lista de todas las promociones para poder filtrarlas en cualquier momento
             */
            mList = mApplication.getPromotions();

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            super.onPostExecute(result);
            /* Rellenamos el apartado de las categorías que filtran */
            fillCategoryFilter();
            refreshGridData();
        }
    }

    /**
     * Rebuilds the grid from scratch on each call: it picks the list, sorts it and sets a new
     * adapter. Example: filterMode 0 with no categories binds mList itself, while filterMode 1 or
     * any selected category runs filterPromotionList.
     */
    public void refreshGridData() {

        if (mList != null && !mList.isEmpty()) {

            if (filterMode == 0 && mSelectedCategorys.isEmpty()) {

                mShowList = mList;

            } else {

                mShowList = filterPromotionList();
            }

            if (mShowList != null && !mShowList.isEmpty()) {

                /* Ordenación por fecha */
                if (sortMode == 2) {

                    Collections.sort(mShowList, new PromotionDateComparator());

                    /* Ordenación por descuento */
                } else if (sortMode == 1 && includeMonedero) {

                    // Discount order also needs includeMonedero. With the only-non-monedero option
                    // and sortMode 1, the list falls through to the distance branch.
                    Collections.sort(mShowList, new PromotionDiscountComparator());

                } else {

                    /* Ordenación por distancia */
                    sortPromotions(mShowList, LocationHelper.getLastLatLng());
                }

                /*
                 * Recogemos el listado de promociones filtradas que cumplen las exigencias
                 * (categorías,puntos,promociones) y la ordenación por fecha/descuento/distancia
                 */
                PromotionsGridAdapter adapter = new PromotionsGridAdapter(getActivity(), mShowList, mApplication.getKeyCityCode());

                // A fresh adapter is built on every refresh and handed to the inherited
                // createAnimatedAdapter.
                createAnimatedAdapter(adapter, gridView);

                ((CustomBoldTextView) root.findViewById(R.id.noDataText)).setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);

            } else {

                ((CustomBoldTextView) root.findViewById(R.id.noDataText)).setVisibility(View.VISIBLE);
                // When nothing matches, the no-data text replaces the grid; the inherited mAdapter
                // is only notified, not replaced.
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                gridView.setVisibility(View.INVISIBLE);
            }

        } else {

            ((CustomBoldTextView) root.findViewById(R.id.noDataText)).setVisibility(View.VISIBLE);
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            gridView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onStart() {

        setActionBarTitle(getString(R.string.actionBar_promotions_title));
        // Registers this screen under a fixed key each time the fragment starts.
        ApplicationHelper.registerLoadFragment(mApplication, "LISTADO_DE_PROMOCIONES");

        super.onStart();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        int id = item.getItemId();

        if (id == R.id.action_map) {

            // In offline mode the map is refused with a dialog. Otherwise the whole mList, not the
            // filtered mShowList, is serialised to JSON for the map fragment. The TypeToken keeps
            // the element type that generic erasure would otherwise lose.
            if (PreferencesHelper.isOfflineContent(getActivity().getApplicationContext())) {

                DialogHelper.showMessageDialog(getActivity().getSupportFragmentManager(), getString(R.string.offline_unavailable_title));
            } else {
                Type type = new TypeToken<ArrayList<PromotionItem>>() {
                }.getType();
                switchFragment(PromotionMapFragment.newInstance(new Gson().toJson(mList, type), "promotions"), "promotions");
            }

        } else if (id == R.id.action_filter) {

            // The filter action toggles the panel; other items go to super, whose result is
            // returned.
            this.handleFilterLayoutVisivility();

        } else {

            result = super.onOptionsItemSelected(item);
        }

        return result;

    }

}
