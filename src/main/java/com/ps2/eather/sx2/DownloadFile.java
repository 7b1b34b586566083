/*
 * Downloads one URL into the app's internal files directory on a background thread and reports the
 * outcome with toasts. The caller passes the URL as the first execute argument, and doInBackground
 * streams the response body to disk in 4096-byte chunks. It returns null on success or an error
 * text on failure, and onPostExecute turns that value into a success or failure toast.
 */
package com.ps2.eather.sx2;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadFile extends AsyncTask<String, Integer, String> {
    private final Context mContext;
    private String fileName;
    private String extension;

    public DownloadFile(Context context) {
        this.mContext = context;
    }

    @Override
    protected void onPreExecute() {

        super.onPreExecute();
        Toast.makeText(mContext, "Starting Download..", Toast.LENGTH_LONG).show();
    }

    @Override
    protected String doInBackground(String... params) {

        int count;

        int slashIndex = params[0].lastIndexOf('/');
        int dotIndex = params[0].lastIndexOf('.');
        fileName = params[0].substring(slashIndex);
        extension = params[0].substring(dotIndex);


        InputStream is = null;
        OutputStream os = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(params[0]);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();

            // expect HTTP 200 OK, so we don't mistakenly save error report
            // instead of the file
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                // A non-200 response ends the task with this text as its result, which
                // onPostExecute shows as a failure.
                return "Server returned HTTP" + connection.getResponseCode()
                        + " " + connection.getResponseMessage();
            }

            // this will be useful to display download percentage
            // might be -1: server did not report the length
            int fileLength = connection.getContentLength();

            // download the file
            is = connection.getInputStream();
            Log.d("MYTAG", "FileName: " + fileName);
            os = new FileOutputStream(mContext.getFilesDir() + fileName);
            byte data[] = new byte[4096];
            long total = 0;
            while ((count = is.read(data)) != -1) {
                // stop when the task has been cancelled
                if (isCancelled()) {
                    is.close();
                    // A cancelled AsyncTask does not call onPostExecute, so no completion toast
                    // appears.
                    return null;
                }
                // The percentage is computed in long before the cast: 2048 of 4096 bytes gives
                // 204800 / 4096 = 50.
                total += count;

                // publishing the progress....
                if (fileLength > 0) // only if total length is known
                    publishProgress((int) (total * 100 / fileLength));
                os.write(data, 0, count);
            }
        } catch (Exception e) {
            // Any failure, such as a malformed URL or an I/O error mid-stream, becomes the task
            // result through its toString text.
            return e.toString();
        } finally {
            // This runs on every exit path, including the early returns, so the streams are closed
            // and the connection is released even on error.
            try {
                if (os != null)
                    os.close();
                if (is != null)
                    is.close();
            } catch (IOException ignored) {
            }

            if (connection != null)
                connection.disconnect();
        }
        return null;
    }


    @Override
    protected void onProgressUpdate(Integer... progress) {

        super.onProgressUpdate(progress);
        Log.d("MYTAG", "onProgressUpdate: " + progress[0]);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        Toast.makeText(mContext, result == null ? "Game Section Downloaded" : "Download failed: " + result,
                Toast.LENGTH_LONG).show();
    }
}
