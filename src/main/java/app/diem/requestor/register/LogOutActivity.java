/*
 * Confirmation screen for signing out. The logout button ends the chat session and clears the
 * stored local user, while cancel just finishes the activity. After a successful logout the
 * activity also finishes. On failure it stays open with the error shown.
 */
package app.diem.requestor.register;

import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import app.diem.requestor.R;
import app.diem.requestor.base.BaseActivity;

import co.chatsdk.core.session.ChatSDK;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

public class LogOutActivity extends BaseActivity {
    private Button logoutBtn, cancelBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout);

        logoutBtn = findViewById(R.id.logout_btn);
        logoutBtn.setOnClickListener(view -> logout());

        cancelBtn = findViewById(R.id.cancel_btn);
        cancelBtn.setOnClickListener(view -> finish());
    }

    private void logout() {
        // Without a current chat user the tap does nothing and the screen stays open.
        if (ChatSDK.currentUser() != null) {
            showLoading();

            ChatSDK.auth().logout()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onComplete() {
                            Toast.makeText(LogOutActivity.this, "Logout", Toast.LENGTH_SHORT).show();

                            hideLoading();
                            // Clearing the local user is best-effort; any exception is printed and
                            // the screen still finishes.
                            try {
                                ChatSDK.currentUser().resetMetaValues();
                                ChatSDK.currentUser().delete();
                                ChatSDK.currentUser().setEntityID("");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The loader is hidden on error as well, so the user can retry or
                            // cancel.
                            Toast.makeText(LogOutActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            Timber.e(e);
                            hideLoading();
                        }
                    });
        }
    }
}
