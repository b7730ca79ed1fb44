/*
 * Shows one onboarding page by inflating the onboarding layout and having Glide load a fixed
 * drawable into its image view.
 */
package app.diem.requestor.others;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.diem.requestor.R;
import app.diem.requestor.databinding.FragmentOnboardBinding;

import com.bumptech.glide.Glide;

public class OnBoardFragment extends Fragment {
    private FragmentOnboardBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboard,container,false);
        // Glide is tied to the image view's context, so the load follows that context's lifecycle
        // and the drawable is decoded off the main thread.
        Glide.with(binding.onBoardImage.getContext()).load(R.drawable.onboarding_6).into(binding.onBoardImage);
        return binding.getRoot();
    }
}
