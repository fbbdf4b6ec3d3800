/*
 * Shows one guide page: onCreate reads a drawable resource id from the arguments under "data", and
 * once the layout is inflated that id becomes the background of its image view.
 */
package com.cylario.sdhzz.login.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cylario.sdhzz.R;

/**
 * 引导页
 */
public class GuideFragment extends Fragment {

    private int bgRes;
    private ImageView imageView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before creation, since getArguments() returns null without them; a
        // missing "data" key yields 0.
        bgRes = getArguments().getInt("data");
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guide, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageView = getView().findViewById(R.id.image);
        imageView.setBackgroundResource(bgRes);
    }
}
