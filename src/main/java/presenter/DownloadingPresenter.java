/*
 * Fetches a remote file through the API service's dynamic-URL call and streams its body into a
 * file in public Pictures storage on a background thread, showing the settings view's progress bar
 * while it runs. download() enqueues the request. On a 2xx reply it hands the body's byte stream
 * to a DownloadFileAsyncTask on the shared thread pool, which copies it in 1 KB chunks and hides
 * the bar in onPostExecute. A failed call or non-2xx status hides the bar directly. Two private
 * helpers copy a ResponseBody into app-specific external storage and route a JSON reply to the
 * view's logout or failure callback.
 */
package presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.ralrovel.R;

import interfaces.ISettingsView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import settingstructure.RalrovelApp;

import utills.StaticData;
import utills.Utills;

public class DownloadingPresenter extends BasePresenter {
private ISettingsView iSettingsView;
    Context mcontext;
    private String LOGTAG =DownloadingPresenter.class.getName();
    SharedPreferences mPref;

    public DownloadingPresenter(RalrovelApp appContext, ISettingsView iSettingsView, Context context) {
        super(appContext);
        this.iSettingsView =iSettingsView;
        this.mcontext=context;
        // The preferences file is named by the pref_name string resource, the same name
        // EditProfilePresenter opens, so both read one store.
        mPref=context.getSharedPreferences(context.getResources().getString(
                R.string.pref_name), Context.MODE_PRIVATE);

    }

    public void download() {
        // Once the copy starts, the task's onPostExecute hides this bar; before that, onFailure or
        // the non-2xx branch does.
        iSettingsView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));

        Call<ResponseBody> call =getApiService().
                downloadFileWithDynamicUrlSync("https://files.example/books/audio_files/" +
                        "---------_1492883983.zip");
        // enqueue returns at once; Retrofit delivers onResponse and onFailure later on the Android
        // main thread.
        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // Only 2xx responses are written to disk; any other status is logged and the
                // progress bar shown in download() is hidden.
                if (response.isSuccessful()) {
                    DownloadFileAsyncTask task = new DownloadFileAsyncTask();
                    // The body stream is read off the callback thread because each read blocks on
                    // the network; THREAD_POOL_EXECUTOR runs the task alongside other AsyncTasks
                    // instead of behind them in the default serial queue.
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, response.body().byteStream());

                } else {
                    Log.e(LOGTAG, "Something's gone wrong");
                    iSettingsView.hideLoadingProgressBar();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(LOGTAG, t.getMessage());
                iSettingsView.hideLoadingProgressBar();
            }
        });
    }

/**
 * Takes the response stream as its parameter and yields true only when every byte was written and
 * the file closed without error.
 */
private class DownloadFileAsyncTask extends AsyncTask<InputStream, Void, Boolean> {
    final String appDirectoryName = "AppName";
    /**
     * The target folder is resolved once per task instance and created before the file inside it
     * is opened, since FileOutputStream does not create missing parent directories.
     */
    final File imageRoot = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), appDirectoryName);
    final String filename="image.jpg";
    @Override
    protected Boolean doInBackground(InputStream... params) {
        // Only the first stream is read, so the caller passes exactly one.
        InputStream inputStream = params[0];
        imageRoot.mkdirs();
        File file = new File(imageRoot, filename);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int bytesRead = 0;
            // read returns -1 at end of stream, and only bytesRead bytes are written because the
            // last chunk is usually partial; a 2500-byte body reads as 1024, 1024, then 452.
            while ((bytesRead = inputStream.read(buffer)) != -1)
                outputStream.write(buffer, 0, bytesRead);
            outputStream.flush();
        } catch (IOException e) {
            Log.e(LOGTAG, "IO Exception: " + e.getMessage());
            e.printStackTrace();
            return false;
        } finally {
            // Closing in finally releases the file on both paths; a failed close makes the result
            // false even after a complete copy.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    Log.e(LOGTAG, "Couldn't close output stream: " + e.getMessage());
                    e.printStackTrace();
                    return false;
                }
            }


        }
        return true;
    }


    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        // The bar is hidden for both true and false results; the result itself is not passed to
        // the view.
        iSettingsView.hideLoadingProgressBar();
    }
}

    /**
     * Reads the whole stream into a JSON object; the success code calls logout with it, the error
     * code reports its "reply" string, other codes do nothing, and a parse error is only printed.
     */
    private void logoutdata(InputStream in,int responseCode){

        try {
            String jo = Utills.convertStreamToString(in);
            JSONObject jsonObject = new JSONObject(jo);
         if (responseCode == StaticData.Success_Code) {
            iSettingsView.logout(jsonObject);
        }
        else if (responseCode == StaticData.Error_Code) {


                iSettingsView.Failed(jsonObject.getString("reply"));



        }
        }
        catch (Exception exc) {
            exc.printStackTrace();
        }

    }

    private boolean writeResponseBodyToDisk(ResponseBody body) {
        try {
            // FileOutputStream truncates, so each call replaces the previous file.zip in the app's
            // external files directory.
            File futureStudioIconFile = new File(mcontext.getExternalFilesDir(null) + File.separator + "file.zip");

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                // If a close throws here, the outer catch returns false, replacing the inner
                // return true.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }
}
