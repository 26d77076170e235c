/*
 * Styles the action bar for a secondary screen. A menu item with id 0 closes the screen with a
 * result asking the caller to open configuration; every other item id falls through to the base
 * activity.
 */
package es.quavoria;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;

import es.quavoria.helpers.Constants;

public class SecondLevelFragmentActivity extends BaseFragmentActivity implements Constants{

	/**
	 * Sets RESULT_OK with the boolean extra "gotoconfig" before finishing, so the flag reaches the
	 * activity that started this one for a result.
	 */
	private void goToConfigAndFinish() {

		Bundle resultData = new Bundle();
		resultData.putBoolean("gotoconfig", true);
		Intent intent = new Intent();
		intent.putExtras(resultData);
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
        // The custom up arrow is applied only when the isGlobal resource flag is false.
        if(!getResources().getBoolean(R.bool.isGlobal))
        	getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_up);

	}
	
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case 0:
            goToConfigAndFinish();
            return true;
        
        default:
            return super.onOptionsItemSelected(item);
        }
    }
	
	
}
