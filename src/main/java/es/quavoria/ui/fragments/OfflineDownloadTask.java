/*
 * Downloads the offline data package for the current city code and unpacks it, reporting the
 * outcome on the config screen. doInBackground fetches the file, checks that it exists and
 * extracts the zip into the city's data directory; the two flags it sets are read in
 * onPostExecute, which removes the loading dialog, shows one of three toasts and turns offline
 * mode on only when both download and extraction succeeded.
 */
package es.quavoria.ui.fragments;

import android.os.AsyncTask;
import android.widget.Toast;

import es.quavoria.R;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.FileHelper;

import java.io.IOException;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

class OfflineDownloadTask extends AsyncTask<Void, Integer, Void> {

    final ConfigFragment configFragment;
    /**
     * Written on the worker thread in doInBackground and read in onPostExecute; AsyncTask makes
     * these writes visible on the UI thread.
     */
    boolean offlineDataAvailable = false;
    /**
     * Stays false unless extraction completes without an exception, including when extraction is
     * never attempted.
     */
    boolean offlineFileUnzipped = false;

    OfflineDownloadTask(ConfigFragment configFragment) {
        this.configFragment = configFragment;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Realizar la descarga completa de todos los datos
        offlineDataAvailable = DataHelper.getOfflineData(configFragment.getActivity().getApplicationContext(), configFragment.quavoRiaApplication.getKeyCityCode());
        // Comprobar que el archivo existe
        boolean zipPresence = DataHelper.existOfflineFile(configFragment.getActivity().getApplicationContext(), configFragment.quavoRiaApplication.getKeyCityCode());

        // Extraction needs both a successful download and the file present on disk; if either
        // fails, offlineFileUnzipped stays false.
        if (offlineDataAvailable && zipPresence) {
            // Descomprimir el archivo
            try {
                // Source zip and target directory are both resolved from getKeyCityCode(), so each
                // city has its own file and data path.
                FileHelper.extractZip(new ZipFile(FileHelper.getOfflineFile(configFragment.getActivity(), configFragment.quavoRiaApplication.getKeyCityCode())), FileHelper.getDataPathFile(configFragment.getActivity(), configFragment.quavoRiaApplication.getKeyCityCode()));
                // Reached only when extractZip returns normally.
                offlineFileUnzipped = true;
            } catch (ZipException e) {
                // ZipException is a subclass of IOException; both handlers log the trace and leave
                // the flag false, so the UI reports an unzip error.
                offlineFileUnzipped = false;
                e.printStackTrace();
            } catch (IOException e) {
                offlineFileUnzipped = false;
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        // Mostrar el mensaje de carga
        DialogHelper.showLoadingDialog(configFragment.getActivity().getSupportFragmentManager(), configFragment.getString(R.string.loading_offline_title));
        super.onPreExecute();
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // Actualizar barra de progreso
        configFragment.pb.setProgress(values[0]);
        super.onProgressUpdate(values);
    }

    @Override
    protected void onPostExecute(Void result) {
        // With no activity, no dialog is removed, no toast is shown and offline mode is left
        // unchanged.
        if (configFragment.getActivity() == null) {
            return;
        }
        // Eliminar el mensaje de carga
        DialogHelper.removeLoadingDialog(configFragment.getActivity().getSupportFragmentManager());
        // Outcomes: download failed gives the download error and mode off; downloaded but not
        // extracted gives the unzip error and mode off; both succeeded gives the success message
        // and mode on.
        if (!offlineDataAvailable) {
            Toast.makeText(configFragment.getActivity(), configFragment.getResources().getString(R.string.offline_download_error), Toast.LENGTH_SHORT).show();
            configFragment.setOfflineMode(false);
        } else {
            if(!offlineFileUnzipped){
                // No se descomprimió el fichero de datos
                Toast.makeText(configFragment.getActivity(), configFragment.getResources().getString(R.string.offline_unzip_error), Toast.LENGTH_SHORT).show();
                configFragment.setOfflineMode(false);
            } else {
                Toast.makeText(configFragment.getActivity(), configFragment.getResources().getString(R.string.offline_download_msg), Toast.LENGTH_SHORT).show();
                configFragment.setOfflineMode(true);
            }
        }
        super.onPostExecute(result);
    }

}
