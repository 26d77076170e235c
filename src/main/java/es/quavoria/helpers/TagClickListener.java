package es.quavoria.helpers;

import android.view.View;

/**
 * Se pone en todo el TextView enlazado: las pulsaciones fuera de un enlace no hacen nada (los
 * enlaces las atiende LinkClickSpan).
 */
class TagClickListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
	}

}
