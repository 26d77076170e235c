/*
 * Shows one city route: it loads the route, its points and walking directions in the background,
 * then draws them on a display-only map. onCreate binds the views and listeners and starts
 * GetRouteInfoTask. That task fills route and, on success, calls showRouteInfo and paintRoutePois.
 * showRoutePoi shows a single point by starting GetPoiInfoTask or GetPlaceInfoTask, which attach
 * the fetched data to the RoutePoi at currentPoi and swap the route summary layout for the point
 * detail layout; showRouteInfo swaps them back.
 */
package es.quavoria.ui.detail;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import es.quavoria.BaseMapFragmentActivity;
import es.quavoria.R;
import es.quavoria.adapters.ImageGridAdapter;
import es.quavoria.data.model.Placemark;
import es.quavoria.data.model.RouteItem;
import es.quavoria.data.model.RoutePoi;
import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.helpers.IntentHelper;
import es.quavoria.helpers.LocationHelper;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomButton;
import es.quavoria.ui.widgets.CustomTextView;
import es.quavoria.ui.widgets.ExpandableHeightGridView;

import java.util.List;

public class RouteDetailActivity extends BaseMapFragmentActivity {

	private static String TAG = "RouteDetailActivity";

	/**
	 * Null until GetRouteInfoTask sets it from its worker thread; the share action and
	 * showRouteInfo read it, so they need that load to have finished.
	 */
	RouteItem route = null;
	
	public ImageGridAdapter imageAdapter;
	public ExpandableHeightGridView imageGrid;
	public GoogleMap mapa;	
	public LinearLayout routeInfoLayout;	
	public LinearLayout poiDetailLayout;
	public LinearLayout infoLayout;	
	
	/**
	 * Taken from the intent's "id" extra; stays null when it is absent and is passed as is to
	 * tracking and to the route lookup.
	 */
	public String mId = null;	
	
	public CustomBoldTextView routePosition;	
	public CustomTextView routePoiDescription;
	
	public CustomBoldTextView routePoiTitle;
	public ImageButton prevButton;
	public ImageButton nextButton;
	
	public WebView routeDesc;
	public WebView routePoiDesc;
	
	public CustomButton moreInfoButton;
	
	/**
	 * Index into route.getRoutePoi() of the point on show; -1 means none, which the go-to action
	 * checks. The fetch tasks attach their result to the point at this index.
	 */
	public int currentPoi = -1;
	
