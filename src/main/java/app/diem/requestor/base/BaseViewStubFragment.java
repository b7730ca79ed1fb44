package app.diem.requestor.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment whose view is the layout named by getViewStubLayoutResource. The layout is inflated as
 * the view is created, and its root is handed to onCreateViewAfterViewStubInflated before the
 * view is returned.
 */
public abstract class BaseViewStubFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getViewStubLayoutResource(), container, false);
        onCreateViewAfterViewStubInflated(rootView, savedInstanceState);
        return rootView;
    }

    protected abstract int getViewStubLayoutResource();

    protected abstract void onCreateViewAfterViewStubInflated(View rootView, Bundle savedInstanceState);
}
