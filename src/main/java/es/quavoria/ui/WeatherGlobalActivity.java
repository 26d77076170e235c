package es.quavoria.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.sax.Element;
import android.sax.RootElement;
import android.support.v4.view.ViewPager;
import android.util.Xml;
import android.view.View;
import android.widget.GridView;

import com.viewpagerindicator.CirclePageIndicator;
import com.viewpagerindicator.PageIndicator;

import es.quavoria.R;
import es.quavoria.SecondLevelFragmentActivity;
import es.quavoria.adapters.WeatherGridAdapter;
import es.quavoria.adapters.WeatherPagerAdapter;
import es.quavoria.data.model.WeatherForecast;
import es.quavoria.helpers.ApplicationHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity que muestra el clima de la ciudad utilizando un ViewPager cuyos
 * slides son fragments con las distintas temperaturas para cada uno de los
 * días previstos.
 */
public class WeatherGlobalActivity extends SecondLevelFragmentActivity {

    // Declaración de componentes.
    public GridView gridView;
    public WeatherGridAdapter mAdapter;
    public List<WeatherForecast> mForecasts;
    public View root;


    // Construcción para el uso de ViewPager
    WeatherPagerAdapter pagerAdapter;
    ViewPager pager;
    PageIndicator pageIndicator;


    // Datos de las previsones que se van a ir creando para añadir a la lista final de estas.
    WeatherForecast forecastItem = null;
    WeatherForecast currentForecast = null;
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");


    /**
     * Método para generar los slides del ViewPager.
     */
    public void fillWeatherData() {
        // Se agrega el tiempo actual a la lista.
        mForecasts.add(currentForecast);

        // Se crean la clase que servirá de adaptador para las distintas pestañas.
        pagerAdapter = new WeatherPagerAdapter(getSupportFragmentManager(), mForecasts);

        // Se setea el adaptador en el view pager, el cual permite deslizar de izquierda a
        // derecha los slides del fragmento que se genera en cada adaptador.
        pager.setAdapter(pagerAdapter);

        // Se agrega el indicador correspondiente a cada slide.
        pageIndicator.setViewPager(pager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.weather_pager_layout);

        mForecasts = new ArrayList<WeatherForecast>();

        pager = (ViewPager) findViewById(R.id.slide);
        pageIndicator = (CirclePageIndicator) findViewById(R.id.slideIndicator);
    }

    @Override
    public void onStart() {
        setActionBarTitle(getString(R.string.elTiempo));
        // Registro de la carga de la vista.
        ApplicationHelper.registerLoadFragment(mApplication, "MOSTRAR_EL_TIEMPO_GLOBAL");

        // Se lanza la operación para la obtención de los datos del tiempo.
        new WeatherLoadTask(WeatherGlobalActivity.this).executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR);
        super.onStart();
    }

    /**
     * Método usado para realizar el parseo del XLM con los datos del clima
     * local para generar una lista de previsiones para posteriormente
     * visualizar dichos datos.
     *
     * @param data Cadena de caracteres la cual almacena los datos del XLM a
     *             parsear.
     * @return Listado con los datos de las previsiones.
     */
    public List<WeatherForecast> parseWeatherData(String data) {

        // Se usa la librería para parsear el XLM con el tiempo correspondiente.
        final RootElement root = new RootElement("weather-info");

        final Element forecastNode = root.getChild("forecasts")
                .getChild("forecast");

        Element currentNode = root.getChild("current-condition");

        currentNode.setStartElementListener(new CurrentForecastStartListener(this));
        currentNode.setEndElementListener(new CurrentForecastEndListener(this));

        currentNode.getChild("date").setEndTextElementListener(new CurrentDateListener(this));

        currentNode.getChild("temperature").setEndTextElementListener(new CurrentTemperatureListener(this));

        currentNode.getChild("icon").setEndTextElementListener(new CurrentIconListener(this));


        currentNode.getChild("humidity").setEndTextElementListener(new CurrentHumidityListener(this));

        currentNode.getChild("wind-condition").setEndTextElementListener(new CurrentWindListener(this));

        currentNode.getChild("maxTemperature").setEndTextElementListener(new CurrentMaxTempResetListener(this));

        currentNode.getChild("minTemperature").setEndTextElementListener(new CurrentMinTempResetListener(this));

        currentNode.getChild("description").setEndTextElementListener(new CurrentDescriptionListener(this));


        // Informaciones para los días siguientes.
        forecastNode.setStartElementListener(new ForecastItemStartListener(this));

        forecastNode.setEndElementListener(new ForecastItemEndListener(this));

        forecastNode.getChild("date").setEndTextElementListener(new ForecastItemDateListener(this));

        forecastNode.getChild("temperature").setEndTextElementListener(new ForecastItemTemperatureListener(this));

        forecastNode.getChild("icon").setEndTextElementListener(new ForecastItemIconListener(this));


        forecastNode.getChild("humidity").setEndTextElementListener(new ForecastItemHumidityListener(this));

        forecastNode.getChild("wind-condition").setEndTextElementListener(new ForecastItemWindListener(this));

        forecastNode.getChild("maxTemperature").setEndTextElementListener(new ForecastItemMaxTempListener(this));

        forecastNode.getChild("minTemperature").setEndTextElementListener(new ForecastItemMinTempListener(this));

        forecastNode.getChild("description").setEndTextElementListener(new ForecastItemDescriptionListener(this));

        try {
            Xml.parse(data, root.getContentHandler());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return mForecasts;
    }

}
