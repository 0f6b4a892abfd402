/*
 * Loads the signed-in user's profile, lets them edit it, and lets them pick a new profile picture
 * from the camera or gallery. Every presenter call is keyed by the session id kept in shared
 * preferences. The presenter answers through Success or Failed, and the shared requestFor field
 * tells Success whether the reply belongs to the profile load or to the save. A picture is picked
 * through a chain of steps: the storage permission check, a gallery/camera dialog, a camera
 * permission check when the camera is chosen, and then onActivityResult. That last step downscales
 * and rotates the image, writes it to the media store and leaves its file path in ImagePath for
 * the next save.
 */
package com.ralrovel;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.ralrovel.databinding.EditProfileScreenBinding;
import com.bumptech.glide.Glide;

import interfaces.ISettingsView;

import java.io.ByteArrayOutputStream;
import java.io.File;

import model.User;

import org.json.JSONException;
import org.json.JSONObject;

import presenter.EditProfilePresenter;

import utills.ConnectionDetector;
import utills.Constants;
import utills.ExifUtil;
import utills.ImageUtils;
import utills.PreferenceUtils;
import utills.RealPathUtils;
import utills.StaticData;
import utills.Utills;

public class EditProfileActivity extends BaseActivity implements ISettingsView {
    Context mContext;
    EditProfilePresenter mEditProfilePresenter;
    ConnectionDetector cd;
    SharedPreferences mPref;
    EditProfileScreenBinding binding;
    /**
     * These request codes tell camera and gallery results apart in onActivityResult; the
     * permission requests use the separate codes 12 and 13.
     */
    private final int CAMERA_IMAGE_REQUEST = 2;
    private final int GALLERY_IMAGE_REQUEST = 3;
    /**
     * Static, so a path picked in an earlier instance of this screen stays set; whatever it holds
     * at save time goes to updateUserInfo as the picture.
     */
    public static String ImagePath;
    /**
     * Holds the camera output Uri between launching the camera and its result; the gallery branch
     * reuses it for the picked Uri.
     */
    private Uri mCameraImageUri;
    /**
     * Set before each presenter call so that Success can branch; any value other than "getProfile"
     * is handled as the reply to a save.
     */
    String requestFor = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.edit_profile_screen);
        getWindow().setBackgroundDrawableResource(R.drawable.whitebg);
        mContext = EditProfileActivity.this;
        mEditProfilePresenter=new EditProfilePresenter(getApplicationClass(),this,mContext);
        cd = new ConnectionDetector(mContext);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.status_bar_color));
        }
        intialize_toolbar(false, true, true, false, true, getResources().getString(R.string.edit_personal_info));
        mPref = getSharedPreferences(getResources().getString(R.string.pref_name), Context.MODE_PRIVATE);
        // The profile is fetched only when online; otherwise the form is left unfilled and only
        // the no-internet alert is shown.
        if (cd.isConnectingToInternet()) {
            requestFor = "getProfile";
            mEditProfilePresenter.getUserDetail(mPref.getString(StaticData.sid, ""));
        } else {
            showAlert(mContext, getResources().getString(R.string.app_name), getResources().getString(R.string.no_internet_message));
        }
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_edit_profile_save:
                // Checks run in this order: name, email, username, email format, then
                // connectivity; the first one that fails shows its own message and nothing is
                // sent. Text is trimmed first, so a field holding only spaces counts as empty.
                if (binding.etEditProfileName.getText().toString().trim().length() > 0 && !binding.etEditProfileName.getText().toString().trim().equals("")) {


                    if (binding.etEditProfileEmail.getText().toString().trim().length() > 0 && !binding.etEditProfileEmail.getText().toString().trim().equals("")) {
                        if (binding.etEditProfileUsername.getText().toString().trim().length() > 0 && !binding.etEditProfileUsername.getText().toString().trim().equals("")) {

                            // The format check and the values sent both use the untrimmed text, so
                            // leading or trailing spaces reach the presenter as typed.
                            if (Utills.isEmailValid(binding.etEditProfileEmail.getText().toString())) {
                                if (cd.isConnectingToInternet()) {
                                    requestFor = "updateProfile";
                                    String name = binding.etEditProfileName.getText().toString();
                                    String email = binding.etEditProfileEmail.getText().toString();
                                    String username = binding.etEditProfileUsername.getText().toString();
                                    mEditProfilePresenter.updateUserInfo(mPref.getString(StaticData.sid, ""), name, email, username, ImagePath, EditProfileActivity.this);
                                } else {
                                    showAlert(mContext, getResources().getString(R.string.app_name), getResources().getString(R.string.no_internet_message));
                                }
                            } else {
                                showAlert(mContext, getResources().getString(R.string.app_name), getResources().getString(R.string.provide_a_valid_email_address));
                            }
                        } else {
                            showAlert(mContext, getResources().getString(R.string.app_name), getResources().getString(R.string.username_required_please_fill));
                        }
                    } else {
                        showAlert(mContext, getResources().getString(R.string.app_name), getResources().getString(R.string.email_required_please_fill));
                    }
                } else {
                    showAlert(mContext, getResources().getString(R.string.app_name), getResources().getString(R.string.name_required_please_fill));
                }
                break;


            case R.id.iv_edit_profile_btn:
                // Tapping the avatar starts the picture chain with the storage permission check.
                checkForStoragePermissions();
                break;
        }
    }


    @Override
    public void showLoadingProgressBar(String message) {
        startProgressBar(message);
    }

    @Override
    public void hideLoadingProgressBar() {
        dismissProgressBar();
    }

    @Override
    public void logout(JSONObject object) {

    }

    @Override
    public void Failed(String message) {
        showAlert(mContext, getResources().getString(R.string.app_name), message);
    }

    @Override
    public void Success(JSONObject object) {
        if (requestFor.equalsIgnoreCase("getProfile")) {
            try {
                // getJSONObject throws if "data" is absent, so nothing is bound; optString returns
                // an empty string for each missing field instead of failing.
                JSONObject jObject = object.getJSONObject("data");
                User u = new User();
                u.setFirstName(jObject.optString("name"));
                u.setEmail(jObject.optString("email"));
                u.setUser_name(jObject.optString("username"));
                u.setProfile_image(jObject.optString("profile_pic_1x"));
                binding.setUserprofile(u);
                // Each of the two values is written with its own editor and apply call, under the
                // keys "username" and "name".
                mPref.edit().putString("username", jObject.optString("username")).apply();
                mPref.edit().putString("name", jObject.optString("name")).apply();
                // Once the profile is loaded the email field is disabled, so the form only lets
                // the user change the name, username and picture.
                binding.etEditProfileEmail.setEnabled(false);
                // If the picture URL fails to load, Glide shows the default_user drawable instead.
                Glide.with(this).load(jObject.optString("profile_pic_1x")).error(R.drawable.default_user).into(binding.ivEditProfileUserImage);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {

            try {
                // If "reply" is missing, a JSONException skips both setResult and the alert;
                // otherwise RESULT_OK tells the calling screen the save went through.
                String message = object.getString("reply");
                setResult(RESULT_OK);
                showAlertOnSuccess(mContext, getResources().getString(R.string.app_name), message);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Leaving with the toolbar home button reports RESULT_CANCELED to the caller.
                setResult(RESULT_CANCELED);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
    }

    /**
     * Both read and write access must be granted before the dialog opens; otherwise a request is
     * made with code 13, and a grant there re-enters selectImage. Below API 23 the permissions
     * come from install time, so the dialog opens directly.
     */
    private void checkForStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionState1 = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
            int permissionState2 = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionState1 == PackageManager.PERMISSION_GRANTED
                    && permissionState2 == PackageManager.PERMISSION_GRANTED) {
                selectImage();
            } else {
                ActivityCompat.requestPermissions(this, Constants.PERMISSIONS_STORAGE,
                        13);
            }
        } else {
            selectImage();
        }
    }

    /**
     * Uses request code 12; when that request is granted, onRequestPermissionsResult calls
     * actionCamera.
     */
    private void checkForCameraPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionState1 = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
            if (permissionState1 != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, Constants.PERMISSIONS_CAMERA,
                        12);
            } else {
                actionCamera();
            }
        } else {
            actionCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 12:
                // Only the first grant result is checked, and a denial does nothing, so the user
                // can tap again.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    actionCamera();
                }
                break;

            case 13:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    selectImage();
                }
                break;


            default:
                break;
        }
    }

    /**
     * The positive button opens the gallery directly; the negative button goes through the camera
     * permission check first.
     */
    private void selectImage() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
        dialogBuilder.setTitle(getResources().getString(R.string.app_name));
        dialogBuilder.setMessage(getResources().getString(R.string.select_picture_mode));
        dialogBuilder.setPositiveButton(getResources().getString(R.string.gallery), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                actionGallery();
            }
        });
        dialogBuilder.setNegativeButton(getResources().getString(R.string.camera), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                checkForCameraPermissions();
            }
        });
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

    }

    private void actionCamera() {
        // A null Uri means the output file could not be set up, which leads to the file_save_error
        // alert.
        mCameraImageUri = Utills.getOutputMediaFileUri();
        if (mCameraImageUri != null) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraImageUri);
            } else {
                File file = new File(mCameraImageUri.getPath());
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", file));
            }
            // resolveActivity returns null when no installed app handles the capture intent.
            if (cameraIntent.resolveActivity(mContext.getPackageManager()) != null) {
                startActivityForResult(cameraIntent, CAMERA_IMAGE_REQUEST);
            } else {
                showAlert(mContext, getResources().getString(R.string.app_name), getResources().getString(R.string.camera_unavailable));
            }
        } else {
            showAlert(mContext, getResources().getString(R.string.app_name), getResources().getString(R.string.file_save_error));
        }
    }

    private void actionGallery() {
        Intent galleryIntent = new Intent();
        galleryIntent.setType("image/*");
        galleryIntent.setAction(Intent.ACTION_GET_CONTENT);
        if (galleryIntent.resolveActivity(mContext.getPackageManager()) != null) {
            startActivityForResult(Intent.createChooser(galleryIntent, "Select Picture"), GALLERY_IMAGE_REQUEST);
        } else {
            showAlert(mContext, getResources().getString(R.string.app_name), getResources().getString(R.string.gallery_unavailable));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The stored app language is applied again whenever it differs from the current one,
        // before the result updates the screen.
        if (!StaticData.getCurrentLang(EditProfileActivity.this).equalsIgnoreCase(PreferenceUtils.getCurrentLanguge(this)))
            Utills.setDevicelanguage(EditProfileActivity.this, EditProfileActivity.this.getResources(), PreferenceUtils.getCurrentLanguge(this));
        switch (requestCode) {
            case CAMERA_IMAGE_REQUEST:
                if (resultCode == RESULT_OK) {
                    if (mCameraImageUri != null) {
                        // The file path of the capture is read first, because the EXIF rotation is
                        // looked up by path.
                        ImagePath = Utills.getRealPathFromURI_2(mContext, mCameraImageUri);
                        Bitmap r;
                        int maxImgSize = ImageUtils.getMaxSize();
                        int sizeToResize = calcImageSize();
                        // The decode target is the smaller of the screen-based size and
                        // ImageUtils' maximum; for example, a 1080x2340 screen gives 2340, capped
                        // to 2048 by calcImageSize, and then limited further by getMaxSize.
                        sizeToResize = Math.min(sizeToResize, maxImgSize);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inDither = true;
                        options.inScaled = true;
                        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        options.inPurgeable = true;
                        r = ImageUtils.decodeSampledBitmapFromUri(getApplicationContext(), mCameraImageUri, sizeToResize);
                        // Apply the EXIF orientation so the saved image is upright
                        int rotation = ExifUtil.getExifRotation(ImagePath);
                        // A nonzero EXIF angle (for example 90) is applied with a filtered
                        // rotation matrix; a zero angle just copies the bitmap.
                        if (rotation != 0) {
                            Matrix matrix = new Matrix();
                            matrix.preRotate(rotation);
                            r = Bitmap.createBitmap(r, 0, 0, r.getWidth(), r.getHeight(), matrix, true);
                        } else {
                            r = Bitmap.createBitmap(r, 0, 0, r.getWidth(), r.getHeight());
                        }

                        // The upright bitmap is written to the media store as a new image, and the
                        // file path of that entry replaces ImagePath, so a save uploads the
                        // rotated copy rather than the raw capture.
                        ImagePath = getRealPathFromURI(getImageUri(getApplicationContext(), r));

                        binding.ivEditProfileUserImage.setImageBitmap(r);
                    }

                }
                break;
            case GALLERY_IMAGE_REQUEST:
                if (resultCode == RESULT_OK) {
                    // The picked image's content Uri is stored in the same field used for camera
                    // captures.
                    mCameraImageUri = data.getData();
                    if (mCameraImageUri != null) {
                        Bitmap r;
                        int maxImgSize = ImageUtils.getMaxSize();
                        int sizeToResize = calcImageSize();
                        sizeToResize = Math.min(sizeToResize, maxImgSize);
                        // The content Uri is resolved to a file path, which is needed for the EXIF
                        // lookup below.
                        ImagePath = RealPathUtils.getRealPathFromURI(mContext, mCameraImageUri);
                        Log.i("PATH", "v" + ImagePath);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inDither = true;
                        options.inScaled = true;
                        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        options.inPurgeable = true;
                        r = ImageUtils.decodeSampledBitmapFromUri(mContext, mCameraImageUri, sizeToResize);
                        // Apply the EXIF orientation so the saved image is upright
                        int rotation = ExifUtil.getExifRotation(ImagePath);
                        Bitmap rotated;
                        if (rotation != 0) {
                            Matrix matrix = new Matrix();
                            matrix.preRotate(rotation);
                            rotated = Bitmap.createBitmap(r, 0, 0, r.getWidth(), r.getHeight(), matrix, true);
                        } else {
                            rotated = Bitmap.createBitmap(r, 0, 0, r.getWidth(), r.getHeight());
                        }
                        // The rotated copy goes into the media store, and its path becomes the one
                        // that updateUserInfo will send.
                        ImagePath = getRealPathFromURI(getImageUri(getApplicationContext(), rotated));

                        binding.ivEditProfileUserImage.setImageBitmap(r);

                    }

                }
                break;
        }
    }

    /**
     * Returns the longer screen side capped at 2048 pixels; for example, 1440x3120 gives 2048 and
     * 720x1280 gives 1280.
     */
    public int calcImageSize() {
        int sizeToResize;
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenWidth = displaymetrics.widthPixels;
        int screenHeight = displaymetrics.heightPixels;
        sizeToResize = Math.max(screenHeight, screenWidth);
        sizeToResize = Math.min(sizeToResize, 2048);
        return sizeToResize;
    }

    /**
     * Reads the DATA column from the first row that the content resolver returns; it is used here
     * with the Uri returned by getImageUri.
     */
    private String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        return cursor.getString(idx);
    }

    // Inserts the bitmap into the device media store and returns its content URI
    private Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage stores the bitmap as a new media store image titled "reviewpic" and returns
        // that entry's Uri as a string, which is then parsed.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "reviewpic", null);
        return Uri.parse(path);
    }
}
