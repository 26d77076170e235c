package es.quavoria.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import es.quavoria.R;
import es.quavoria.SecondLevelFragmentActivity;
import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.IntentHelper;

/**
 * Actividad utilizada para visualizar el contenido web de una URL. Esta
 * actividad se puede utilizar como visualizador de una página web cualquiera
 * dentro de la aplicación o como sustituto de la visua de una entrada de las
 * noticias.
 */
public class WebFragmentActivity extends SecondLevelFragmentActivity {
    private String url;
    private String subtitle;
    private String title;

    // Control relacionado con una vista web.
    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.web_layout);

        // Se recuperan los parámetros de inicio básicos para la actividad invocada.
        // La actividad puede funcionar con una URL, con un TITLE y con un SUB-TITLE o sin estos.
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();

            url = extras.getString("url_param");
            subtitle = extras.getString("title_param");
            title = extras.getString("tYPE_param");
        }

        // Se carga los títulos y los SUB-TITULOS de la vista.
        if (subtitle != null) {
            setActionBarSubTitle(title, subtitle);
        } else {
            setActionBarTitle(title);
        }

        // Se inicializa el contenedor web.
        webView = (WebView) findViewById(R.id.webView);

        // Se establecen las opciones y las características iniciales para la
        // vista web.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);

        DialogHelper.showLoadingDialog(getSupportFragmentManager(), getString(R.string.loading_info_title));

        webView.setWebViewClient(new WebFragmentViewClient(this));

        webView.loadUrl(url);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Se recupera el id del item del menú para llevar a cabo una acción u
        // otras. Esto condiciona el comportamiento del botón de la barra de
        // tareas seleccionado.
        int id = item.getItemId();

        if (id == R.id.action_share) {
            IntentHelper.shareMessage(getApplicationContext(), mApplication,
                    getString(R.string.share_news_title) + " " + url);
        } else if (id == R.id.action_open) {
            IntentHelper.openWebIntent(getApplicationContext(), url);
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        ApplicationHelper.registerLoadFragment(mApplication, "WEB_VIEW");
    }
}
