/*
 * Downloads the offline data package for the current city code in the background, then extracts
 * its zip into that city's data folder. onPreExecute shows a loading dialog, doInBackground
 * records the outcome in downloadOk and unzipOk, and onPostExecute removes the dialog. It then
 * shows a toast for the first failed step or for success, and switches the activity's offline mode
 * on only when both steps succeeded.
 */
package es.quavoria.ui;

import android.os.AsyncTask;
import android.widget.Toast;

import es.quavoria.R;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.FileHelper;

import java.io.IOException;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * Clase que gestiona las operaciones asíncronas de descarga y descompresion de datos para el modo offline
 */
class OfflineDownloadTask extends AsyncTask<Void, Integer, Void> {

    /**
     * Written on the background thread and read in onPostExecute, which AsyncTask runs only after
     * doInBackground has returned.
     */
    boolean downloadOk = false;
    boolean unzipOk = false;

    final ConfigGlobalActivity activity;

    OfflineDownloadTask (ConfigGlobalActivity a)
    {
        super();
        this.activity = a;
    }

    @Override
    protected Void doInBackground(Void... params) {


        // Every helper call uses the same city code, so the download, the existence check and the
        // extraction all refer to one city's files.
        downloadOk = DataHelper.getOfflineData(activity.getApplicationContext(), activity.mApplication.getKeyCityCode());

        boolean existOfflineFile = DataHelper.existOfflineFile(activity.getApplicationContext(), activity.mApplication.getKeyCityCode());

        // Extraction is attempted only when the download reported success and the file exists on
        // disk; otherwise unzipOk stays false.
        if (downloadOk && existOfflineFile)
        {
            try {
                // Any failure while opening or reading the archive lands in one of the catch
                // blocks below and leaves unzipOk false.
                FileHelper.extractZip(new ZipFile(FileHelper.getOfflineFile(activity.getApplicationContext(),
                        activity.mApplication.getKeyCityCode())), FileHelper.getDataPathFile(activity.getApplicationContext(),
                        activity.mApplication.getKeyCityCode()));
                unzipOk = true;
            } catch (ZipException e) {
                unzipOk = false;
                e.printStackTrace();
            } catch (IOException e) {
                unzipOk = false;
                e.printStackTrace();
            }
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {

        // The loading dialog is removed first, whatever the outcome.
        DialogHelper.removeLoadingDialog(activity.getSupportFragmentManager());

        // Checked first because a failed download also leaves unzipOk false; if the order were
        // reversed, the user would see the unzip error instead of the download error.
        if (!downloadOk)
        {
            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.offline_download_error), Toast.LENGTH_SHORT).show();
            // Offline mode is turned off on either failure, so the activity never stays in offline
            // mode without extracted data.
            activity.setOfflineMode(false);
        }
        else if (!unzipOk)
        {
            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.offline_unzip_error), Toast.LENGTH_SHORT).show();
            activity.setOfflineMode(false);
        }

        else {
            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.offline_download_msg), Toast.LENGTH_SHORT).show();
            activity.setOfflineMode(true);
        }

        super.onPostExecute(result);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        activity.pb.setProgress(values[0]);
        super.onProgressUpdate(values);
    }

    @Override
    protected void onPreExecute() {

        DialogHelper.showLoadingDialog(activity.getSupportFragmentManager(), activity.getString(R.string.loading_offline_title));


        super.onPreExecute();
    }


}
