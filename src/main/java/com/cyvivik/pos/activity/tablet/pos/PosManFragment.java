/*
 * Fragment that only inflates the fragment_posman layout and returns it, with no view setup,
 * listeners or data loading of its own.
 */
package com.cyvivik.pos.activity.tablet.pos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cyvivik.pos.R;

public class PosManFragment extends Fragment {


    public PosManFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_posman, container, false);

        return view;
    }
}
