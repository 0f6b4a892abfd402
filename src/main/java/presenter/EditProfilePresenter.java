/*
 * Loads and edits the signed-in user's profile through the API service, reporting to an
 * ISettingsView. getUserDetail and updateUserInfo each show the progress bar and enqueue a request
 * tagged with the current language from PreferenceUtils. Each reply hides the bar, passes its
 * headers to forceUpdate, then branches on the status codes in StaticData: success and error
 * bodies go to parsedata, and logout statuses go to Utills.Logout. updateUserInfo builds a
 * multipart request with an optional JPEG part read fully into memory by getBytesFromInputStream.
 * After a success it stores the new name and username in shared preferences.
 */
package presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.ralrovel.R;

import interfaces.ISettingsView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import settingstructure.RalrovelApp;

import utills.PreferenceUtils;
import utills.StaticData;
import utills.Utills;

public class EditProfilePresenter extends BasePresenter {


    private ISettingsView iSettingView;
    Context mcontext;
    private String LOGTAG =EditProfilePresenter.class.getName();
    SharedPreferences mPref;

    public EditProfilePresenter(RalrovelApp appContext, ISettingsView iSettingView, Context context) {
        super(appContext);
  this.iSettingView=iSettingView;
        this.mcontext=context;
        mPref=context.getSharedPreferences(context.getResources().getString(
                R.string.pref_name), Context.MODE_PRIVATE);

    }
    public void getUserDetail(String userId) {
        iSettingView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));
        getApiService().getUserInfo(PreferenceUtils.getCurrentLanguge(getAppContext()),userId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                iSettingView.hideLoadingProgressBar();
                // forceUpdate sees the headers of every response, before the status is checked,
                // error replies included.
                iSettingView.forceUpdate(response.headers());
                int  code= response.code();
                // A success reply is read from body(); the other statuses read errorBody(),
                // because Retrofit leaves body() null for non-2xx replies.
                if (code == StaticData.Success_Code) {

                    parsedata(response.body().byteStream(),code);
                }
                else if (code == StaticData.Error_Code) {
                    parsedata(response.errorBody().byteStream(),code);


                } else if (Utills.getIsLogout(code)) {
                    Utills.Logout(mPref, mcontext);
                } else if (code == StaticData.UPDATEGOALREQUEST) {
                    // The error body is converted with Utills.returnJson and handed to
                    // startUpdateGoal instead of to the view.
                    Utills.startUpdateGoal(mcontext,Utills.returnJson(response.errorBody().byteStream()));

                } else {

                    // Any status not matched above gets the generic failure text, not the server's
                    // reply.
                    iSettingView.Failed(getAppContext().getResources().getString(R.string.home_screen_data_failed));
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iSettingView.hideLoadingProgressBar();
                iSettingView.Failed(getAppContext().getResources().getString(R.string.home_screen_data_failed));
            }
        });
    }
    public void updateUserInfo(String userId,String mName,String email,String userName,String imagepaht,Context context) {
        iSettingView.showLoadingProgressBar(getAppContext().getResources().getString(R.string.please_wait));

        MultipartBody.Part body = null;
        // With no path, or if reading the file throws, body stays null and the request goes out
        // without an image part.
        if (imagepaht != null) {
            try {
                Uri selectedImage = Uri.fromFile(new File(imagepaht));
                InputStream iStream = context.getContentResolver().openInputStream(selectedImage);

                byte[] inputData = getBytesFromInputStream(iStream);
                // The whole file is held in memory and labelled image/jpeg whatever its real
                // format.
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), inputData);


                // The part's filename is the text after the last slash, so "/sdcard/DCIM/a.jpg"
                // becomes "a.jpg"; with no slash lastIndexOf gives -1, +1 gives 0, and the whole
                // path is kept.
                body = MultipartBody.Part.createFormData("profile", imagepaht.substring(imagepaht.lastIndexOf("/") + 1), requestFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        RequestBody mname = RequestBody.create(MultipartBody.FORM,mName);
        RequestBody uname = RequestBody.create(MultipartBody.FORM,userName);



        getApiService().editUserProfile(PreferenceUtils.getCurrentLanguge(getAppContext()), body,
                mname, uname,userId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                iSettingView.hideLoadingProgressBar();
                iSettingView.forceUpdate(response.headers());
                int  code= response.code();
                if (code == StaticData.Success_Code) {
                    parsedata(response.body().byteStream(),code);
                    // The values stored are the ones the caller sent, not ones read back from the
                    // server, and only after a success status.
                    mPref.edit().putString("username", userName).apply();

                    mPref.edit().putString("name", mName).apply();
                }
                else if (code == StaticData.Error_Code) {
                    parsedata(response.errorBody().byteStream(),code);


                } else if (Utills.getIsLogout(code)) {
                    Utills.Logout(mPref, mcontext);
                }
                else {

                    // Unlike getUserDetail, other statuses are parsed too, so the view sees the
                    // server's "reply" text.
                    parsedata(response.errorBody().byteStream(),code);
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                iSettingView.hideLoadingProgressBar();
                iSettingView.Failed(getAppContext().getResources().getString(R.string.home_screen_data_failed));
            }
        });
    }

    /**
     * Parses the stream as JSON: the success code passes the object to Success, and every other
     * code passes its "reply" string to Failed. Malformed JSON or a missing key is only printed,
     * so the view gets no callback.
     */
    void parsedata(InputStream in,int responseCode){
        try {
            String jo = Utills.convertStreamToString(in);
            JSONObject jsonObject = new JSONObject(jo);
            if (responseCode == StaticData.Success_Code) {
                iSettingView.Success(jsonObject);
            }


            else if (responseCode == StaticData.Error_Code) {
                iSettingView.Failed(jsonObject.getString("reply"));



        }
            else {
                iSettingView.Failed(jsonObject.getString("reply"));

            }
    }
        catch (Exception exc) {
        exc.printStackTrace();
    }

    }

    public byte[] getBytesFromInputStream(InputStream inputStream) throws IOException {
        try {
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

            // 0xFFFF is 65535 bytes per read; the ByteArrayOutputStream grows to hold the whole
            // stream.
            int bufferSize = 0xFFFF;
            byte[] buffer = new byte[bufferSize];

            int len = 0;
            while ((len = inputStream.read(buffer)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }
            byteBuffer.flush();
            return byteBuffer.toByteArray();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
    }
