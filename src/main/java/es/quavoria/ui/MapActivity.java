/*
 * Inflates map_layout and keeps the GoogleMap from the SupportMapFragment with id map in the
 * public field mapa.
 */
package es.quavoria.ui;

import android.os.Bundle;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import es.quavoria.BaseMapFragmentActivity;
import es.quavoria.R;

public class MapActivity extends BaseMapFragmentActivity {

	public GoogleMap mapa;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.map_layout);
		
		mapa = ((SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.map)).getMap();

	}
}
