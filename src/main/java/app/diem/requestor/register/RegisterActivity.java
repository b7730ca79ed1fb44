/*
 * Collects a requester's name, email, password and optional profile photo, checks them locally,
 * then creates the account through the chat SDK's auth. The sign-up click runs checkValidation,
 * then authenticate. On success it fills the stored User's name, email, avatar and a set of meta
 * strings, several read from PrefManager, and calls pushUser before opening VerifyActivity. The
 * photo path runs showGallery, then onActivityResult twice: once for the picker, which starts a
 * square crop, and once for the crop, whose Uri is kept in profileUri for the sign-up step to
 * read. The shared ProgressDialog is shown before authentication and dismissed in each completion
 * and error callback.
 */
package app.diem.requestor.register;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.diem.requestor.R;
import app.diem.requestor.base.BaseActivity;
import app.diem.requestor.databinding.ActivityRegisterBinding;
import app.diem.requestor.databinding.FragmentPicPickerDialogBinding;
import app.diem.requestor.job_posting.repository.ModelTask;
import app.diem.requestor.register.login.LoginActivity;
import app.diem.requestor.utils.CommonDialogs;
import app.diem.requestor.utils.DiemUtils;
import app.diem.requestor.utils.PrefManager;

import co.chatsdk.core.dao.User;
import co.chatsdk.core.session.ChatSDK;
import co.chatsdk.core.session.StorageManager;
import co.chatsdk.core.types.AccountDetails;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.iid.FirebaseInstanceId;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterActivity extends BaseActivity {

    /**
     * Binding for activity_register, assigned first in onCreate; initPrivacy, checkValidation and
     * every click and result handler read views through it, so nothing may use it before
     * setContentView runs.
     */
    ActivityRegisterBinding mBinding;
    private boolean isValidData;
    /**
     * Uri of the chosen photo: first the picked file, then replaced by the cropped result; while
     * it is null, sign-up leaves the avatar unset.
     */
    Uri profileUri;
    /**
     * One progress dialog reused for the whole sign-up request: shown before authenticate and
     * dismissed in each callback.
     */
    ProgressDialog dialog;
    /**
     * User loaded from local storage after authentication succeeds; the pushUser error path calls
     * update on it, so it must be set before pushUser runs.
     */
    User currentUser;
    ModelTask modelTask;
    /**
     * Copy of the user's meta map, taken in onComplete before any new meta strings are written.
     */
    protected HashMap<String, Object> userMeta;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView through DataBindingUtil both inflates the layout and returns the binding
        // used everywhere else.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        dialog = new ProgressDialog(this);
        dialog.setMessage("Please wait...");
        initPrivacy();
        // Optional task passed in by the caller; the whole incoming extras bundle, including it,
        // is forwarded to whichever screen opens next.
        modelTask = (ModelTask) getIntent().getSerializableExtra("ModelTaskObject");
        mBinding.ccp.registerCarrierNumberEditText(mBinding.mobileEt);
        mBinding.signupBtn.setOnClickListener(view -> {
            // Nothing is sent unless every field passes; checkValidation marks the first bad field
            // itself.
            if (checkValidation()) {
                if (dialog != null) {
                    dialog.show();
                }
                // The email is trimmed but the password is passed exactly as typed, matching the
                // untrimmed password checks in checkValidation.
                AccountDetails details = AccountDetails.signUp(mBinding.emailEt.getText().toString().trim(), mBinding.passwordEt.getText().toString());
                ChatSDK.auth().authenticate(details).subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                        try {
                            // Loads the locally stored User for the newly signed-in entity id, so
                            // the profile edits below land on that stored object before pushUser
                            // is called.
                            currentUser = new StorageManager().fetchUserWithEntityID(ChatSDK.currentUser().getEntityID());
                            userMeta = new HashMap<>(currentUser.metaMap());
                            // The display name is the trimmed first and last names joined by one
                            // space, e.g. 'A' and 'B' give 'A B'.
                            currentUser.setName(mBinding.firstNameEt.getText().toString().trim() + " " + mBinding.lastNameEt.getText().toString().trim());
                            currentUser.setEmail(mBinding.emailEt.getText().toString().trim());
                            currentUser.setMetaString("version_name", "2.1.4");
                            currentUser.setMetaString("version_code", String.valueOf(107));
                            currentUser.setMetaString("isRequestor", "true");
                            // Location, country, city and zip code all come from values saved
                            // earlier in PrefManager and fall back to an empty string when absent.
                            currentUser.setMetaString("location", PrefManager.getInstance().getAString("address", ""));
                            currentUser.setMetaString("phone", "");
                            currentUser.setMetaString("sms_verified", "false");
                            currentUser.setMetaString("wepay_verified", "false");
                            currentUser.setMetaString("firstName", mBinding.firstNameEt.getText().toString().trim());
                            currentUser.setMetaString("lastName", mBinding.lastNameEt.getText().toString().trim());
                            currentUser.setMetaString("uid", currentUser.getEntityID());
                            currentUser.setMetaString("JoiningDate", String.valueOf(System.currentTimeMillis()));
                            currentUser.setMetaString("device_token", FirebaseInstanceId.getInstance().getToken());
                            currentUser.setMetaString("device_type", "android");
                            currentUser.setMetaString("login_type", "normal");
                            currentUser.setMetaString("dod_job_accepted", "false");
                            // The token meta key is written only when a non-empty temp_user_id was
                            // saved earlier; otherwise the key is left as it was.
                            if (!PrefManager.getInstance().getAString("temp_user_id", "").isEmpty()) {
                                currentUser.setMetaString("token", PrefManager.getInstance().getAString("temp_user_id", ""));
                            }
                            // With no photo picked, the avatar stays as it was; otherwise the
                            // string form of the picked or cropped local Uri is stored.
                            if (profileUri != null) {
                                currentUser.setAvatarURL(profileUri.toString());
                            }
                            currentUser.setMetaString("country", PrefManager.getInstance().getAString("country", ""));
                            currentUser.setMetaString("city", PrefManager.getInstance().getAString("city", ""));
                            currentUser.setMetaString("zipCode", PrefManager.getInstance().getAString("zipCode", ""));

                            // Both completion and error of the push continue to VerifyActivity, so
                            // a failed push does not stop the user from moving on.
                            ChatSDK.core().pushUser().subscribe(new CompletableObserver() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onComplete() {
                                    try {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        // putExtras(getIntent()) copies all incoming extras,
                                        // including ModelTaskObject, onward; finish removes this
                                        // screen from the back stack.
                                        startActivity(new Intent(RegisterActivity.this, VerifyActivity.class).putExtras(getIntent()));
                                        finish();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // On a failed push the local record is still saved with update
                                    // before moving on.
                                    currentUser.update();
                                    try {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        startActivity(new Intent(RegisterActivity.this, VerifyActivity.class).putExtras(getIntent()));
                                        finish();
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }

                                }
                            });
                        } catch (Throwable e) {
                            // Any exception while building the profile is only logged and the
                            // dialog hidden; the user stays on this screen even though
                            // authentication already succeeded.
                            e.printStackTrace();
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The dialog and toast are touched inside runOnUiThread, so they run on
                        // the main thread whatever thread delivers the error.
                        runOnUiThread(() -> {
                            if (dialog != null) {
                                dialog.dismiss();
                            }

                            // A collision means an account with this email already exists, so the
                            // alert's single button opens LoginActivity with the same extras
                            // instead of showing the raw message.
                            if (e instanceof FirebaseAuthUserCollisionException) {
                                runOnUiThread(() -> {
                                    CommonDialogs.showAlertWithOneButton(RegisterActivity.this, getString(R.string.already_user), getString(R.string.LOGIN), DialogInterface -> {
                                        startActivity(new Intent(RegisterActivity.this, LoginActivity.class).putExtras(getIntent()));
                                        finish();
                                    });
                                });
                            } else {
                                // Any other authentication error is shown as its own message text
                                // in a long toast.
                                Toast.makeText(RegisterActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                });
            }

        });

        // When the root view itself takes focus, the soft keyboard is hidden.
        findViewById(R.id.parentView).setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                DiemUtils.hideKeyboard(RegisterActivity.this);
            }
        });

        // Tapping the avatar opens the camera or gallery sheet; the chosen image comes back
        // through onActivityResult.
        mBinding.editProfile.setOnClickListener(v -> {
            showGallery();
        });

    }

    /**
     * Checks fields top to bottom and returns at the first failure, so only one error shows at a
     * time; names and email are trimmed, passwords are not. The retype field must pass the same
     * password rule before equality is tested, e.g. 'Abcde1' and 'Abcde2' both pass the rule and
     * then fail with the mismatch toast.
     */
    private boolean checkValidation() {
        if (TextUtils.isEmpty(mBinding.firstNameEt.getText().toString().trim())) {
            mBinding.firstNameEt.setError("Field Required");
            return false;
        }
        if (TextUtils.isEmpty(mBinding.lastNameEt.getText().toString().trim())) {
            mBinding.lastNameEt.setError("Field Required");
            return false;
        }
        if (TextUtils.isEmpty(mBinding.emailEt.getText().toString().trim())) {
            mBinding.emailEt.setError("Field Required");
            return false;
        } else if (!android.util.Patterns.EMAIL_ADDRESS.matcher(mBinding.emailEt.getText().toString().trim()).matches()) {
            mBinding.emailEt.setError("Invalid Email");
            return false;
        } else if (TextUtils.isEmpty(mBinding.passwordEt.getText().toString())) {
            mBinding.passwordEt.setError("Field Required");
            return false;
        } else if (!isValidPassword(mBinding.passwordEt.getText().toString())) {
            mBinding.passwordEt.setError(getString(R.string.password_error));
            return false;
        } else if (TextUtils.isEmpty(mBinding.retypePasswordEt.getText().toString())) {
            mBinding.retypePasswordEt.setError("Field Required");
            return false;
        } else if (!isValidPassword(mBinding.retypePasswordEt.getText().toString())) {
            mBinding.retypePasswordEt.setError(getString(R.string.password_error));
            return false;
        } else if (!mBinding.passwordEt.getText().toString().equals(mBinding.retypePasswordEt.getText().toString())) {
            showToast("Password does not match");
            return false;
        }
        return true;
    }

    /**
     * Each pattern is wrapped in .* so matches() works as a contains check over the whole string.
     * The digit check returns early, so the special-character pattern is tried only on digit-free
     * passwords: 'Abcdef' fails, 'Abcde1' passes on its digit, and 'Abcd#e' passes on its special
     * character.
     */
    public boolean isValidPassword(String password) {
        // At least 6 characters, one uppercase letter, and one digit or one special char
        if (password.length() < 6)
            return false;
        Pattern pattern;
        Matcher matcher;

        final String UPPERCASE_PATTERN = "(.*[A-Z].*)";
        if (!Pattern.compile(UPPERCASE_PATTERN).matcher(password).matches())
            return false;

        final String DIGIT_PATTERN = "(.*[0-9].*)";
        pattern = Pattern.compile(DIGIT_PATTERN);
        matcher = pattern.matcher(password);

        if (matcher.matches())
            return true;

        // The leading '-' inside the brackets is literal, so a hyphen counts as a special
        // character along with the other listed symbols.
        final String SPECIAl_CHAR_PATTERN = "(.*[-/@#!*$%^&.'_+={}()].*)";
        pattern = Pattern.compile(SPECIAl_CHAR_PATTERN);
        matcher = pattern.matcher(password);

        return matcher.matches();
    }


    /**
     * Builds the consent sentence as HTML with two anchors and renders it into termsPrivacy as
     * tappable links.
     */
    private void initPrivacy() {
        String text = "By clicking the button below, I confirm that I have read and accepted Appco’s " +
                "<a href=https://www.appco.example/terms-of-use >Terms of Use</a>"+ " and <a href= https://www.appco.example/privacy-policy >" +
                "Privacy Policy</a>";

        // API 24 and later use the two-argument fromHtml with legacy mode; older releases only
        // offer the one-argument form for the same HTML.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mBinding.termsPrivacy.setMovementMethod(LinkMovementMethod.getInstance()); // to open the hyperlink use this line
            mBinding.termsPrivacy.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        } else {
            mBinding.termsPrivacy.setMovementMethod(LinkMovementMethod.getInstance()); // to open the hyperlink use this line
            mBinding.termsPrivacy.setText(Html.fromHtml(text));
        }
    }

    /**
     * Shows a bottom sheet offering camera or gallery; each option closes the sheet first, then
     * starts the image picker, whose result arrives in onActivityResult.
     */
    private void showGallery() {
        final FragmentPicPickerDialogBinding fragmentPicPickerDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.fragment_pic_picker_dialog, null, false);
        BottomSheetDialog photoChooserDialog = new BottomSheetDialog(this);
        photoChooserDialog.setContentView(fragmentPicPickerDialogBinding.getRoot());
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) fragmentPicPickerDialogBinding.getRoot().getParent());
        // The peek height is given in pixels, so the visible height of the collapsed sheet varies
        // with screen density.
        behavior.setPeekHeight(420);
        photoChooserDialog.show();
        fragmentPicPickerDialogBinding.cameraBgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoChooserDialog.dismiss();
                // Camera-only capture; the photo returns through the same picker result branch as
                // a gallery pick.
                ImagePicker.cameraOnly().start(RegisterActivity.this);
            }
        });
        fragmentPicPickerDialogBinding.gallaryBgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoChooserDialog.dismiss();
                // Gallery pick of a single image with no camera tile, so the list read in
                // onActivityResult holds at most one entry.
                ImagePicker.create(RegisterActivity.this)
                        .theme(R.style.ImagePickerTheme)
                        .toolbarImageTitle("Select")
                        .single()
                        .showCamera(false)
                        .start();
            }
        });
    }

    /**
     * Handles two results in turn: a picker result starts a crop of the first image, and a
     * successful crop result replaces profileUri and shows the image. If the crop is cancelled,
     * profileUri keeps the uncropped file Uri set in the first branch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            ArrayList<Image> imageList = (ArrayList<Image>) ImagePicker.getImages(data);
            if (imageList != null && imageList.size() > 0) {
                File f = new File(imageList.get(0).getPath());
                profileUri = Uri.fromFile(f);
                // The crop is forced to a 1:1 square; the outline is rectangular on API 28 and
                // later and oval below that.
                CropImage.activity(profileUri).setAspectRatio(1, 1).setCropShape(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? CropImageView.CropShape.RECTANGLE : CropImageView.CropShape.OVAL).start(this);
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            // The cropped image's Uri replaces the picked file's Uri, so sign-up stores the
            // cropped image as the avatar.
            profileUri = result.getUri();
            if (profileUri != null) {
                if (mBinding.editProfile != null) {
                    mBinding.editProfile.setImageURI(profileUri);
                }
            }
        }
    }


}