	/**
	 * Builds the Directions web service URL for the points in list order: the first is the origin,
	 * the last is the destination and the rest are waypoints. The list must be non-empty, since
	 * get(0) is read unconditionally. Example with points p0..p3: origin=p0, destination=p3,
	 * waypoints=p1|p2|, with each waypoint followed by a bar; when the flag is set, mode=walking
	 * is appended.
	 */
	final String buildDirectionsUrl(List<RoutePoi> listRoutePoi, boolean beholdEndpoint) {

	    // Origen de la ruta
	    String strOrig = "origin=" + listRoutePoi.get(0).getLocation_latitude() + "," + listRoutePoi.get(0).getLocation_longitude();

	    // Destino de la ruta
	    String strDest = "destination=" + listRoutePoi.get(listRoutePoi.size()-1).getLocation_latitude() + "," + listRoutePoi.get(listRoutePoi.size()-1).getLocation_longitude();

	    // Sensor
	    String sensor = "sensor=false";

	    // Waypoints
	    String waypoints = "";
	    // Covers indices 1..size-2 only, so waypoints appear only with three or more points.
	    for(int i=1;i<listRoutePoi.size()-1;i++){
	        if(i==1) {
	    		waypoints = "waypoints=";
	        }
	        
	        waypoints += listRoutePoi.get(i).getLocation_latitude() + "," + listRoutePoi.get(i).getLocation_longitude() + "|";        
	    }
	        
	    // Construyendo los parametros a la cadena
	    String parameters = strOrig + "&" + strDest + "&" + sensor + "&" + waypoints;    
	    
	    if(beholdEndpoint) {
	    	// Mostrar la ruta a pie
	    	parameters += "&mode=walking";
	    }
	    
	    // Formato de retorno
	    String output = "json";

	    // Construyendo la url para el servicio web
	    String url = getString(R.string.directions_url) + output + "?" + parameters;
	    
	    return url;
	}	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.route_detail_layout);

		// getExtras returns null for an intent without extras, and a bundle that is present may
		// still lack the id.
		if(getIntent().getExtras() != null && getIntent().getExtras().getString("id") != null) {
			mId = getIntent().getExtras().getString("id");
		}

		// Titulo action bar
		setActionBarTitle(getString(R.string.actionBar_routes_title));
		
		//Seguimiento
        ApplicationHelper.registerDetailFragment(mApplication, "DETALLE_DE_RUTA", mId);		
		
		SupportMapFragment fm = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
		mapa = (fm).getMap();
		// The map is display-only; camera moves come from code such as paintRoutePois and the
		// fetch tasks.
		mapa.getUiSettings().setAllGesturesEnabled(false);
		mapa.getUiSettings().setZoomControlsEnabled(false);
		
		// Listener para pulsado de marcadores
		mapa.setOnMarkerClickListener(new RouteMarkerClickListener(this));
		
		imageGrid = (ExpandableHeightGridView)findViewById(R.id.imageView);
		imageGrid.setExpanded(true);		
		// Starts with no images; later code replaces it with an adapter over the loaded images.
		imageAdapter = new ImageGridAdapter(getApplicationContext(), getSupportFragmentManager(), mApplication.getKeyCityCode());
		
		routeInfoLayout = (LinearLayout)findViewById(R.id.routeDetailLayout);
		
		poiDetailLayout = (LinearLayout)findViewById(R.id.poiDetailLayout);
		routePosition = (CustomBoldTextView)findViewById(R.id.routePosition);
		routePoiDescription = (CustomTextView)findViewById(R.id.routePoiDescription);		

		
		routePoiTitle = (CustomBoldTextView)findViewById(R.id.routePoiTitle);
		prevButton = (ImageButton)findViewById(R.id.prevPoiButton);
		nextButton = (ImageButton)findViewById(R.id.nextPoiButton);		
		
		routeDesc = (WebView)findViewById(R.id.descRoute);
		routePoiDesc = (WebView)findViewById(R.id.poiDescRoute);		
		
		moreInfoButton = (CustomButton)findViewById(R.id.moreInfoButton);
		
		//Listener que gestiona el retroceso de ruta
		prevButton.setOnClickListener(new RoutePreviousClickListener(this));	
		
		//Listener que gestiona el avance de ruta
		nextButton.setOnClickListener(new RouteNextClickListener(this));			
		
		//Listener que gestiona la información detallada del Poi
		moreInfoButton.setOnClickListener(new RoutePoiClickListener(this));		
		
	    // The thread pool executor lets the route load run alongside other AsyncTasks instead of
	    // queuing on the default serial executor.
	    AsyncTask<Void, Void, Void> task = new RouteDetailActivity$GetRouteInfoTask(this);
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.route, menu);		
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem itemAcions) {

		if (itemAcions.getItemId() == R.id.action_share && route != null) {
			String message = getString(R.string.share_route_title) + " " + route.getI18nTranslations().get(0).getName();
			IntentHelper.shareMessage(getApplicationContext(), mApplication, message, true);
			return true;
		}
		
		if (itemAcions.getItemId() == R.id.action_goto) {			
			// Go-to needs a selected point; before one exists, only a toast is shown.
			if (currentPoi >= 0) {
				IntentHelper.openGoToIntent(getApplicationContext(), LocationHelper.getLastLatLng(), route.getRoutePoi().get(currentPoi).getPosition());
			} else {
				Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.route_start_msg), Toast.LENGTH_SHORT);
				toast.show();
			}
			return true;
		}

		return super.onOptionsItemSelected(itemAcions);
	}
	
	/**
	 * Hides the title or description when its text is null or empty. A poi id also starts
	 * GetPoiInfoTask, which, if the poi is found, overwrites the title and switches to the point
	 * detail layout.
	 */
	public void showPlacemarkInfo(Placemark placemark) {		
		if(placemark.getTitle() != null && !placemark.getTitle().isEmpty()) {
			routePoiTitle.setVisibility(View.VISIBLE);
			routePoiTitle.setText(placemark.getTitle());			
		} else {			
			routePoiTitle.setVisibility(View.GONE);
		}	
		
		if(placemark.getDescription() != null && !placemark.getDescription().isEmpty()) {
			routePoiDescription.setVisibility(View.VISIBLE);
			routePoiDescription.setText(placemark.getDescription());			
		} else {			
			routePoiDescription.setVisibility(View.GONE);
		}	
		
		//Informaciòn adicional si aplica poiId
		if(placemark.getPoiId() != null && !placemark.getPoiId().isEmpty()) {
    		AsyncTask<String, Void, Void> task = new RouteDetailActivity$GetPoiInfoTask(this);
    		task.execute(placemark.getPoiId());
		} 
	}
	
	/**
	 * Shows the route summary from the first translation; a null name falls back to the plain
	 * detail title. The HTML text goes both to a TextView through Html.fromHtml and to a WebView
	 * with JavaScript off. Ends by showing the summary layout and hiding the point detail, the
	 * reverse of what the fetch tasks do.
	 */
	public void showRouteInfo() {
		CustomBoldTextView routeNameText = (CustomBoldTextView)findViewById(R.id.routeNameText);
		CustomTextView descriptionRouteText  = (CustomTextView)findViewById(R.id.descriptionRouteText);
		CustomButton startRouteButton  = (CustomButton)findViewById(R.id.startRouteButton);	
		
		if (route.getI18nTranslations().get(0).getName() != null) {
			setActionBarSubTitle(getString(R.string.route_detail), route.getI18nTranslations().get(0).getName());	
			routeNameText.setText(route.getI18nTranslations().get(0).getName());
		} else {
			setActionBarTitle(getString(R.string.route_detail));
		}
		
		if (route.getI18nTranslations().get(0).getText() != null) {
			descriptionRouteText.setText(Html.fromHtml(route.getI18nTranslations().get(0).getText()));	
			
			//Tratamiento descripción
	    	routeDesc.getSettings().setJavaScriptEnabled(false);
	    	routeDesc.loadDataWithBaseURL(null, route.getI18nTranslations().get(0).getText(), "text/html", "UTF-8", null);					
		}

		if (route.getImages() != null && route.getImages().size() > 0) {
			imageGrid.setVisibility(View.VISIBLE);
			imageAdapter = new ImageGridAdapter(getApplicationContext(), route.getImages(), getSupportFragmentManager(), mApplication.getKeyCityCode());
			imageGrid.setAdapter(imageAdapter);
		} else {
			imageGrid.setVisibility(View.GONE);
		}		
		
		startRouteButton.setOnClickListener(new RouteRestartClickListener(this));
		poiDetailLayout.setVisibility(View.GONE);
		routeInfoLayout.setVisibility(View.VISIBLE);
	}
	
    /**
     * Muestra el punto actual de la ruta y carga la información de su poi o lugar
     *
     */
    public void showRoutePoi(RoutePoi routePoi) {
    	// The label is 1-based: currentPoi 0 shows as point 1.
    	routePosition.setText(getString(R.string.route_point_title) + " " + String.valueOf(currentPoi + 1));

    	// A poi id takes precedence over a place id; with neither, only the position label
    	// changes.
    	if(routePoi.getPoiId() != null && !routePoi.getPoiId().isEmpty()) {
    		//Informaciòn Poi
    		AsyncTask<String, Void, Void> task = new RouteDetailActivity$GetPoiInfoTask(this);
    		task.execute(routePoi.getPoiId());
    	} else if (routePoi.getPlaceId() != null && !routePoi.getPlaceId().isEmpty()) {
			//Informaciòn Places			
    		AsyncTask<String, Void, Void> task = new RouteDetailActivity$GetPlaceInfoTask(this);
    		task.execute(routePoi.getPlaceId());
    	}
    }	
	
	/**
	 * Marks every point and fits the camera to them. LatLngBounds.Builder.build throws when
	 * nothing was included, so the route needs at least one point; GetRouteInfoTask calls this
	 * only after directions were fetched, which requires one.
	 */
	public void paintRoutePois() {
		LatLngBounds.Builder builder = new LatLngBounds.Builder();	
		
		for (int i = 0; i < route.getRoutePoi().size(); i++) {
			RoutePoi routePoi = route.getRoutePoi().get(i);
			
			LatLng coord =  routePoi.getPosition();
			Marker marker = mapa.addMarker(new MarkerOptions().position(coord).title(routePoi.getId()));
			
			builder.include(coord);
			
			// Index 0 is checked first, so a one-point route gets the start icon. Middle icons are
			// anchored at their centre instead of the default bottom centre.
			if (i == 0) {
				marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_inicio_ruta));
			} else if (i == route.getRoutePoi().size() - 1) {
				marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_fin_ruta));	
			} else {
				marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_ruta));
				marker.setAnchor(0.5f, 0.5f);	
			}
		}				
	    
		// 50 is the padding in pixels around the bounds.
		mapa.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(),50));
	}
}
