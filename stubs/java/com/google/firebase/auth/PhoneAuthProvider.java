// Stand-in for Firebase Authentication's PhoneAuthProvider (not served by any registry): phone
// number verification by SMS code. No SMS leaves the machine: each code is written to the log
// (tag "SMS") as the text message would read, and kept for lastSmsCode.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Sends a 6-digit code for a phone number and hands its verification id to onCodeSent on the main
 * thread. FirebaseUser.linkWithCredential then checks the typed code against it.
 */
public class PhoneAuthProvider {

    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Pending verifications: verification id -> {phone, code}. */
    private static final Map<String, String[]> PENDING = new HashMap<>();
    /** The last code sent to each phone number. */
    private static final Map<String, String> LAST_CODE = new HashMap<>();

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** The code last sent to this number (written as the app passes it), or null. For tests. */
    public static String lastSmsCode(String phoneNumber) {
        return LAST_CODE.get(normalize(phoneNumber));
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        verifyPhoneNumber(phoneNumber, timeout, unit, activity, callbacks, null);
    }

    /**
     * Every call sends a new code, so a resend with the token works like a first send. A number
     * that is not "+" and 7 to 15 digits (spaces, hyphens and brackets allowed) fails with
     * FirebaseAuthInvalidCredentialsException.
     */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks, ForceResendingToken token) {
        Handler main = new Handler(Looper.getMainLooper());
        String phone = normalize(phoneNumber);
        if (phone == null || !phone.matches("\\+[0-9]{7,15}")) {
            main.post(() -> callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException("The format of the phone number provided is incorrect.")));
            return;
        }
        String code = String.format(Locale.US, "%06d", RANDOM.nextInt(1000000));
        String verificationId = UUID.randomUUID().toString();
        PENDING.put(verificationId, new String[]{phone, code});
        LAST_CODE.put(phone, code);
        Log.i("SMS", "To " + phone + ": " + code + " is your verification code.");
        main.post(() -> callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    /**
     * The phone number of the verification when the credential's code is right (the verification
     * is then used up), or null.
     */
    static String consumeVerifiedPhone(PhoneAuthCredential credential) {
        String[] pending = PENDING.get(credential.verificationId);
        if (pending == null || !pending[1].equals(credential.smsCode)) return null;
        PENDING.remove(credential.verificationId);
        return pending[0];
    }

    private static String normalize(String phoneNumber) {
        return phoneNumber == null ? null : phoneNumber.replaceAll("[\\s()-]", "");
    }

    /** Lets a resend go out for the same number. */
    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public abstract void onCodeSent(String verificationId, ForceResendingToken token);
    }
}
