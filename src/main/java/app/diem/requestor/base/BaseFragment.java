package app.diem.requestor.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.diem.requestor.R;

import co.chatsdk.ui.utils.ToastHelper;

import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;

public class BaseFragment extends Fragment {
	private ProgressDialog dialog;
	private Handler handler;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		TextView v = new TextView(getActivity());
		v.setText(R.string.hello_blank_fragment);
		return v;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The dialog exists only once the view is created. Before that, showLoading and
		// hideLoading do nothing.
		dialog = new ProgressDialog(getActivity());
		dialog.setMessage("Loading...");
		// The user cannot dismiss it with back or an outside tap.
		dialog.setCancelable(false);
		handler = new Handler();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The dialog belongs to this view, so it goes with it, and a pending dismiss is dropped.
		if (dialog != null) {
			handler.removeCallbacksAndMessages(null);
			dialog.dismiss();
		}
	}

	public void showLoading() {
		if (dialog != null) {
			// A dismiss still pending from an earlier hideLoading would hide this new showing.
			handler.removeCallbacksAndMessages(null);
			dialog.show();
		}
	}

	public void hideLoading() {
		if (dialog != null && dialog.isShowing()) {
			// Dismissal is delayed by one second. A showLoading call within that second cancels
			// it.
			handler.postDelayed(() -> dialog.dismiss(), 1000);
		}
	}

	public void showToast(String msg) {
		if(!TextUtils.isEmpty(msg)) {
			ToastHelper.show(getActivity(), msg);
		}
	}

	public void showApiFailedError(Throwable t) {
		if(t instanceof SocketTimeoutException
				|| t instanceof ConnectTimeoutException){
			showToast("Timeout!");
		}else{
			showToast("Server not responding!");
		}
	}

}
